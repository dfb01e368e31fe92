package Api.swing.frameword.panel;

import Api.swing.frameword.bean.D_ControlsObject;
import Api.swing.frameword.controles.D_Label;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JPanel;

/**
 * Header of a form: the title (when not empty) on the first row, then the groups side by side,
 * each entry of a group on its own row as its name followed by its control.
 */
public class D_PanelHeader extends JPanel {

    public D_PanelHeader(String title, List<List<D_ControlsObject>> groups, Color background) {
        setLayout(new GridBagLayout());
        setBackground(background);
        if (!title.isEmpty()) {
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 0;
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.insets = new Insets(2, 5, 2, 5);
            add(new D_Label(title, (Color) null, true), constraints);
        }
        AddGroups(this, groups, title.isEmpty() ? 0 : 1);
    }

    /**
     * Adds the groups to a panel with a GridBagLayout, side by side in label|control columns from
     * row firstRow down: group g takes columns 2g (names) and 2g+1 (controls), its entry i row
     * firstRow+i. A Component name is added as is, a String as a label of that text, null as
     * nothing; a null control is left out. Example: [[Nombre, field], [Buscar button, null]] gives
     * "Nombre | field" with the button to their right. A component already placed is moved, so
     * one shared by two entries shows only at the last.
     */
    protected static void AddGroups(JPanel panel, List<List<D_ControlsObject>> groups, int firstRow) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(2, 5, 2, 5);
        for (int g = 0; g < groups.size(); g++) {
            List<D_ControlsObject> group = groups.get(g);
            for (int i = 0; i < group.size(); i++) {
                Object name = group.get(i).getControlName();
                Object control = group.get(i).getTypeControl();
                constraints.gridy = firstRow + i;
                constraints.gridx = 2 * g;
                if (name instanceof Component) {
                    panel.add((Component) name, constraints);
                } else if (name instanceof String) {
                    panel.add(new D_Label((String) name, (Color) null, false), constraints);
                }
                constraints.gridx = 2 * g + 1;
                if (control != null) {
                    panel.add((Component) control, constraints);
                }
            }
        }
    }
}
