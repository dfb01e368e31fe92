package Api.swing.frameword.bean;

import java.awt.Font;

/**
 * Roboto fonts at 14 points; callers derive the size they need. When the family is not installed
 * Java falls back to its default font.
 */
public class Roboto {

    public static final Font LIGHT = new Font("Roboto", Font.PLAIN, 14);
    public static final Font BOLD = new Font("Roboto", Font.BOLD, 14);
}
