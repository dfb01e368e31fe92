package Api.swing.frameword.interfaces;

/**
 * Size of a text field in pixels.
 */
public interface IPropertiesTextField {

    void tamaño(int ancho, int alto);
}
