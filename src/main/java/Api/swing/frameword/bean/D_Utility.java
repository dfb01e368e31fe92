package Api.swing.frameword.bean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Helpers shared by the frames, controls and combo renderers.
 */
public class D_Utility {

    /**
     * Share of the way each channel moves towards white (LightBackGround) or black
     * (DarkBackGround).
     */
    private static final float SHADE = 0.2f;

    /**
     * A lighter shade: every channel moves 20% of the way to 255, so black gives (51,51,51).
     * Alpha is kept. Null gives null.
     */
    public static Color LightBackGround(Color color) {
        if (color == null) {
            return null;
        }
        return new Color(lighter(color.getRed()), lighter(color.getGreen()), lighter(color.getBlue()), color.getAlpha());
    }

    /**
     * A darker shade: every channel loses 20%, so white gives (204,204,204). Alpha is kept. Null
     * gives null.
     */
    public static Color DarkBackGround(Color color) {
        if (color == null) {
            return null;
        }
        return new Color(darker(color.getRed()), darker(color.getGreen()), darker(color.getBlue()), color.getAlpha());
    }

    private static int lighter(int channel) {
        return Math.round(channel + (255 - channel) * SHADE);
    }

    private static int darker(int channel) {
        return Math.round(channel * (1 - SHADE));
    }

    /*
     * Ajusta el alto preferido del control: panelHigh-10 cuando 0 < panelHigh < limit, si no
     * limit-10. Labels, buttons, text fields, combos, radio buttons and panels are resized and
     * returned; any other control returns null and is left unchanged.
     */
    public static Object PreferedSizeTools(Object control, int panelHigh, int limit) {
        if (!(control instanceof JLabel || control instanceof JButton || control instanceof JTextField
                || control instanceof JComboBox || control instanceof JRadioButton || control instanceof JPanel)) {
            return null;
        }
        JComponent component = (JComponent) control;
        Dimension dimGeneral = component.getPreferredSize();
        if (panelHigh < limit && panelHigh != 0) {
            dimGeneral.height = panelHigh - 10;
        } else {
            dimGeneral.height = limit - 10;
        }
        component.setPreferredSize(dimGeneral);
        return component;
    }

    /**
     * Typed characters other than 0-9 are consumed, so they never reach the field. Pasted text is
     * not filtered.
     */
    public static void AcceptOnlyNumeric(JTextField textField) {
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (!isDigit(e.getKeyChar())) {
                    e.consume();
                }
            }
        });
    }

    /**
     * Like AcceptOnlyNumeric, but also lets one '.' through while the text has none.
     */
    public static void AcceptOnlyDecimal(JTextField textField) {
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                char c = e.getKeyChar();
                boolean firstPoint = c == '.' && !textField.getText().contains(".");
                if (!isDigit(c) && !firstPoint) {
                    e.consume();
                }
            }
        });
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * The description the item shows; "" for a null item (Swing renders null for an empty combo).
     */
    public static String fnGetItemText(ItemsComboBox itemsComboBox) {
        if (itemsComboBox == null) {
            return "";
        }
        return itemsComboBox.getComboBoxObject().getDescripcion();
    }

    /**
     * The icon the item shows; null for a null item.
     */
    public static ImageIcon fnGetImageIcon(ItemsComboBox itemsComboBox) {
        if (itemsComboBox == null) {
            return null;
        }
        return itemsComboBox.getComboBoxObject().getImageIcon();
    }
}
