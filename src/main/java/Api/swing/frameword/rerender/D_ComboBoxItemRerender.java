/*
 * A list-cell renderer for the popup rows of a D_ComboBox. The constructor reads the box's type
 * once and builds only the component for it: a check box or a radio button, and for any other type
 * the renderer itself is used as a label. For each row, getListCellRendererComponent takes the
 * item's text and icon from D_Utility, fills them in by type and sizes the row to the box's
 * preferred size. It then colours the row: highlighted rows get a shade derived from the box's
 * background, other rows the box's own colours. The last highlighted item is kept for
 * getItemsComboBox, and the static textFilter matches item text against a typed filter.
 */
package Api.swing.frameword.rerender;

import Api.swing.frameword.bean.D_Color;
import Api.swing.frameword.bean.D_Utility;
import Api.swing.frameword.bean.ItemsComboBox;
import Api.swing.frameword.bean.Roboto;
import Api.swing.frameword.bean.Utils;
import Api.swing.frameword.controles.D_CheckBox;
import Api.swing.frameword.controles.D_ComboBox;
import Api.swing.frameword.controles.D_Label;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class D_ComboBoxItemRerender<T> extends DefaultListCellRenderer {

    private D_Label labelItem = null;
    public D_CheckBox d_CheckBox = null;
    public JPanel jPanel = new JPanel();
    public JRadioButton radioButton = null;
    /**
     * Only HINT_OPACITY_MASK and LINE_OPACITY_MASK are set here; nothing in this class reads them.
     */
    public static final int HINT_OPACITY_MASK = 0x99_00_00_00;
    public static final int LINE_OPACITY_MASK = 0x66_00_00_00;
    private D_ComboBox d_ComboBox;
    /**
     * Whether the row last rendered was highlighted in the list.
     */
    private boolean mouseOver = false;
    /**
     * Whether the row last rendered is the box's chosen index.
     */
    private boolean selected = false;
    private ItemsComboBox itemsComboBox_local = null;

    public D_ComboBoxItemRerender(D_ComboBox _comboBox) {
        d_ComboBox = _comboBox;
        Configuracion();
    }

    /**
     * Only the component for the type read here is created; the others stay null, and which field
     * is non-null later decides the component returned for every row.
     */
    final void Configuracion() {
        switch (d_ComboBox.getTypeObject()) {
            case CHECKBOX:
                d_CheckBox = new D_CheckBox();
                d_CheckBox.setForeground(d_ComboBox.getForeground());
                d_CheckBox.setFont(Roboto.LIGHT.deriveFont(14.0F));
                break;
            case RADIOBUTTON:
                radioButton = new JRadioButton();
                radioButton.setBackground(D_Color.TRANSPARENT);
                radioButton.setHorizontalAlignment(SwingConstants.LEFT);
                radioButton.setVerticalAlignment(SwingConstants.CENTER);
                radioButton.setFont(Roboto.LIGHT.deriveFont(14.0F));
                radioButton.setForeground(d_ComboBox.getForeground());
                break;
            default:
                labelItem = new D_Label();
                labelItem.setOpaque(false);
                labelItem.setHorizontalAlignment(SwingConstants.LEFT);
                labelItem.setVerticalAlignment(SwingConstants.CENTER);
                labelItem.setForeground(d_ComboBox.getForeground());
                labelItem.setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
                labelItem.setFont(Roboto.LIGHT.deriveFont(14.0F));
                break;
        }
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        ItemsComboBox itemsComboBox = (ItemsComboBox) value;
        // Each row gets the closed box's preferred size, so popup rows are as large as the box.
        Dimension dimension = d_ComboBox.getPreferredSize();
        dimension.height = d_ComboBox.getPreferredSize().height;
        String descripcion = D_Utility.fnGetItemText(itemsComboBox);
        ImageIcon icon = D_Utility.fnGetImageIcon(itemsComboBox);
        // ICON and AUTOCOMPLETE_ICON show the icon as well, AUTOCOMPLETE and DEFAULT text only,
        // and DEFAULT adds a 3-pixel left inset.
        switch (d_ComboBox.getTypeObject()) {
            case CHECKBOX:
                d_CheckBox.setText(descripcion);
                // The check or radio mark follows the item's own state, not the list selection; a
                // null item (no selection) shows it unset.
                d_CheckBox.setSelected(itemsComboBox != null && itemsComboBox.isState());
                d_CheckBox.setPreferredSize(dimension);
                break;
            case RADIOBUTTON:
                radioButton.setText(descripcion);
                radioButton.setSelected(itemsComboBox != null && itemsComboBox.isState());
                radioButton.setPreferredSize(dimension);
                break;
            case ICON:
                setText(descripcion);
                setIcon(icon);
                setPreferredSize(dimension);
                break;
            case AUTOCOMPLETE:
                setText(descripcion);
                setPreferredSize(dimension);
                break;
            case AUTOCOMPLETE_ICON:
                setText(descripcion);
                setIcon(icon);
                setPreferredSize(dimension);
                break;
            case DEFAULT:
                setText(descripcion);
                setPreferredSize(dimension);
                setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
                break;
        }
        mouseOver = isSelected;
        // For example, rendering index 2 while the box has index 2 chosen sets selected to true,
        // whether or not the row is highlighted.
        selected = d_ComboBox.getSelectedIndex() == index;
        Color backGround = d_ComboBox.getBackground();
        // As D_TextField's clear button: only pure black is brightened, any other colour darkened.
        if (backGround.getRed() == 0 && backGround.getGreen() == 0 && backGround.getBlue() == 0) {
            backGround = Utils.brighten(d_ComboBox.getBackground());
        } else {
            backGround = Utils.darken(d_ComboBox.getBackground());
        }
        // A highlighted row is recorded as the current item and drawn with the shaded background
        // and a foreground from D_Utility.DarkBackGround.
        if (isSelected) {
            setItemsComboBox(itemsComboBox);
            switch (d_ComboBox.getTypeObject()) {
                case CHECKBOX:
                    d_CheckBox.setBackground(backGround);
                    d_CheckBox.setForeground(D_Utility.DarkBackGround(d_ComboBox.getForeground()));
                    break;
                case RADIOBUTTON:
                    radioButton.setBackground(backGround);
                    radioButton.setForeground(D_Utility.DarkBackGround(d_ComboBox.getForeground()));
                    break;
                default:
                    setBackground(backGround);
                    setForeground(D_Utility.DarkBackGround(d_ComboBox.getForeground()));
                    break;
            }
        } else {
            // The same component is reused for every row, so colours set for a highlighted row
            // must be reset here for the others.
            switch (d_ComboBox.getTypeObject()) {
                case CHECKBOX:
                    d_CheckBox.setBackground(d_ComboBox.getBackground());
                    d_CheckBox.setForeground(d_ComboBox.getForeground());
                    break;
                case RADIOBUTTON:
                    radioButton.setBackground(d_ComboBox.getBackground());
                    radioButton.setForeground(d_ComboBox.getForeground());
                    break;
                default:
                    setBackground(d_ComboBox.getBackground());
                    setForeground(d_ComboBox.getForeground());
                    break;
            }
        }
        // A radio button is preferred, then a check box, and otherwise this renderer, which is a
        // JLabel via DefaultListCellRenderer.
        if (radioButton != null) {
            return radioButton;
        } else {
            if (d_CheckBox != null) {
                return d_CheckBox;
            } else {
                return this;
            }
        }
    }

    /**
     * An empty filter matches every item. Otherwise it is a case-insensitive substring test, so
     * "Ab" matches "cabin". textToFilter must not be null.
     */
    public static boolean textFilter(ItemsComboBox itemsComboBox, String textToFilter) {
        if (textToFilter.isEmpty()) {
            return true;
        } else {
            return D_Utility.fnGetItemText(itemsComboBox).toLowerCase().contains(textToFilter.toLowerCase());
        }
    }

    /**
     * Null until a row has been rendered highlighted; afterwards it is the last such item.
     */
    public ItemsComboBox getItemsComboBox() {
        return itemsComboBox_local;
    }

    public void setItemsComboBox(ItemsComboBox itemsComboBox) {
        itemsComboBox_local = itemsComboBox;
    }
}
