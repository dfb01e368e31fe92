/*
 * Paints a rounded, anti-aliased border around Swing controls and reserves insets that grow with
 * the stroke width. The second constructor keeps the component and, when it is a D_ComboBox,
 * D_ScrollPane or D_TextField, also a typed reference to it. Each paintBorder call uses that
 * reference to refresh borderColor from the control's own border colour, or from its foreground
 * when that is null. The stroke width and arc passed to either constructor are what paintBorder
 * and getBorderInsets read.
 */
package Api.swing.frameword.abstractobject;

import Api.swing.frameword.bean.D_Color;
import Api.swing.frameword.controles.D_ComboBox;
import Api.swing.frameword.controles.D_ScrollPane;
import Api.swing.frameword.controles.D_TextField;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;
import javax.swing.border.AbstractBorder;

public class RoundedCornerBorderControl extends AbstractBorder {

	private final Color ALPHA_ZERO = new Color(0x000000, true);
	private Color borderColor = null;
	private boolean enableBorder = false;
	private int stroke = 0;
	private int ARCW = 0;

	private D_ComboBox d_ComboBox;
	private D_ScrollPane d_ScrollPane;
	private D_TextField d_TextField;

	private JComponent component;

	/**
	 * The colour given here is used as it is, because component stays null and paintBorder skips
	 * the refresh step, unless the stroke is zero.
	 */
	public RoundedCornerBorderControl(boolean _enableBorder, Color _borderColor, int _stroke, int _ARCW, int _ARCH) {

		this.enableBorder = _enableBorder;
		this.borderColor = _borderColor;
		this.stroke = _stroke;
		this.ARCW = _ARCW;
	}

	public RoundedCornerBorderControl(JComponent c, int _stroke, int _ARCW) {
		this.component = c;
		this.stroke = _stroke;
		this.ARCW = _ARCW;
		// Only the first matching type is kept; for any other component no typed reference is set
		// and paintBorder leaves borderColor as it is.
		if (c instanceof D_ComboBox) {
			d_ComboBox = (D_ComboBox) c;
		} else if (c instanceof D_ScrollPane) {
			d_ScrollPane = (D_ScrollPane) c;
		} else if (c instanceof D_TextField) {
			d_TextField = (D_TextField) c;
		}

	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		// Drawing goes to a copy of the Graphics so the stroke, paint and hints set below do not
		// leak to the caller; the copy is disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The colour is read again on every paint, so a changed border colour or foreground
		// appears at the next repaint.
		if (component instanceof D_ComboBox) {
			if (d_ComboBox.getBorderColor() == null) {
				borderColor = d_ComboBox.getForeground();
			} else {
				borderColor = d_ComboBox.getBorderColor();
			}
		} else if (component instanceof D_ScrollPane) {
			if (d_ScrollPane.getBorderColor() == null) {
				borderColor = d_ScrollPane.getForeground();
			} else {
				borderColor = d_ScrollPane.getBorderColor();
			}

		} else if (component instanceof D_TextField) {
			if (d_TextField.getBorderColor() == null) {
				borderColor = d_TextField.getForeground();
			} else {
				borderColor = d_TextField.getBorderColor();
			}

		}

		Color fondo = D_Color.FULLWHITE;

		final float xf;
		final float yf;
		final float wf;
		final float hf;

		// Without a stroke the border is drawn in the component's background colour
		if (stroke == 0) {
			// The two colours swap roles: fondo takes the control's colour and the outline paint
			// becomes the component background.
			fondo = borderColor;
			borderColor = c.getBackground();

			xf = 0.0f;
			yf = 0.0f;
			wf = stroke;
			hf = stroke;
		} else {
			// Insetting by half the stroke keeps the line's outer half inside the component;
			// stroke 4 on a 100x30 component gives a rectangle at (2,2) sized 95x25, and stroke 3
			// gives an offset of 1 through integer division.
			xf = stroke / 2;
			yf = stroke / 2;
			wf = (width - 1) - stroke;
			hf = (height - 1) - stroke;
		}

		// ARCW is used for both arc dimensions, so the corners are circular.
		RoundRectangle2D rectangle2D = new RoundRectangle2D.Float(xf, yf, wf, hf, ARCW, ARCW);
		Stroke pincel = new BasicStroke(stroke, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL);

		Area corner = new Area(rectangle2D);
		g2.setStroke(pincel);
		g2.setPaint(borderColor);
		corner.subtract(new Area(rectangle2D));
		g2.fill(corner);

		// The same path is stroked first in fondo and then in borderColor, so the borderColor pass
		// is the one left on top.
		g2.setPaint(fondo);
		g2.draw(rectangle2D);

		g2.setPaint(borderColor);
		g2.draw(rectangle2D);

		g2.dispose();
	}

	public Shape getBorderShape(float x, float y, float w, float h) {
		return new RoundRectangle2D.Float(x, y, w, h, ARCW, ARCW);
	}

	@Override
	public Insets getBorderInsets(Component c) {
		// Every side reserves 2 pixels plus the stroke; stroke 4 gives 6 on each side.
		return new Insets(2 + stroke, 2 + stroke, 2 + stroke, 2 + stroke);
	}

	@Override
	public Insets getBorderInsets(Component c, Insets insets) {
		// The caller's Insets object is not filled; a new one from the one-argument version is
		// returned instead.
		insets = getBorderInsets(c);
		return insets;
	}
}
