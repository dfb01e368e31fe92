/*
 * A custom Swing button that paints itself as a circle, a square or a rounded rectangle, with a
 * tinted fill, a dimmed look when disabled, a ripple clipped to the shape and an optional border
 * drawn in two passes. Each constructor in a chain sets its own fields and calls Configuration,
 * and each call queues a setup task on the event dispatch thread; when the button is built on that
 * thread, every task runs after the constructor returns and reads the final fields. The setup adds
 * the ripple and elevation effects, colors, icons and a mouse listener that records hover and
 * press and swaps the background. It also installs a UI whose hit test matches the shape. The
 * painting methods read those flags and colors, and overridden Swing hooks feed the press, hover
 * and focus state into the elevation level.
 */
package Api.swing.frameword.controles;

import Api.swing.frameword.bean.D_Color;
import Api.swing.frameword.bean.D_Utility;
import Api.swing.frameword.bean.ElevationEffect;
import Api.swing.frameword.bean.RippleEffect;
import Api.swing.frameword.bean.Roboto;
import Api.swing.frameword.bean.Utils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

public class D_Button extends JButton {

    // Color y Graphics utilizados.
    private Color backgroundColor = null;
    /**
     * Background used while hovering; when null, hovering shows a lightened copy of
     * backgroundColor instead.
     */
    private Color backgroundColorFocus = null;
    /**
     * Stays null until paintBorder first runs with the border on, which then stores the default
     * border color here for good.
     */
    private Color borderColor = null;
    /**
     * Corner arc width and height for the rounded shape, in pixels; the queued setup sets 8 for
     * ROUNDED_CORNER and 0 for the other shapes.
     */
    private int ARCWH = 0;
    /**
     * Border width, also the base of every shape inset: shapes start at (stroke + 2) / 2, so the
     * default 0 gives an inset of 1. It is unboxed in that arithmetic, so it must not be null.
     */
    private Float stroke = 0.0f;
    private AbstractButton button = null;
    private boolean enableBorder = false;
    /**
     * Applied with setIcon only by the queued setup; while the button is pressed, the loading icon
     * shows instead.
     */
    private ImageIcon iconButton = null;
    private String idNameControl = null;
    /**
     * Copied into the button text only by the queued setup, and only when it is not empty.
     */
    private String textButon = "";
    private Color textColor;
    /**
     * Held only for its getter and setter; painting and hit testing read typeButton instead.
     */
    private int typeButtonShape = 0;

    /**
     * Set by the mouse listener on press and cleared on release; getElevation reads it to pick the
     * highest level.
     */
    private boolean isMousePressed = false;

    /**
     * True between mouse enter and exit; it drives the hover tint for FLAT buttons and the
     * elevation level.
     */
    private boolean isMouseOver = false;
    private Type type = Type.DEFAULT;
    private TypeButton typeButton = TypeButton.ROUNDED_CORNER;
    /**
     * Assigned by the queued setup, so it is null until that task has run.
     */
    private ElevationEffect elevation;
    /**
     * White until setBackground picks white or a darkened background; paintComponent uses it both
     * for the ripple and, at 12% alpha, for the hover and focus tint.
     */
    private Color rippleColor = Color.WHITE;
    /**
     * Last cursor given to setCursor, so setEnabled(true) can restore it after the default cursor
     * was shown while disabled.
     */
    private Cursor cursor = super.getCursor();
    /**
     * Assigned by the queued setup; paintComponent paints it when the button is enabled.
     */
    private RippleEffect ripple;

    public static final int HINT_OPACITY_MASK = 0x99000000;
    public static final int LINE_OPACITY_MASK = 0x66000000;
    public static final int RED_OPACITY_MASK = 0xff0000;
    int widthButton = 0;

