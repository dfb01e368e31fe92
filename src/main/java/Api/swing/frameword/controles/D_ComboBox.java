package Api.swing.frameword.controles;

import Api.swing.frameword.abstractobject.RoundedCornerBorderControl;
import Api.swing.frameword.bean.D_ComboBoxObject;
import Api.swing.frameword.bean.ItemsComboBox;
import Api.swing.frameword.rerender.D_ComboBoxEditor;
import Api.swing.frameword.rerender.D_ComboBoxItemRerender;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Combo box of ItemsComboBox drawn by a D_ComboBoxItemRerender and edited by a D_ComboBoxEditor,
 * both chosen by its type, under a RoundedCornerBorderControl. The autocomplete types are
 * editable: the keys typed on the editor's label narrow the list to the items that
 * D_ComboBoxItemRerender.textFilter keeps. CHECKBOX toggles the chosen item's state and
 * RADIOBUTTON leaves only the chosen item set.
 */
public class D_ComboBox extends JComboBox<ItemsComboBox> {

    public enum TypeObject {
        DEFAULT, ICON, AUTOCOMPLETE, AUTOCOMPLETE_ICON, CHECKBOX, RADIOBUTTON
    }

    private TypeObject typeObject = TypeObject.DEFAULT;
    private Color borderColor = null;
    /**
     * Every item added, whatever the filter; the model holds only those the filter keeps.
     */
    private final List<ItemsComboBox> items = new ArrayList<>();
    private D_ComboBoxEditor<ItemsComboBox> editor;

    public D_ComboBox() {
        this(TypeObject.DEFAULT, 0, 0);
    }

    /**
     * stroke is the border thickness and arc the rounding of its corners, as in D_TextField.
     */
    public D_ComboBox(TypeObject _typeObject, int stroke, int arc) {
        this.typeObject = _typeObject;
        // The renderer reads the type when it is built, so the type is set first.
        setRenderer(new D_ComboBoxItemRerender<ItemsComboBox>(this));
        // The editor says when editing starts (first typed character) and ends (reset): the list
        // is filtered again, and the popup shows only while editing.
        editor = new D_ComboBoxEditor<>(this, editando -> filtrar());
        setEditor(editor);
        setBorder(new RoundedCornerBorderControl(this, stroke, arc));
        // The renderer sizes every row to the combo's preferred size, which must be set: computed
        // by the UI it would ask the renderer again. 150x25 is D_TextField's default size.
        setPreferredSize(new Dimension(150, 25));

        if (typeObject == TypeObject.AUTOCOMPLETE || typeObject == TypeObject.AUTOCOMPLETE_ICON) {
            setEditable(true);
            // An editable combo passes its focus to the editor's label, so the keys arrive there.
            editor.getFilterLabel().addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
                        editor.removeCharAtEnd();
                        filtrar();
                    } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                        editor.reset();
                    }
                }

                @Override
                public void keyTyped(KeyEvent e) {
                    if (!Character.isISOControl(e.getKeyChar())) {
                        boolean editando = editor.isEditing();
                        editor.addChar(e.getKeyChar());
                        // The first character starts editing, and the editor's listener has
                        // filtered already.
                        if (editando) {
                            filtrar();
                        }
                    }
                }
            });
        }

        // Every choice of an item, by mouse, key or setSelectedItem, ends the editing.
        addActionListener(e -> {
            editor.reset();
            ItemsComboBox elegido = (ItemsComboBox) getSelectedItem();
            switch (typeObject) {
                case CHECKBOX:
                    // setSelectedIndex(-1) clears the selection and chooses nothing.
                    if (elegido != null) {
                        elegido.setState(!elegido.isState());
                    }
                    break;
                case RADIOBUTTON:
                    for (ItemsComboBox item : items) {
                        item.setState(item == elegido);
                    }
                    break;
                default:
                    break;
            }
            repaint();
        });
    }

    /**
     * Puts in a new model the items that textFilter keeps for the editor's text (all of them when
     * it is empty), keeping the selected item. A new model fires no action event, and the popup
     * hides when the model changes, so it is shown again while editing (only on screen, where a
     * popup can show).
     */
    private void filtrar() {
        Object seleccionado = getSelectedItem();
        DefaultComboBoxModel<ItemsComboBox> modelo = new DefaultComboBoxModel<>();
        for (ItemsComboBox item : items) {
            if (D_ComboBoxItemRerender.textFilter(item, editor.getText())) {
                modelo.addElement(item);
            }
        }
        // Without a selection the new model keeps its first item selected, as addItem does.
        if (seleccionado != null) {
            modelo.setSelectedItem(seleccionado);
        }
        setModel(modelo);
        if (editor.isEditing() && isShowing()) {
            showPopup();
        }
    }

    /**
     * Adds one item per object, after those already added.
     */
    public void addItemObjectList(List<D_ComboBoxObject> list) {
        for (D_ComboBoxObject object : list) {
            items.add(new ItemsComboBox(object));
        }
        filtrar();
    }

    public TypeObject getTypeObject() {
        return typeObject;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

}
