/*
 * Paints the border of a D_RadioButton, reading its stroke, arc, colour and shape on every paint,
 * so changes on the button show at the next repaint. paintBorder builds a box inset by half the
 * stroke, asks getBorderShape for an outline in that box, clears the box's area outside the
 * outline and strokes the outline with round caps and joins. The insets are constant and do not
 * depend on the stroke.
 */
package Api.swing.frameword.abstractobject;

import Api.swing.frameword.controles.D_RadioButton;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.border.AbstractBorder;

public class RoundedCornerBorderRadioButton extends AbstractBorder {
	private final Color ALPHA_ZERO = new Color(0x000000, true);

	private D_RadioButton radioButton = null;

	public RoundedCornerBorderRadioButton(D_RadioButton radioButton) {
		this.radioButton = radioButton;
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		System.out.println("Api.swing.frameword.abstractobject.RoundedCornerBorderRadioButton.paintBorder()");
		final float xf;
		final float yf;
		final float wf;
		final float hf;
		// With a zero stroke the box is zero-sized at the origin; otherwise stroke 2 on a 20x20
		// button gives a box at (1,1) sized 17x17.
		if (radioButton.getStroke() == 0) {
			xf = 0.0f;
			yf = 0.0f;
			wf = radioButton.getStroke();
			hf = radioButton.getStroke();
		} else {
			xf = radioButton.getStroke() / 2;
			yf = radioButton.getStroke() / 2;
			wf = (width - 1) - radioButton.getStroke();
			hf = (height - 1) - radioButton.getStroke();
		}

		Shape border = getBorderShape(xf, yf, wf, hf, radioButton.getArc());
		// ALPHA_ZERO has an alpha of 0, so the corner fill paints a fully transparent colour.
		g2.setPaint(ALPHA_ZERO);
		final Area corner = new Area(new Rectangle2D.Double(xf, yf, wf, hf));
		corner.subtract(new Area(border));
		g2.fill(corner);
		g2.setPaint(radioButton.getBorderColor());
		g2.setStroke(new BasicStroke(radioButton.getStroke(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g2.draw(border);
		g2.dispose();
	}

	public Shape getBorderShape(double x, double y, double w, double h, int r) {
		Shape shape = null;
		// SQUARE gives a rounded rectangle with equal arcs of r, CIRCLE an ellipse filling the
		// box; any other value leaves the result null.
		switch (radioButton.getShape()) {
		case SQUARE:
			shape = new RoundRectangle2D.Double(x, y, w, h, r, r);
			break;
		case CIRCLE:
			shape = new Ellipse2D.Double(x, y, w, h);
			break;
		default:
			break;
		}
		return shape;
	}

	@Override
	public Insets getBorderInsets(Component c) {
		// 2 pixels top and bottom, 4 left and right, whatever the stroke.
		return new Insets(2, 4, 2, 4);
	}

	@Override
	public Insets getBorderInsets(Component c, Insets insets) {
		// The caller's Insets object is filled in place with the same values.
		insets.set(2, 4, 2, 4);
		return insets;
	}
}
