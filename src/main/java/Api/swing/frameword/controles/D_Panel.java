/*
 * Panel that paints its own rounded-rectangle background and carries a RoundedCornerBorderControl
 * built from a stroke and a corner radius. The constructor stores the colors and sizes, then runs
 * Configuration, which applies the background and replaces the border. updateUI sets the panel
 * non-opaque, so the look and feel paints no square background. The rounded fill in paintComponent
 * is therefore the only background.
 */
package Api.swing.frameword.controles;

import Api.swing.frameword.abstractobject.RoundedCornerBorderControl;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JPanel;

public class D_Panel extends JPanel {

    Color backGroundColor = null;
    private Color borderColor = null;
    private int cornerRadius = 0;
    private Color backgroundColor;
    private int stroke = 0;

    public D_Panel(int _stroke, int _cornerRadius, Color _backGroundColor, Color _borderColor) {

        this.backGroundColor = _backGroundColor;
        this.borderColor = _borderColor;
        this.stroke = _stroke;
        this.cornerRadius = _cornerRadius;
        Configuration();
    }

    private void Configuration() {
        // A null color keeps the look-and-feel default background.
        if (this.backGroundColor != null) {
            setBackground(this.backGroundColor);
        }
        // The border from the superclass constructor was built before stroke and radius were set.
        setBorder(new RoundedCornerBorderControl(this, stroke, cornerRadius));
    }

    @Override
    public void updateUI() {
        // JPanel's constructor calls this before the fields are assigned, so the first border is
        // built with stroke 0 and radius 0 and Configuration replaces it. Later calls use the
        // current values.
        super.updateUI();
        setOpaque(false);
        setBorder(new RoundedCornerBorderControl(this, stroke, cornerRadius));
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D graphics2D = (Graphics2D) g.create();
        graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics2D.setPaint(getBackground());
        int xf, yf, wf, hf;
        // Without a stroke, the fill starts at the corner and is one pixel smaller each way: a 200
        // by 100 panel fills (0, 0) at 199 by 99. With stroke 4 it fills (2, 2) at 196 by 96, and
        // odd strokes round the inset down.
        if (stroke == 0) {
            xf = 0;
            yf = 0;
            wf = stroke + 1;
            hf = stroke + 1;
        } else {
            xf = stroke / 2;
            yf = stroke / 2;
            wf = stroke;
            hf = stroke;
        }

        graphics2D.fill(
                new RoundRectangle2D.Double(
                        xf,
                        yf,
                        (getWidth() - wf),
                        (getHeight() - hf),
                        getCornerRadius(),
                        getCornerRadius()));
        graphics2D.dispose();

        // The panel is non-opaque, so this adds no square fill over the rounded one.
        super.paintComponent(g);
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        // Changes only the fill geometry; a border built with the new stroke appears only when
        // updateUI runs again.
        this.stroke = stroke;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        // Changes the fill's corners at once; a border built with the new radius appears only when
        // updateUI runs again.
        this.cornerRadius = cornerRadius;
    }

}
