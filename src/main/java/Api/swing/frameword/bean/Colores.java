package Api.swing.frameword.bean;

import java.awt.Color;

/**
 * Palette read by the example programs.
 */
public class Colores {

    public Color colorFondoAcero = new Color(176, 196, 222);
    public Color colorFondoAceroOscuro = new Color(70, 130, 180);
    public Color colorBordeAcero = new Color(47, 79, 109);
    public Color colorBlanco = Color.WHITE;
}
