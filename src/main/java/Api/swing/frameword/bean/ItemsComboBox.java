package Api.swing.frameword.bean;

/**
 * Item of a D_ComboBox: the object it shows and its check or radio state.
 */
public class ItemsComboBox {

    private final D_ComboBoxObject comboBoxObject;
    private boolean state = false;

    public ItemsComboBox(D_ComboBoxObject comboBoxObject) {
        this.comboBoxObject = comboBoxObject;
    }

    public D_ComboBoxObject getComboBoxObject() {
        return comboBoxObject;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
