/*
 * Lays out a list of radio buttons and check boxes in one horizontal or vertical box, placed in a
 * single-cell GridBagLayout. When grouping is enabled, each such button also joins one
 * ButtonGroup, so selecting one clears the others. Elements of any other type are skipped for both
 * the group and the box.
 */
package Api.swing.frameword.controles;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class D_GroupButton extends JPanel {

    List<Object> listaRadioButtons;
    ButtonGroup buttonGroup;
    boolean enableGroup;
    private ORIENTATION orientation;
    

    /**
     * The orientation must not be null, because Configuration switches on it and a switch on a
     * null enum throws NullPointerException.
     */
    public D_GroupButton(boolean _enableGroup, List<Object> _listObject, ORIENTATION orientation) {
        this.buttonGroup = new ButtonGroup();
        this.enableGroup = _enableGroup;
        this.listaRadioButtons = _listObject;
        this.orientation = orientation;
        Configuration();
    }

    private void Configuration() {
        setLayout(new GridBagLayout());

        setBackground(null);
        GridBagConstraints gbc = new GridBagConstraints();
        Box box = null;
        switch (getOrientation()) {
            case HORIZOTAL:
                box = Box.createHorizontalBox();
                break;
            case VERTICAL:
                box = Box.createVerticalBox();
                break;
        }
        for (int i = 0; i < listaRadioButtons.size(); i++) {
            // The JRadioButton test comes first, so only check boxes reach the second branch.
            if (enableGroup) {

                if (listaRadioButtons.get(i) instanceof JRadioButton) {
                    buttonGroup.add((JRadioButton) listaRadioButtons.get(i));
                } else if (listaRadioButtons.get(i) instanceof JCheckBox) {
                    buttonGroup.add((JCheckBox) listaRadioButtons.get(i));
                }

            }
            if (listaRadioButtons.get(i) instanceof JRadioButton) {
                box.add((JRadioButton) listaRadioButtons.get(i));
            } else if (listaRadioButtons.get(i) instanceof JCheckBox) {
                box.add((JCheckBox) listaRadioButtons.get(i));
            }

        }

        // Set grid layout properties
        gbc.gridx = 0;
        // One cell with horizontal fill and weight 1 stretches the box across the panel's width.
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        add(box, gbc);
    }

    public enum ORIENTATION {
        HORIZOTAL,
        VERTICAL

    }

    public ORIENTATION getOrientation() {
        return orientation;
    }

    public void setOrientation(ORIENTATION orientation) {
        // Only changes the field; the box built at construction keeps its direction.
        this.orientation = orientation;
    }

}
