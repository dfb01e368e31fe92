package Api.swing.frameword.panel;

import Api.swing.frameword.bean.D_ControlsObject;
import Api.swing.frameword.bean.D_Utility;
import Api.swing.frameword.controles.D_Label;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A title strip over the groups of name/control pairs, laid out as D_PanelHeader lays them out,
 * and an optional footer row of controls below.
 */
public class D_PanelGroup extends JPanel {

    private final JPanel panelTitle = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private final D_Label labelTitle;
    private final JPanel panelControls = new JPanel(new GridBagLayout());

    /**
     * @param title text of the title strip
     * @param groups the groups, side by side as in D_PanelHeader
     * @param background colour of the panel; the title strip takes a darker shade of it
     * @param titleColor colour of the title text
     */
    public D_PanelGroup(String title, List<List<D_ControlsObject>> groups, Color background, Color titleColor) {
        setLayout(new BorderLayout());
        setBackground(background);
        labelTitle = new D_Label(title, titleColor, true);
        panelTitle.setBackground(D_Utility.DarkBackGround(background));
        panelTitle.add(labelTitle);
        add(panelTitle, BorderLayout.NORTH);
        // A null background shows the group's own colour.
        panelControls.setBackground(null);
        D_PanelHeader.AddGroups(panelControls, groups, 0);
        add(panelControls, BorderLayout.CENTER);
    }

    public void UpdateBackGroundColorTitle(Color color) {
        panelTitle.setBackground(color);
    }

    public void UpdateTitleColor(Color color) {
        labelTitle.setForeground(color);
    }

    /**
     * Puts the controls in a row under the groups, aligned as in D_PanelFooter (0 left, 1 centre,
     * 2 right).
     */
    public void AddFooterPanelGroup(List<Object> controls, int posicion) {
        add(new D_PanelFooter(new ArrayList<>(controls), posicion), BorderLayout.SOUTH);
    }
}