    /**
     * Every other constructor reaches this one or the text-and-color constructor through this(...)
     * and then calls Configuration again, so one button queues as many setup tasks as there are
     * levels in its chain.
     */
    public D_Button(TypeButton _typeButtonShape) {
        this.typeButton = _typeButtonShape;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl) {
        this(_typeButtonShape);
        this.idNameControl = _idNameControl;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton) {
        this(_typeButtonShape);
        this.iconButton = _iconButton;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, ImageIcon _iconButton) {
        this(_typeButtonShape, _idNameControl);
        this.iconButton = _iconButton;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton, Color _backgroundColor) {
        this(_typeButtonShape, _iconButton);
        this.backgroundColor = _backgroundColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, ImageIcon _iconButton, Color _backgroundColor) {
        this(_typeButtonShape, _idNameControl, _iconButton);
        this.backgroundColor = _backgroundColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton, Color _backgroundColor, boolean enableBorder) {
        this(_typeButtonShape, _iconButton, _backgroundColor);
        this.enableBorder = enableBorder;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, ImageIcon _iconButton, Color _backgroundColor, boolean enableBorder) {
        this(_typeButtonShape, _idNameControl, _iconButton, _backgroundColor);
        this.enableBorder = enableBorder;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton, Color _backgroundColor, boolean _enableBorder, Color _borderColor) {
        this(_typeButtonShape, _iconButton, _backgroundColor, _enableBorder);
        this.borderColor = _borderColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, ImageIcon _iconButton, Color _backgroundColor, boolean _enableBorder, Color _borderColor) {
        this(_typeButtonShape, _idNameControl, _iconButton, _backgroundColor, _enableBorder);
        this.borderColor = _borderColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton, Color _backgroundColor, boolean _enableBorder, Color _borderColor, Float _stroke) {
        this(_typeButtonShape, _iconButton, _backgroundColor, _enableBorder, _borderColor);
        this.stroke = _stroke;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, ImageIcon _iconButton, Color _backgroundColor, boolean _enableBorder, Color _borderColor, Float _stroke) {
        this(_typeButtonShape, _idNameControl, _iconButton, _backgroundColor, _enableBorder, _borderColor);
        this.stroke = _stroke;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, String _textButon) {
        this(_typeButtonShape, _idNameControl);
        this.textButon = _textButon;
        Configuration();
    }

    /**
     * This one does not chain, so idNameControl and iconButton stay null here and in every
     * constructor that chains from it.
     */
    public D_Button(TypeButton _typeButtonShape, String _textButon, Color _textColor) {
        System.out.println("_textButon >>>> " + _textButon);
        this.typeButton = _typeButtonShape;
        this.textButon = _textButon;
        this.textColor = _textColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, String _textButon, Color _textColor) {
        this(_typeButtonShape, _idNameControl, _textButon);
        this.textColor = _textColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _textButon, Color _textColor, Color _backgroundColor) {
        this(_typeButtonShape, _textButon, _textColor);
        this.backgroundColor = _backgroundColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, String _textButon, Color _textColor, Color _backgroundColor) {
        this(_typeButtonShape, _idNameControl, _textButon, _textColor);
        this.backgroundColor = _backgroundColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _textButon, Color _textColor, Color _backgroundColor, boolean _enableBorder) {
        this(_typeButtonShape, _textButon, _textColor, _backgroundColor);
        this.enableBorder = _enableBorder;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, String _textButon, Color _textColor, Color _backgroundColor, boolean _enableBorder) {
        this(_typeButtonShape, _idNameControl, _textButon, _textColor, _backgroundColor);
        this.enableBorder = _enableBorder;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _textButon, Color _textColor, Color _backgroundColor, boolean _enableBorder, Color _borderColor) {
        this(_typeButtonShape, _textButon, _textColor, _backgroundColor, _enableBorder);

        this.borderColor = _borderColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, String _textButon, Color _textColor, Color _backgroundColor, boolean _enableBorder, Color _borderColor) {
        this(_typeButtonShape, _idNameControl, _textButon, _textColor, _backgroundColor, _enableBorder);

        this.borderColor = _borderColor;
        Configuration();
    }

