/*
 * Loads a PNG icon from the classpath and lets callers chain size and color settings before
 * fetching it. icon() applies them to the stored image: a nonzero size scales it with
 * Thumbnailator to fit a size-by-size box, a non-null colour recolours it through UtilIcons, and
 * each result replaces the stored image.
 */
package Api.swing.frameword.bean;

import Api.swing.frameword.img.ImageLoader;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import net.coobird.thumbnailator.Thumbnails;

public class D_Icons {

	private BufferedImage icon = null;
	private Color color;
	private int size;

	public D_Icons(String name) {
		try {
			// The name "arrow left" is looked up as "arrow_left.png" relative to ImageLoader's
			// package; a read error is printed and icon stays null.
			try (InputStream inputStream = ImageLoader.class.getResourceAsStream(name.replaceAll(" ", "_") + ".png")) {
				icon = ImageIO.read(inputStream);
			}
		} catch (IOException e) {
			System.out.println("Error:" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Sets the same size field as size(int).
	 */
	public D_Icons name(int size) {
		this.size = size;
		return this;
	}

	public D_Icons size(int size) {
		this.size = size;
		return this;
	}

	private void resize() {
		try {
			this.setIcon(Thumbnails.of(this.getIcon()).size(size, size).asBufferedImage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public D_Icons color(Color color) {
		this.color = color;
		return this;
	}

	public ImageIcon imageIcon() {
		return new ImageIcon(icon());
	}

	public BufferedImage icon() {
		// A size of zero, the default, skips scaling.
		if (size != 0) {
			resize();
		}

		if(color != null)
			this.setIcon(UtilIcons.color(this.getIcon(), color));

		return this.getIcon();
	}

	public BufferedImage getIcon() {
		return icon;
	}

	public void setIcon(BufferedImage icon) {
		this.icon = icon;
	}
}
