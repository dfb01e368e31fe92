package Api.swing.frameword.controles;

import Api.swing.frameword.bean.Roboto;

import java.awt.Color;

import javax.swing.JTextArea;

/**
 * Text area to embed in a D_ScrollPane, which removes its border and takes its background for
 * the pane and the scroll bars.
 */
public class D_TextArea extends JTextArea {

    /**
     * @param lineWrap true wraps lines that are wider than the area
     * @param rows number of rows, which gives the preferred height
     * @param columns number of columns, which gives the preferred width
     * @param backgroundColor background of the area
     */
    public D_TextArea(boolean lineWrap, int rows, int columns, Color backgroundColor) {
        super(rows, columns);
        setFont(Roboto.LIGHT.deriveFont(14f));
        setLineWrap(lineWrap);
        setBackground(backgroundColor);
    }

}
