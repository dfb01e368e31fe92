package Api.swing.frameword.bean;

import java.awt.Color;

/**
 * Colour helpers used by D_Button and the combo renderer.
 */
public class Utils {

    /**
     * True when the perceived brightness (0.299 R + 0.587 G + 0.114 B) is below half, so light
     * text reads better on it.
     */
    public static boolean isDark(Color color) {
        double luminance = (0.299 * color.getRed() + 0.587 * color.getGreen() + 0.114 * color.getBlue()) / 255;
        return luminance < 0.5;
    }

    /**
     * One step brighter (Color.brighter: channels divided by 0.7, capped at 255), alpha kept.
     */
    public static Color brighten(Color color) {
        return color.brighter();
    }

    /**
     * One step darker (Color.darker: channels times 0.7), alpha kept.
     */
    public static Color darken(Color color) {
        return color.darker();
    }
}
