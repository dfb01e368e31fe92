package Api.swing.frameword.bean;

import java.awt.Color;
import java.awt.image.BufferedImage;

/**
 * Icon helpers used by D_Icons.
 */
public class UtilIcons {

    /**
     * Returns a new ARGB image of the same size where every pixel has the RGB of color and keeps
     * the alpha of the source pixel, so the icon's shape and antialiasing are unchanged.
     */
    public static BufferedImage color(BufferedImage image, Color color) {
        int width = image.getWidth();
        int height = image.getHeight();
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        int rgb = color.getRGB() & 0x00FFFFFF;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int alpha = image.getRGB(x, y) & 0xFF000000;
                result.setRGB(x, y, alpha | rgb);
            }
        }
        return result;
    }
}
