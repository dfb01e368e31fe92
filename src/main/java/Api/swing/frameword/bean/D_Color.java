package Api.swing.frameword.bean;

import java.awt.AlphaComposite;
import java.awt.Color;

/**
 * Colours shared by the controls and frames.
 */
public class D_Color {

    public static final Color BLACK = new Color(33, 33, 33);
    public static final Color WHITE = new Color(250, 250, 250);
    public static final Color FULLBLACK = new Color(0, 0, 0);
    public static final Color FULLWHITE = new Color(255, 255, 255);
    public static final Color DARK_WHITE = new Color(224, 224, 224);
    public static final Color LIGHT_WHITE = new Color(245, 245, 245);
    public static final Color GRAY_WHITE = new Color(238, 238, 238);
    public static final Color RED_300 = new Color(229, 115, 115);
    public static final Color TRANSPARENT = new Color(0, 0, 0, 0);

    /**
     * Source-over at 0.6 alpha, used to draw a border over what is below it.
     */
    public static final AlphaComposite OVER_HALF_06 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.6f);
}
