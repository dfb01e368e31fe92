/*
 * Radio button that paints a rounded background under the look and feel's drawing. It works like
 * D_CheckBox, except that the border and opacity are applied in Configuration instead of updateUI.
 * The constructors chain, and each level reruns Configuration after setting its own field. So a
 * new RoundedCornerBorderRadioButton is installed at each level, and the last run sees every
 * argument.
 */
package Api.swing.frameword.controles;

import Api.swing.frameword.abstractobject.RoundedCornerBorderRadioButton;
import Api.swing.frameword.bean.D_Color;
import Api.swing.frameword.bean.Roboto;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JRadioButton;

public class D_RadioButton extends JRadioButton {

    private Color backgroundColor = null;
    private Color borderColor = null;
    private Color textColor = null;
    private int stroke = 0;
    private int arc = 0;
    private SHAPE shape = SHAPE.SQUARE;

    public D_RadioButton() {
        Configuration();
    }

    /**
     * Private, so callers reach it only through the colored constructors, which set their own
     * field after it returns.
     */
    private D_RadioButton(int stroke, int arc) {
        this.stroke = stroke;
        this.arc = arc;
        Configuration();
    }

    public D_RadioButton(int stroke, int arc, Color _backgroundColor) {
        this(stroke, arc);
        this.backgroundColor = _backgroundColor;
        Configuration();
    }

    public D_RadioButton(int stroke, int arc, Color _backgroundColor, Color _textColor) {
        this(stroke, arc, _backgroundColor);
        this.textColor = _textColor;
        Configuration();
    }

    public D_RadioButton(int stroke, int arc, Color _backgroundColor, Color _textColor, Color _borderColor) {
        this(stroke, arc, _backgroundColor, _textColor);
        this.borderColor = _borderColor;
        Configuration();
    }

    private void Configuration() {
        setFont(Roboto.LIGHT.deriveFont(14f));
        // A null text color at any run falls back to FULLBLACK, so passing null still ends with
        // black.
        if (textColor == null) {
            textColor = D_Color.FULLBLACK;
        }
        setForeground(textColor);
        if (this.backgroundColor != null) {
            setBackground(this.backgroundColor);
        } else {
            setBackground(null);
        }
        // Non-opaque, so the look and feel paints no square background; this is also required for
        // the rounded fill in paintComponent.
        setOpaque(false);
        setBorderPainted(true);
        setBorder(new RoundedCornerBorderRadioButton(this));
    }

    @Override
    public void updateUI() {
        // Adds nothing; the border and opacity set in Configuration are not reapplied here when
        // the look and feel changes.
        super.updateUI();

    }

    @Override
    protected void paintComponent(Graphics g) {
        // Writes a marker line to standard output on every paint.
        System.out.println(">>>>");

        if (!isOpaque() && getBorder() instanceof RoundedCornerBorderRadioButton) {

            Graphics2D graphics2D = (Graphics2D) g.create();
            // A transparent background is stored when none resolves, giving the fill a color.
            if (getBackground() == null) {
                setBackground(D_Color.TRANSPARENT);

            }
            graphics2D.setPaint(getBackground());
            // Zero stroke makes the border color match the background.
            if (getStroke() == 0) {
                setBorderColor(getBackground());
            }
            if (isSelected()) {
                setSelected(true);
            } else {
                setSelected(false);
            }

            // Inset by stroke / 2 with integer division and shrunk by the full stroke: stroke 2 on
            // a 90 by 24 button fills (1, 1) at 88 by 22.
            graphics2D.fill(((RoundedCornerBorderRadioButton) getBorder()).getBorderShape(getStroke() / 2, getStroke() / 2, getWidth() - getStroke(), getHeight() - getStroke(), getArc()));
            graphics2D.dispose();
        }
        super.paintComponent(g);
    }

    public enum SHAPE {
        SQUARE,
        CIRCLE,
        DIAMOND,
        TRIANGLE
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getArc() {
        return arc;
    }

    public void setArc(int arc) {
        this.arc = arc;
    }

    public SHAPE getShape() {
        return shape;
    }

    public void setShape(SHAPE shape) {
        this.shape = shape;
    }
}
