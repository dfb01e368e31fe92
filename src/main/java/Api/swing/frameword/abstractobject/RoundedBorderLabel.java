package Api.swing.frameword.abstractobject;

import Api.swing.frameword.controles.D_Label;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.border.AbstractBorder;

/**
 * Border for a D_Label. It draws a rounded outline, with the same 10 px corners as the label's
 * fill, only while the label's border is enabled, in the label's stroke and border colour (its
 * foreground when no border colour was given).
 */
public class RoundedBorderLabel extends AbstractBorder {

	private D_Label label = null;

	public RoundedBorderLabel(D_Label label) {
		this.label = label;
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		if (!label.isEnableBorder()) {
			return;
		}
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		float stroke = label.getStroke();
		g2.setPaint(label.getColorBorde() == null ? label.getForeground() : label.getColorBorde());
		g2.setStroke(new BasicStroke(stroke));
		// The line is centred on the shape, so it is inset by half the stroke: stroke 2 on an
		// 80x20 label draws at (1,1) with 77x17.
		g2.draw(new RoundRectangle2D.Float(x + stroke / 2f, y + stroke / 2f, width - 1 - stroke, height - 1 - stroke, 10f, 10f));
		g2.dispose();
	}

	@Override
	public Insets getBorderInsets(Component c, Insets insets) {
		// Room for the outline as in RoundedCornerBorderControl: stroke 2 gives 4 pixels on every
		// side. Without the border the label keeps its size.
		int padding = label.isEnableBorder() ? Math.round(label.getStroke()) + 2 : 0;
		insets.set(padding, padding, padding, padding);
		return insets;
	}
}
