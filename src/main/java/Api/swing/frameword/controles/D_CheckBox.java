/*
 * Check box that paints its own rounded background before the look and feel draws the box and
 * label. The constructors chain, and each level sets its own field and then reruns Configuration,
 * so the last run sees every argument given. updateUI makes the box non-opaque and installs the
 * rounded border. The superclass constructor calls it, and so does any look-and-feel change.
 * paintComponent fills only while both of those still hold.
 */
package Api.swing.frameword.controles;

import Api.swing.frameword.abstractobject.RoundedCornerBorderCheckBox;
import Api.swing.frameword.bean.D_Color;
import Api.swing.frameword.bean.Roboto;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JCheckBox;

/**
 * Check box that paints a rounded fill behind its label, inset by stroke and rounded by arc, under
 * a RoundedCornerBorderCheckBox.
 */
public class D_CheckBox extends JCheckBox {

    private Color backgroundColor = null;
    private Color borderColor = null;
    private Color textColor = null;
    private int stroke = 0;
    private int arc = 0;
    private SHAPE shape = SHAPE.SQUARE;

    public D_CheckBox() {
        Configuration();
    }

    /**
     * Private, so callers reach it only through the colored constructors, which set their own
     * field after it returns.
     */
    private D_CheckBox(int stroke, int arc) {
        this.stroke = stroke;
        this.arc = arc;
        Configuration();
    }

    public D_CheckBox(int stroke, int arc, Color _backgroundColor) {
        this(stroke, arc);
        this.backgroundColor = _backgroundColor;
        Configuration();
    }

    public D_CheckBox(int stroke, int arc, Color _backgroundColor, Color _textColor) {
        this(stroke, arc, _backgroundColor);
        this.textColor = _textColor;
        Configuration();
    }

    public D_CheckBox(int stroke, int arc, Color _backgroundColor, Color _textColor, Color _borderColor) {
        this(stroke, arc, _backgroundColor, _textColor);
        this.borderColor = _borderColor;
        Configuration();
    }

    private void Configuration() {
        setFont(Roboto.LIGHT.deriveFont(14f));
        // A null text color, whether passed or left unset, falls back to FULLBLACK on every run,
        // so a later constructor that passes null still ends with black.
        if (textColor == null) {
            textColor = D_Color.FULLBLACK;
        }
        setForeground(textColor);
        if (this.backgroundColor != null) {
            setBackground(this.backgroundColor);
        } else {
            setBackground(null);
        }

        setForeground(getTextColor());

    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Set after super.updateUI so the look and feel cannot leave the box opaque, which would
        // turn off the rounded fill in paintComponent.
        setOpaque(false);
        setBorderPainted(true);
        setBorder(new RoundedCornerBorderCheckBox(this));
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (!isOpaque() && getBorder() instanceof RoundedCornerBorderCheckBox) {

            Graphics2D graphics2D = (Graphics2D) g.create();
            // When no background resolves, a transparent one is stored so the fill below has a
            // color to paint.
            if (getBackground() == null) {
                setBackground(D_Color.TRANSPARENT);

            }
            graphics2D.setPaint(getBackground());
            // With no stroke, the border color follows the background.
            if (getStroke() == 0) {
                setBorderColor(getBackground());
            }
            if (isSelected()) {
                setSelected(true);
            } else {
                setSelected(false);
            }

            // The fill is inset by half the stroke with integer division and shrunk by the full
            // stroke. Stroke 3 on a 100 by 30 box fills from (1, 1) at 97 by 27; stroke 0 fills
            // the whole bounds.
            graphics2D.fill(((RoundedCornerBorderCheckBox) getBorder()).getBorderShape(getStroke() / 2, getStroke() / 2, getWidth() - getStroke(), getHeight() - getStroke(), getArc()));
            graphics2D.dispose();

        }
        // Runs after the fill, so the look and feel draws the box and text on top of it.
        super.paintComponent(g);
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color BorderColor) {
        this.borderColor = BorderColor;
    }

    public Color getTextColor() {
        return textColor;
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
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

    public enum SHAPE {
        SQUARE,
        CIRCLE,
        DIAMOND,
        TRIANGLE
    }

    public SHAPE getShape() {
        return shape;
    }

    public void setShape(SHAPE shape) {
        this.shape = shape;
    }
}
