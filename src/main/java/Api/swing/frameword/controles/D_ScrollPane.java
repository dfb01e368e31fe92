/*
 * Scroll pane with a rounded border and background, plus thin scroll bars drawn by a custom UI.
 * When it is built around a D_TextArea, Configuration puts the area in a non-opaque viewport. It
 * also copies the area's background to the pane and to both bars. On each paint, paintComponent
 * fills the rounded background and pushes the pane's foreground to the area. The no-argument
 * constructor keeps stroke 3 and arc 0 and wraps nothing.
 */
package Api.swing.frameword.controles;

import Api.swing.frameword.abstractobject.RoundedCornerBorderControl;
import Api.swing.frameword.basiccustomUI.D_BasicScrollBarUI;
import Api.swing.frameword.bean.D_Color;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class D_ScrollPane extends JScrollPane {

    boolean enableBorder = false;
    private Object controlObject = null;
    private Color borderColor = null;
    Color backgroundColor = null;
    private int stroke = 3;
    private int ARCW;
    private D_TextArea area = null;

    public D_ScrollPane() {
        Configuration();
    }

    public D_ScrollPane(int _stroke, int _ARC, Object controlObject) {
        this.stroke = _stroke;
        this.ARCW = _ARC;
        this.controlObject = controlObject;
        Configuration();
    }

    private void Configuration() {
        // The existing border is cleared and replaced by the rounded one, built from the current
        // stroke and arc.
        setBorder(null);
        setOpaque(false);
        this.setBorder(new RoundedCornerBorderControl(this, stroke, ARCW));
        // Any other control object, including null, is not put in the viewport. The area is
        // captured only here, so a later setControlObject does not change the view.
        if (getControlObject() instanceof D_TextArea) {
            area = (D_TextArea) getControlObject();
            area.setBorder(null);
            this.getViewport().setView(area);
            // A non-opaque viewport lets the pane's rounded fill show behind the area.
            this.getViewport().setOpaque(false);
            this.getVerticalScrollBar().setBackground(area.getBackground());
            this.getHorizontalScrollBar().setBackground(area.getBackground());
            this.setBackground(area.getBackground());
        }

        Dimension dimensionVertical = this.getVerticalScrollBar().getPreferredSize();
        // Each bar's thin side is set to 7 pixels.
        dimensionVertical.width = 7;
        Dimension dimensionHorizontal = this.getVerticalScrollBar().getPreferredSize();
        dimensionHorizontal.height = 7;
        this.getVerticalScrollBar().setPreferredSize(dimensionVertical);
        this.getHorizontalScrollBar().setPreferredSize(dimensionHorizontal);

        // Each bar gets its own UI instance bound to this pane.
        this.getVerticalScrollBar().setUI(new D_BasicScrollBarUI(this));
        this.getVerticalScrollBar().setOpaque(false);

        this.getHorizontalScrollBar().setUI(new D_BasicScrollBarUI(this));
        this.getHorizontalScrollBar().setOpaque(false);

        // No constructor sets backgroundColor, so it is still null here and becomes TRANSPARENT;
        // the pane's background is not set from it.
        if (this.backgroundColor == null) {
            this.backgroundColor = D_Color.TRANSPARENT;
        } else {
            setBackground(this.backgroundColor);
        }

    }

    @Override
    protected void paintComponent(Graphics g) {

        Graphics2D graphics2D = (Graphics2D) g.create();
        graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics2D.setPaint(getBackground());
        // Only the area captured in Configuration is recoloured, and only while the control object
        // is a JTextArea.
        if (getControlObject() instanceof JTextArea && area != null) {
            area.setForeground(getForeground());
        }
        int xf, yf, wf, hf;
        // Example: stroke 3 on a 150 by 80 pane fills (1, 1) at 147 by 77; stroke 0 fills (0, 0)
        // at 149 by 79.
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
                        getARCW(),
                        getARCW()));
        graphics2D.dispose();
        super.paintComponent(g);

    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        // Changes the fill on the next paint; the border was constructed with the earlier stroke.
        this.stroke = stroke;
    }

    public int getARCW() {
        return ARCW;
    }

    public void setARCW(int ARCW) {
        // Changes the fill's corners on the next paint; the border was constructed with the
        // earlier arc.
        this.ARCW = ARCW;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public Object getControlObject() {
        return controlObject;
    }

    public void setControlObject(Object controlObject) {
        this.controlObject = controlObject;
    }

}
