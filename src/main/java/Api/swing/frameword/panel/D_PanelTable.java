package Api.swing.frameword.panel;

import Api.swing.frameword.controles.D_Table;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The table in a scroll pane, on a panel of the given colour that shows as a 5 px frame around
 * it.
 */
public class D_PanelTable extends JPanel {

    public D_PanelTable(D_Table table, Color background) {
        setLayout(new BorderLayout());
        setBackground(background);
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        add(new JScrollPane(table), BorderLayout.CENTER);
    }
}