    /**
     * The edge width passed here ends up in stroke, but when the border is on, the queued setup
     * replaces it with 1.8.
     */
    public D_Button(TypeButton _typeButtonShape, String _textButon, Color _textColor, Color _backgroundColor, boolean _enableBorder, Color _borderColor, Float _edgeWidth) {
        this(_typeButtonShape, _textButon, _textColor, _backgroundColor, _enableBorder, _borderColor);
        this.stroke = _edgeWidth;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, String _idNameControl, String _textButon, Color _textColor, Color _backgroundColor, boolean _enableBorder, Color _borderColor, Float _edgeWidth) {
        this(_typeButtonShape, _idNameControl, _textButon, _textColor, _backgroundColor, _enableBorder, _borderColor);
        this.stroke = _edgeWidth;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton, String _textButon) {
        this(_typeButtonShape, _iconButton);
        this.textButon = _textButon;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton, String _textButon, Color _textColor) {
        this(_typeButtonShape, _iconButton, _textButon);
        this.textColor = _textColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton, String _textButon, Color _textColor, Color _backgroundColor) {
        this(_typeButtonShape, _iconButton, _textButon, _textColor);
        this.backgroundColor = _backgroundColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton, String _textButon, Color _textColor, Color _backgroundColor, boolean _enableBorder) {
        this(_typeButtonShape, _iconButton, _textButon, _textColor, _backgroundColor);
        this.enableBorder = _enableBorder;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton, String _textButon, Color _textColor, Color _backgroundColor, boolean _enableBorder, Color _borderColor) {
        this(_typeButtonShape, _iconButton, _textButon, _textColor, _backgroundColor, _enableBorder);

        this.borderColor = _borderColor;
        Configuration();
    }

    public D_Button(TypeButton _typeButtonShape, ImageIcon _iconButton, String _textButon, Color _textColor, Color _backgroundColor, boolean _enableBorder, Color _borderColor, Float _edgeWidth) {
        this(_typeButtonShape, _iconButton, _textButon, _textColor, _backgroundColor, _enableBorder, _borderColor);
        this.stroke = _edgeWidth;
        Configuration();
    }

