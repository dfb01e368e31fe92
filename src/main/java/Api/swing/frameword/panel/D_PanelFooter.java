package Api.swing.frameword.panel;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * A row of controls aligned by posicion, read as FlowLayout's alignment: 0 left, 1 centre, 2
 * right. With no colour of its own it shows its parent's background.
 */
public class D_PanelFooter extends JPanel {

    public D_PanelFooter(ArrayList<Object> controls, int posicion) {
        setLayout(new FlowLayout(posicion));
        setBackground(null);
        for (Object control : controls) {
            add((Component) control);
        }
    }

    /**
     * Puts a titled line border around the panel, its arguments read in TitledBorder's order.
     * Example: Borde(1, 0, 0, "Panel", 2, 1) gives a 1 px line of colour (1,0,0), almost black,
     * with "Panel" centred above the top line.
     *
     * @param red red of the line colour, 0-255
     * @param green green of the line colour, 0-255
     * @param blue blue of the line colour, 0-255
     * @param title the title shown on the border
     * @param justification TitledBorder justification: 0 default, 1 left, 2 centre, 3 right
     * @param position TitledBorder position: 0 default, 1 above top, 2 top, 3 below top, 4 above
     * bottom, 5 bottom, 6 below bottom
     */
    public void Borde(int red, int green, int blue, String title, int justification, int position) {
        setBorder(new TitledBorder(BorderFactory.createLineBorder(new Color(red, green, blue)), title, justification, position));
    }
}
