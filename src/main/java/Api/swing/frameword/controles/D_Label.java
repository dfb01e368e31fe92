/*
 * Label with a Roboto font, an optional icon, name and alignment, and a rounded background that
 * paintComponent draws under the text. Every constructor only stores its arguments in fields and
 * then calls mostrarConfigStyle. That method turns the fields into Swing properties and installs a
 * RoundedBorderLabel. Fields a constructor leaves out keep their defaults, such as size 0 and
 * alignment 0. Package fields changed later take effect only when mostrarConfigStyle runs again.
 * enableBorder and colorBorde are only stored and exposed through getters here.
 */
package Api.swing.frameword.controles;

import Api.swing.frameword.abstractobject.RoundedBorderLabel;
import Api.swing.frameword.bean.Roboto;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class D_Label extends JLabel {

    /**
     * Font size in points; 0 means unset and becomes 14.
     */
    float tamFuente = 0;
    String text = "";
    /**
     * 1 centres both ways, 2 aligns left and 3 aligns right. Any other value, including the
     * default 0, leaves the look-and-feel alignment.
     */
    Integer textAlign = 0;
    Color colorTexto = null;
    Color colorFondo = null;
    Color colorBorde = null;
    boolean bold = false;
    private boolean enableBorder = false;
    /**
     * Empty means no component name is set.
     */
    String idLabel = "";
    Icon iconLabel = null;
    /**
     * Inset for the painted background; half of it is left on each side.
     */
    private float stroke = 0f;

    public D_Label() {
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, Color _colorTexto, boolean bold) {
        this.text = _text;
        this.colorTexto = _colorTexto;
        this.bold = bold;
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, Color _colorFondo, Color _textColor) {
        this.text = _text;
        this.colorFondo = _colorFondo;
        this.colorTexto = _textColor;
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, Color _colorTexto, boolean bold, Integer _textAlign, float _tamFuente) {
        this.text = _text;
        this.colorTexto = _colorTexto;
        this.bold = bold;
        this.textAlign = _textAlign;
        this.tamFuente = _tamFuente;
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, Color _colorTexto, boolean bold, float _tamFuente) {
        this.text = _text;
        this.colorTexto = _colorTexto;
        this.bold = bold;
        this.tamFuente = _tamFuente;
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, String name, boolean bold) {
        this.text = _text;
        this.idLabel = name;
        this.bold = bold;
        mostrarConfigStyle();
    }

    public D_Label(String _text, String name, boolean bold, Color _colorTexto) {
        this.text = _text;
        this.idLabel = name;
        this.bold = bold;
        this.colorTexto = _colorTexto;
        mostrarConfigStyle();
    }

    public D_Label(String _text, String name, boolean bold, Color _colorTexto, Integer _textAlign) {
        this.text = _text;
        this.idLabel = name;
        this.bold = bold;
        this.colorTexto = _colorTexto;
        this.textAlign = _textAlign;
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, String name, boolean bold, Color _colorTexto, Integer _textAlign, boolean _border) {
        this.text = _text;
        this.idLabel = name;
        this.bold = bold;
        this.colorTexto = _colorTexto;
        this.textAlign = _textAlign;
        this.enableBorder = _border;
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, String name, boolean bold, Color _colorTexto, Integer _textAlign, boolean _border, float _tamFuente) {
        this.text = _text;
        this.idLabel = name;
        this.bold = bold;
        this.colorTexto = _colorTexto;
        this.textAlign = _textAlign;
        this.enableBorder = _border;
        this.tamFuente = _tamFuente;

        this.mostrarConfigStyle();
    }

    public D_Label(Icon iconTemp, String name, boolean _border) {
        this.iconLabel = iconTemp;
        this.idLabel = name;
        this.enableBorder = _border;
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, Icon iconTemp, String name, boolean _border) {
        this.text = _text;
        this.iconLabel = iconTemp;
        this.idLabel = name;
        this.enableBorder = _border;
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, Icon iconTemp, Color _colorFondo, boolean _border) {
        this.text = _text;
        this.iconLabel = iconTemp;
        this.colorFondo = _colorFondo;
        this.enableBorder = _border;
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, Icon iconTemp, Color _colorFondo, boolean _border, float _tamFuente) {
        this.text = _text;
        this.iconLabel = iconTemp;
        this.colorFondo = _colorFondo;
        this.enableBorder = _border;
        this.tamFuente = _tamFuente;
        this.mostrarConfigStyle();
    }

    /**
     * The Integer size is unboxed into the float field, so a null size throws
     * NullPointerException.
     */
    public D_Label(String _text, Icon iconTemp, Color _colorFondo, boolean _border, Integer _tamFuente, Color textColor) {
        this.text = _text;
        this.iconLabel = iconTemp;
        this.colorFondo = _colorFondo;
        this.enableBorder = _border;
        this.tamFuente = _tamFuente;
        this.colorTexto = textColor;
        this.mostrarConfigStyle();
    }

    public D_Label(String _text, Icon iconTemp, Color _colorFondo, boolean _border, Color _colorBorde) {
        this.text = _text;
        this.iconLabel = iconTemp;
        this.colorFondo = _colorFondo;
        this.enableBorder = _border;
        this.colorBorde = _colorBorde;
        this.mostrarConfigStyle();
    }

    public D_Label(Icon iconTemp, Color _colorFondo, boolean _border, Color _colorBorde) {

        this.iconLabel = iconTemp;
        this.colorFondo = _colorFondo;
        this.enableBorder = _border;
        this.colorBorde = _colorBorde;
        this.mostrarConfigStyle();
    }

    /**
     * Public so callers can rerun it after changing fields. It is final, so the constructors that
     * call it always run this version.
     */
    public final void mostrarConfigStyle() {
        this.setText(this.text);
        if (this.colorFondo != null) {
            // Not opaque, so the look and feel does not fill the square corners around the
            // rounded background that paintComponent draws.
            this.setOpaque(false);
            this.setBackground(colorFondo);
        } else {
            // With a null background, getBackground returns the parent's color when there is a
            // parent, and paintComponent fills with that.
            setBackground(null);
        }
        if (!"".equals(this.idLabel)) {
            this.setName(this.idLabel);
        }
        if (iconLabel != null) {
            this.setIcon(iconLabel);
        }
        // Example: a constructor without a size leaves 0 here, so the font is 14 point; a given 18
        // stays 18.
        if (this.tamFuente == 0) {
            this.tamFuente = 14f;
        }
        if (this.bold) {
            this.setFont(Roboto.BOLD.deriveFont(this.tamFuente));
        } else {
            this.setFont(Roboto.LIGHT.deriveFont(this.tamFuente));
        }
        // A null text color makes the label take its parent's foreground.
        this.setForeground(this.colorTexto);
        // textAlign is unboxed here, so it must not be null.
        switch (this.textAlign) {
            case 1:
                this.setVerticalAlignment(SwingConstants.CENTER);
                this.setHorizontalAlignment(SwingConstants.CENTER);
                break;
            case 2:
                this.setHorizontalAlignment(SwingConstants.LEFT);
                break;
            case 3:
                this.setHorizontalAlignment(SwingConstants.RIGHT);
                break;
        }
        // A new border is installed on each run, replacing any earlier one.
        setBorder(new RoundedBorderLabel(this));

    }

    @Override
    protected void paintComponent(Graphics g) {
        // Works on a copy, so the antialiasing hint and color stay off the caller's Graphics; the
        // copy is disposed after the look and feel paints through it.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        g2.setColor(getBackground());
        // Corner arcs are fixed at 10. Example: stroke 2 on an 80 by 20 label fills from (1, 1) at
        // 78 by 18; the default stroke 0 covers the whole bounds.
        g2.fill(new RoundRectangle2D.Float(stroke / 2f, stroke / 2f, getWidth() - stroke, getHeight()- stroke, 10f, 10f));
        // Text and icon are drawn through the antialiased copy, on top of the fill.
        super.paintComponent(g2);
        g2.dispose();

    }

    public boolean isEnableBorder() {
        return enableBorder;
    }

    public void setEnableBorder(boolean enableBorder) {
        this.enableBorder = enableBorder;
    }

    public float getStroke() {
        return stroke;
    }

    public void setStroke(float stroke) {
        // Takes effect on the next paint; no repaint is requested here.
        this.stroke = stroke;
    }

    public Color getColorBorde() {
        return colorBorde;
    }

}