    private void Configuration() {
        // The setup is deferred with invokeLater so it runs on the event dispatch thread after
        // construction, which lets it see the fields the outer constructors set after calling this
        // method.
        EventQueue.invokeLater(() -> {

            ripple = RippleEffect.applyTo(this);
            elevation = ElevationEffect.applyTo(this, 0);
            // Non-opaque lets the parent show through the corners outside a circle or rounded
            // shape, since paintComponent fills only the shape.
            setOpaque(false);
            // With no color given, LIGHT_WHITE is stored as the base color first, because
            // mouseExited and the circle fill read the stored value and not the displayed one.
            if (backgroundColor != null) {
                setBackground(backgroundColor);
            } else {
                setBackgroundColor(D_Color.LIGHT_WHITE);
                setBackground(this.getBackgroundColor());
            }
            // This goes through the overridden setCursor, so the hand cursor is also saved as the
            // one to restore when the button is re-enabled.
            setCursor(new Cursor(Cursor.HAND_CURSOR));
            // With the look-and-feel fill and border off, paintComponent and paintBorder alone
            // draw the background and the outline.
            setContentAreaFilled(false);
            setBorderPainted(false);
            // The path is absolute on the classpath, so it resolves from a folder or a jar. If the
            // resource is missing, getResource returns null and building the ImageIcon fails.
            // While the button is pressed, this icon is shown in place of iconButton.
            ImageIcon iconoCarga = new javax.swing.ImageIcon(getClass().getResource("/Api/swing/frameword/IMG/cargando_small_16px.PNG"));
            setPressedIcon(iconoCarga);
            if (!textButon.isEmpty()) {
                setText(textButon);
            }
            // Text that is only whitespace becomes empty; for example "  " has a trimmed length of
            // 0 and is replaced by "".
            if (getText().trim().length() <= 0) {
                setText("");
            }
            // This runs after setBackground on purpose, since setBackground already set black or
            // white text; a given text color must come last to win.
            if (textColor != null) {
                setForeground(textColor);
            }
            // The same 1.8 stroke is set for every shape when the border is on, so any stroke
            // passed to a constructor is kept only when the border is off.
            switch (this.typeButton) {
                case CIRCLE:
                    this.setARCWH(0);
                    if (enableBorder) {
                        setStroke(1.8f);
                    }
                    break;
                case SQUARE:
                    this.setARCWH(0);
                    if (enableBorder) {
                        setStroke(1.8f);
                    }
                    break;
                case ROUNDED_CORNER:
                    this.setARCWH(8);
                    if (enableBorder) {
                        setStroke(1.8f);
                    }
                    break;
                default:
                    break;
            }
            if (iconButton != null) {
                setIcon(iconButton);
            }
            setFont(Roboto.LIGHT.deriveFont(14f));
            addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent mouseEvent) {
                    // No repaint is needed here; processMouseEvent runs after this listener and
                    // updates the elevation with the new flag.
                    isMousePressed = true;

                }

                @Override
                public void mouseReleased(MouseEvent mouseEvent) {
                    isMousePressed = false;
                    repaint();
                }

                @Override
                public void mouseEntered(MouseEvent e) {
                    isMouseOver = true;
                    // A focus color takes precedence on hover. Otherwise a lightened stored
                    // background is used, and a given text color overrides the black or white
                    // chosen there.
                    if (getBackgroundColorFocus() != null) {
                        setBackground(getBackgroundColorFocus());
                    } else {
                        setBackground(D_Utility.LightBackGround(getBackgroundColor()));
                        if (getTextColor() != null) {
                            setForeground(getTextColor());
                        }
                    }
                    repaint();
                }

                @Override
                public void mouseExited(MouseEvent e) {
                    isMouseOver = false;
                    // This restores the stored colors, not whatever was showing before the hover.
                    // A given text color again overrides the value set by setBackground.
                    setBackground(getBackgroundColor());
                    if (getTextColor() != null) {
                        setForeground(getTextColor());
                    }
                    repaint();
                }

            });
            // The hit test follows the button shape, so a press in the corners outside a circle
            // does not count as a click. Each tested area is the painted shape.
            setUI(new BasicButtonUI() {
                @Override
                public boolean contains(JComponent c, int x, int y) {
                    Shape figura = null;
                    switch (typeButton) {
                        case CIRCLE:
                            // figura is a fresh local on every call, so this test always passes
                            // and the shape is rebuilt from the current width, height and stroke
                            // each time. Example: a 40x40 circle with stroke 0 gives an ellipse at
                            // (1,1) sized 38x38, so the point (0,0) in the corner is outside it.
                            if (figura == null || !figura.getBounds().equals(D_Button.this.getBounds())) {
                                figura = new Ellipse2D.Float((getStroke() + 2) / 2,
                                        (getStroke() + 2) / 2,
                                        c.getWidth() - (getStroke() + 2),
                                        D_Button.this.getHeight() - (getStroke() + 2)
                                );
                            }
                            break;
                        case SQUARE:
                            if (figura == null || !figura.getBounds().equals(D_Button.this.getBounds())) {
                                figura = new Rectangle2D.Float((getStroke() + 2) / 2,
                                        (getStroke() + 2) / 2,
                                        D_Button.this.getWidth() - (getStroke() + 2),
                                        D_Button.this.getHeight() - (getStroke() + 2)
                                );
                            }
                            break;
                        case ROUNDED_CORNER:
                            if (figura == null || !figura.getBounds().equals(D_Button.this.getBounds())) {
                                figura = new RoundRectangle2D.Float((getStroke() + 2) / 2,
                                        (getStroke() + 2) / 2,
                                        D_Button.this.getWidth() - (getStroke() + 2),
                                        D_Button.this.getHeight() - (getStroke() + 2), D_Button.this.getARCWH(),
                                        D_Button.this.getARCWH()
                                );
                            }
                            break;
                        default:
                            break;
                    }
                    // Swing uses contains to choose which component gets a mouse event, so points
                    // outside the shape reach neither this button nor its listeners.
                    return figura.contains(x, y);
                }

            });
            // Both focus changes repaint because paintComponent draws the tint over the whole
            // shape while the button owns the focus.
            addFocusListener(new FocusListener() {
                @Override
                public void focusGained(FocusEvent e) {
                    repaint();
                }

                @Override
                public void focusLost(FocusEvent e) {
                    repaint();
                }

            });
            repaint();
        });
    }

    /**
     * Press wins with level 2. A non-FLAT button with no focus and no hover gets 0, and everything
     * else gets 1. For example, a FLAT button that is neither hovered nor focused still gets 1,
     * while a DEFAULT or RAISED one gets 0.
     */
    private int getElevation() {
        if (isMousePressed) {
            return 2;
        }
        if (getType() != Type.FLAT && !isFocusOwner() && !isMouseOver) {
            return 0;
        }
        return 1;
    }

    @Override
    public void setPreferredSize(Dimension preferredSize) {
        // Only a circle is forced square: a request of 80x30 becomes 80x80. The Dimension passed
        // in is changed in place, so the caller's object also holds the squared size.
        switch (this.typeButton) {
            case CIRCLE:
                preferredSize.width = preferredSize.height = Math.max(preferredSize.width, preferredSize.height);
                break;
            default:
                break;
        }
        super.setPreferredSize(preferredSize);
    }

    private Dimension getDimension(int width, int height) {
        return new Dimension(width, height);
    }

    @Override
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        // elevation is assigned only by the queued setup; before it has run there is no level to
        // update yet.
        if (elevation != null) {
            elevation.setLevel(getElevation());
        }
        // Disabled shows the default cursor, and enabled brings back the cursor saved by setCursor.
        super.setCursor(b ? cursor : Cursor.getDefaultCursor());

    }

    @Override
    public void setCursor(Cursor cursor) {
        // setEnabled calls super.setCursor directly, so the default cursor shown while disabled is
        // never saved into this field.
        super.setCursor(cursor);
        this.cursor = cursor;
    }

    @Override
    protected void processFocusEvent(FocusEvent e) {
        // The super call runs the listeners first, so getElevation sees the focus state after the
        // change.
        super.processFocusEvent(e);
        elevation.setLevel(getElevation());
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        // The super call dispatches to the mouse listener before the level is computed, so
        // isMousePressed and isMouseOver are already updated for this event.
        super.processMouseEvent(e);
        elevation.setLevel(getElevation());
    }

    @Override
    public void setBackground(Color bg) {
        // Every background change also picks readable text and ripple colors: white text and
        // ripple on a dark color, or black text and a twice-darkened ripple on a light one. If a
        // helper throws, the exception is dropped and whatever was not yet assigned keeps its old
        // value; the background itself is already set.
        super.setBackground(bg);
        try {
            setForeground(Utils.isDark(bg) ? D_Color.WHITE : D_Color.BLACK);
            setRippleColor(Utils.isDark(bg) ? D_Color.WHITE : Utils.darken(Utils.darken(bg)));
        } catch (Exception ex) {
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Each shape is drawn in the same order: base fill, then the current background when
        // enabled or a 60% copy of it when disabled, then the translucent tint, then the ripple
        // under a clip, and the text and icon last. Example with stroke 1.8 on a 100x40 button:
        // the fill is at (1.9, 1.9) sized 96.2x36.2.
        int w = getWidth();
        int h = getHeight();
        // A copy of the Graphics is used so the hints, colors and clip set here do not leak to
        // other painting; it is disposed at the end.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        switch (typeButton) {
            case CIRCLE:
                // Only the circle fills first with the stored base color; the square and rounded
                // shapes fill with the current background both times.
                g2.setColor(getBackgroundColor());
                g2.fill(new Ellipse2D.Float((getStroke() + 2) / 2,
                        (getStroke() + 2) / 2,
                        w - (getStroke() + 2),
                        h - (getStroke() + 2)
                ));
                if (isEnabled()) {
                    //for color transparente
                    g2.setColor(this.getBackground());

                    g2.fill(new Ellipse2D.Float((getStroke() + 2) / 2,
                            (getStroke() + 2) / 2,
                            w - (getStroke() + 2),
                            h - (getStroke() + 2)
                    ));
                    g2.setColor(new Color(this.rippleColor.getRed() / 255f, this.rippleColor.getGreen() / 255f, this.rippleColor.getBlue() / 255f, .12f));
                    // By operator precedence this reads (FLAT and hovered) or focused, so a
                    // focused button of any type gets the tint, while hover alone tints only FLAT
                    // buttons.
                    if (this.type == Type.FLAT && isMouseOver || isFocusOwner()) {
                        g2.fill(new Ellipse2D.Float((getStroke() + 2) / 2,
                                (getStroke() + 2) / 2,
                                w - (getStroke() + 2),
                                h - (getStroke() + 2)
                        ));
                    }
                } else {
                    Color bg = getBackground();
                    // The disabled look repaints the background at 60% alpha over the first fill,
                    // so it blends with whatever that fill put down.
                    g2.setColor(new Color(bg.getRed() / 255f, bg.getGreen() / 255f, bg.getBlue() / 255f, .60f));
                    g2.fill(new Ellipse2D.Float((getStroke() + 2) / 2,
                            (getStroke() + 2) / 2,
                            w - (getStroke() + 2),
                            h - (getStroke() + 2)
                    ));
                }

                // setClip replaces any clip the Graphics had instead of intersecting with it, and
                // the clip stays in place for super.paintComponent below, so the text and icon of
                // an enabled button are also clipped to the shape.
                if (isEnabled()) {

                    // Clip the ripple to the button shape
                    g2.setClip(new Ellipse2D.Float((getStroke() + 2) / 2,
                            (getStroke() + 2) / 2,
                            w - (getStroke() + 2),
                            h - (getStroke() + 2)
                    ));
                    g2.setColor(rippleColor);
                    ripple.paint(g2);
                }

                break;

            case SQUARE:
                g2.setPaint(this.getBackground());
                g2.fill(new Rectangle2D.Float((getStroke() + 2) / 2,
                        (getStroke() + 2) / 2,
                        w - (getStroke() + 2),
                        h - (getStroke() + 2)
                ));
                if (isEnabled()) {
                    g2.setColor(this.getBackground());
                    g2.fill(new Rectangle2D.Float((getStroke() + 2) / 2,
                            (getStroke() + 2) / 2,
                            w - (getStroke() + 2),
                            h - (getStroke() + 2)
                    ));
                    g2.setColor(new Color(this.rippleColor.getRed() / 255f, this.rippleColor.getGreen() / 255f, this.rippleColor.getBlue() / 255f, .12f));
                    if (this.type == Type.FLAT && isMouseOver || isFocusOwner()) {
                        g2.fill(new Rectangle2D.Float((getStroke() + 2) / 2,
                                (getStroke() + 2) / 2,
                                w - (getStroke() + 2),
                                h - (getStroke() + 2)
                        ));
                    }
                } else {
                    Color bg = getBackground();
                    g2.setColor(new Color(bg.getRed() / 255f, bg.getGreen() / 255f, bg.getBlue() / 255f, .60f));
                    g2.fill(new Rectangle2D.Float((getStroke() + 2) / 2,
                            (getStroke() + 2) / 2,
                            w - (getStroke() + 2),
                            h - (getStroke() + 2)
                    ));
                }

                if (isEnabled()) {

                    // Clip the ripple to the button shape
                    g2.setClip(new Rectangle2D.Float((getStroke() + 1) / 2,
                            (getStroke() + 1) / 2,
                            w - (getStroke() + 1),
                            h - (getStroke() + 1)
                    ));
                    g2.setColor(rippleColor);
                    ripple.paint(g2);

                }
                break;

            case ROUNDED_CORNER:
                g2.setColor(this.getBackground());
                g2.fill(new RoundRectangle2D.Float((getStroke() + 2) / 2,
                        (getStroke() + 2) / 2,
                        w - (getStroke() + 2),
                        h - (getStroke() + 2),
                        this.getARCWH(),
                        this.getARCWH()
                ));
                if (isEnabled()) {
                    g2.setColor(this.getBackground());
                    g2.fill(new RoundRectangle2D.Float((getStroke() + 2) / 2,
                            (getStroke() + 2) / 2,
                            w - (getStroke() + 2),
                            h - (getStroke() + 2),
                            this.getARCWH(),
                            this.getARCWH()
                    ));
                    g2.setColor(new Color(this.rippleColor.getRed() / 255f, this.rippleColor.getGreen() / 255f, this.rippleColor.getBlue() / 255f, .12f));
                    if (this.type == Type.FLAT && isMouseOver || isFocusOwner()) {
                        g2.fill(new RoundRectangle2D.Float((getStroke() + 2) / 2,
                                (getStroke() + 2) / 2,
                                w - (getStroke() + 2),
                                h - (getStroke() + 2),
                                this.getARCWH(),
                                this.getARCWH()
                        ));
                    }
                } else {
                    Color bg = getBackground();
                    g2.setColor(new Color(bg.getRed() / 255f, bg.getGreen() / 255f, bg.getBlue() / 255f, .60f));
                    g2.fill(new RoundRectangle2D.Float((getStroke() + 2) / 2,
                            (getStroke() + 2) / 2,
                            w - (getStroke() + 2),
                            h - (getStroke() + 2),
                            this.getARCWH(),
                            this.getARCWH()
                    ));
                }

                // The ripple clip uses an arc 4 smaller than the fill, floored at 0, so an arc of
                // 8 is clipped at 4.
                if (isEnabled()) {

                    // Clip the ripple to the button shape
                    g2.setClip(new RoundRectangle2D.Float((getStroke() + 2) / 2,
                            (getStroke() + 2) / 2,
                            w - (getStroke() + 2),
                            h - (getStroke() + 2),
                            Math.max(this.getARCWH() - 4, 0),
                            Math.max(this.getARCWH() - 4, 0)
                    ));
                    g2.setColor(rippleColor);
                    ripple.paint(g2);

                }
                break;
            default:
                break;
        }
        // The super call paints only the text and icon here, since content-area filling is off,
        // and it comes last so they sit above the fills and the ripple.
        super.paintComponent(g2);
        g2.dispose();
    }

    @Override
    protected void paintBorder(Graphics g) {
        // This override does not call the superclass, so the border follows enableBorder alone,
        // and the setBorderPainted(false) in the setup does not hide it.
        if (enableBorder) {
            Graphics2D g2 = (Graphics2D) g.create();
            int w = getWidth();
            int h = getHeight();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // A missing border color is filled in with DARK_WHITE and stored, so getBorderColor
            // returns that value from then on.
            if (getBorderColor() == null) {
                setBorderColor(D_Color.DARK_WHITE);
            }
            // The stroke is centered on the path, so half its width lies outside the shape. With
            // stroke 1.8 and the +1 inset used for squares and rounded shapes, the outer edge sits
            // at 1.4 − 0.9 = 0.5 pixel, inside the component.
            Stroke pincel = new BasicStroke(getStroke(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL);
            g2.setStroke(pincel);
            switch (typeButton) {
                case CIRCLE:
                    // A white pass is drawn first, and the border color goes over it through the
                    // D_Color composite, so the border blends over white and not over whatever the
                    // fill left there.
                    g2.setColor(Color.WHITE);
                    // The circle border keeps the +2 inset of its fill; with stroke 1.8 its outer
                    // edge lands at 1.9 − 0.9 = 1.0 pixel.
                    g2.draw(new Ellipse2D.Float((getStroke() + 2) / 2,
                            (getStroke() + 2) / 2,
                            w - (getStroke() + 2),
                            h - (getStroke() + 2)
                    ));
                    g2.setComposite(D_Color.OVER_HALF_06);
                    g2.setColor(getBorderColor());
                    g2.draw(new Ellipse2D.Float((getStroke() + 2) / 2,
                            (getStroke() + 2) / 2,
                            w - (getStroke() + 2),
                            h - (getStroke() + 2)
                    ));
                    break;
                case SQUARE:
                    g2.setColor(Color.WHITE);
                    g2.draw(new Rectangle2D.Float((getStroke() + 1) / 2,
                            (getStroke() + 1) / 2,
                            w - (getStroke() + 1),
                            h - (getStroke() + 1)
                    ));
                    g2.setComposite(D_Color.OVER_HALF_06);
                    g2.setColor(getBorderColor());
                    g2.draw(new Rectangle2D.Float((getStroke() + 1) / 2,
                            (getStroke() + 1) / 2,
                            w - (getStroke() + 1),
                            h - (getStroke() + 1)
                    ));
                    break;
                case ROUNDED_CORNER:
                    g2.setColor(Color.WHITE);
                    g2.draw(new RoundRectangle2D.Float((getStroke() + 1) / 2,
                            (getStroke() + 1) / 2,
                            w - (getStroke() + 1),
                            h - (getStroke() + 1),
                            this.getARCWH(),
                            this.getARCWH()
                    ));
                    g2.setComposite(D_Color.OVER_HALF_06);
                    g2.setColor(getBorderColor());
                    g2.draw(new RoundRectangle2D.Float((getStroke() + 1) / 2,
                            (getStroke() + 1) / 2,
                            w - (getStroke() + 1),
                            h - (getStroke() + 1),
                            this.getARCWH(),
                            this.getARCWH()
                    ));
                    break;
                default:
                    break;
            }

            g2.dispose();
        }
    }

    /**
     * Draws a single-pass border with a plain stroke at a fixed 1.5-pixel inset, so a 100x40
     * button gets a 97x37 outline; it draws nothing for CIRCLE. The returned Graphics2D is still
     * open, and the caller must dispose it.
     */
    private Graphics2D PaintBorderGraphicsType(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        int w = getWidth();
        int h = getHeight();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (getBorderColor() == null) {
            setBorderColor(D_Color.DARK_WHITE);
        }
        g2.setStroke(new BasicStroke(getStroke()));
        g2.setColor(getBorderColor());
        switch (typeButton) {
            case SQUARE:
                g2.draw(new Rectangle2D.Float(1.5f, 1.5f, w - 3, h - 3));
                break;
            case ROUNDED_CORNER:
                g2.draw(new RoundRectangle2D.Float(1.5f, 1.5f, w - 3, h - 3, getARCWH(), getARCWH()));
                break;
            default:
                break;
        }
        return g2;
    }

    public Float getStroke() {
        return stroke;
    }

    /**
     * No repaint follows; the new width shows on the next paint and changes both the shape insets
     * and the hit test.
     */
    public void setStroke(Float stroke) {
        this.stroke = stroke;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * This changes only the stored base color; the displayed background changes when the mouse
     * next enters or exits or when setBackground is called. For a circle it changes the first fill
     * at once.
     */
    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public boolean isEnableBorder() {
        return enableBorder;
    }

    /**
     * No repaint follows, and a border that was off at setup keeps the stroke it was given, which
     * may be 0.
     */
    public void setEnableBorder(boolean enableBorder) {
        this.enableBorder = enableBorder;
    }

    public String getIdNameControl() {
        return idNameControl;
    }

    public void setIdNameControl(String idNameControl) {
        this.idNameControl = idNameControl;
    }

    public String getTextButon() {
        return textButon;
    }

    /**
     * Once the queued setup has run, changing this value does not change the text shown; use
     * setText for that.
     */
    public void setTextButon(String textButon) {
        this.textButon = textButon;
    }

    public Color getTextColor() {
        return textColor;
    }

    /**
     * The mouse listener reapplies this color after every hover change, after setBackground has
     * chosen black or white, so it stays in effect.
     */
    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    public int getTypeButtonShape() {
        return typeButtonShape;
    }

    public void setTypeButtonShape(int typeButtonShape) {
        this.typeButtonShape = typeButtonShape;
    }

    /**
     * Only FLAT is tested anywhere in this class: it keeps the elevation at 1 or more and allows
     * the hover tint. DEFAULT and RAISED behave the same.
     */
    public enum Type {
        DEFAULT, RAISED, FLAT;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
        repaint();
    }

    public Color getRippleColor() {
        return rippleColor;
    }

    /**
     * setBackground overwrites this on every background change, including each hover enter and
     * exit, so a color set here lasts only until the next one.
     */
    public void setRippleColor(Color rippleColor) {
        this.rippleColor = rippleColor;
    }

    public int getARCWH() {
        return ARCWH;
    }

    /**
     * A value set before the queued setup runs is overwritten by it, with 8 for ROUNDED_CORNER or
     * 0 for the other shapes.
     */
    public void setARCWH(int ARCWH) {
        this.ARCWH = ARCWH;
    }

    /**
     * Selects the geometry used for the fill, the ripple clip, the border and the hit test; CIRCLE
     * also squares the preferred size.
     */
    public enum TypeButton {
        SQUARE, CIRCLE, ROUNDED_CORNER
    }

    public Color getBackgroundColorFocus() {
        return backgroundColorFocus;
    }

    /**
     * When this is non-null, mouseEntered uses it as is and skips both the lightened fallback and
     * the reapplying of the text color.
     */
    public void setBackgroundColorFocus(Color backgroundColorFocus) {
        this.backgroundColorFocus = backgroundColorFocus;
    }
}
