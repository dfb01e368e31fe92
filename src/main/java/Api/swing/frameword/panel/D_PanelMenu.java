package Api.swing.frameword.panel;

import Api.swing.frameword.controles.D_MenuBar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Title strip of a frame with a menu bar: the title above, the menu bar below, panelHigh tall in
 * all. The bar keeps its preferred height and the title takes the rest.
 */
public class D_PanelMenu extends JPanel {

    public D_PanelMenu(D_MenuBar menuBar, JLabel title, Color background, int panelHigh) {
        setLayout(new BorderLayout());
        setBackground(background);
        add(title, BorderLayout.CENTER);
        add(menuBar, BorderLayout.SOUTH);
        Dimension dimension = getPreferredSize();
        dimension.height = panelHigh;
        setPreferredSize(dimension);
    }
}
