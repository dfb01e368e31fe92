/*
 * A combo-box editor for D_ComboBox that shows either the current item or a filter text the user
 * types. Which component is shown (check box, radio button or label) is chosen from the box's type
 * on every call, so all three are created up front. addChar and removeCharAtEnd build the filter
 * text and switch editing mode on, and reset switches it off; the listener passed in is told of
 * each switch. While editing, setItem shows the typed text. Otherwise it queues the item's text,
 * and for plain labels its icon, onto the event thread.
 */
package Api.swing.frameword.rerender;

import Api.swing.frameword.bean.D_Utility;
import Api.swing.frameword.bean.ItemsComboBox;
import Api.swing.frameword.controles.D_CheckBox;
import Api.swing.frameword.controles.D_ComboBox;
import Api.swing.frameword.controles.D_Label;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.util.function.Consumer;

import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class D_ComboBoxEditor<T> extends BasicComboBoxEditor {

    private D_Label label = new D_Label();
    private D_CheckBox d_CheckBox = new D_CheckBox();
    private JRadioButton radioButton = new JRadioButton();
    private D_ComboBox box = null;
    private String text = "";
    /**
     * True from the first addChar or removeCharAtEnd that changes the text until reset; the
     * listener is called only when this flips, not on every keystroke.
     */
    boolean editing;
    /**
     * Receives true when editing mode starts and false when reset ends it.
     */
    private final Consumer<Boolean> editingChangeListener;

    /**
     * Last item given to setItem; getItem returns it even while the shown text is the filter.
     */
    private Object selected;

    public D_ComboBoxEditor(D_ComboBox comboBox, Consumer<Boolean> editingChangeListener) {
        this.editingChangeListener = editingChangeListener;
        box = comboBox;
    }

    public void addChar(char c) {
        // Typing 'a' then 'b' leaves "ab"; only the first character fires the listener.
        text += c;
        if (!editing) {
            enableEditingMode();
        }
    }

    public void removeCharAtEnd() {
        // On empty text nothing happens, and editing mode is not entered either.
        if (text.length() > 0) {
            text = text.substring(0, text.length() - 1);
            if (!editing) {
                enableEditingMode();
            }

        }
    }

    private void enableEditingMode() {
        editing = true;
        // The typed filter is shown in plain style, unlike the item text shown before.
        label.setFont(label.getFont().deriveFont(Font.PLAIN));
        editingChangeListener.accept(true);
    }

    public void reset() {
        // Does nothing unless editing; font and colour go back to the UIManager defaults, but the
        // label's text is left as it was until the next setItem.
        if (editing) {
            label.setFont(UIManager.getFont("ComboBox.font"));
            label.setForeground(UIManager.getColor("Label.foreground"));
            text = "";
            editing = false;
            editingChangeListener.accept(false);
        }
    }

    @Override
    public Component getEditorComponent() {
        switch (box.getTypeObject()) {
            case CHECKBOX:
                return d_CheckBox;
            case RADIOBUTTON:
                return radioButton;
            default:
                return label;
        }
    }

    public D_Label getFilterLabel() {
        return label;
    }

    @Override
    public void setItem(Object item) {
        // While editing, the item is not shown; the component for the box's type shows the typed
        // text.
        if (editing) {
            switch (box.getTypeObject()) {
                case CHECKBOX:
                    d_CheckBox.setText(text);
                    break;
                case RADIOBUTTON:
                    radioButton.setText(text);
                    break;
                default:
                    label.setText(text);
                    break;
            }
        } else {
            if (item != null) {
                // The display update runs later on the event queue. The item must be an
                // ItemsComboBox, and a null item leaves the previous text on screen.
                EventQueue.invokeLater(() -> addImagen((ItemsComboBox) item));
            }
        }
        // Stored in both branches, so the selection is tracked even while the filter text is
        // shown.
        selected = item;
    }

    public void addImagen(ItemsComboBox itemsComboBox) {
        // Check box, radio button and AUTOCOMPLETE get the text only; the remaining types also set
        // the item's icon on the label.
        switch (box.getTypeObject()) {
            case CHECKBOX:
                d_CheckBox.setText(D_Utility.fnGetItemText(itemsComboBox));
                break;
            case RADIOBUTTON:
                radioButton.setText(D_Utility.fnGetItemText(itemsComboBox));
                break;
            case AUTOCOMPLETE:
                label.setText(D_Utility.fnGetItemText(itemsComboBox));
                break;
            default:
                label.setText(D_Utility.fnGetItemText(itemsComboBox));
                label.setIcon(D_Utility.fnGetImageIcon(itemsComboBox));
                break;
        }
    }

    @Override
    public Object getItem() {
        return selected;
    }

    @Override
    public void selectAll() {
        // don't do anything
    }

    @Override
    public void addActionListener(ActionListener l) {
        // don't do anything
    }

    @Override
    public void removeActionListener(ActionListener l) {
        // don't do anything
    }

    public boolean isEditing() {
        return editing;
    }

    public String getText() {
        return text;
    }

}
