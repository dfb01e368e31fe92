/*
 * Exercises D_ComboBox from the outside. Each test builds a combo from plain strings through the
 * combo helper. It then types into the editor, changes the selected index or asks the renderer for
 * a row, and checks item counts, item state and rendered colours. The only thing shared between
 * tests is the constant icon, and each test builds its own combo.
 */
package Api.swing.frameword.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Api.swing.frameword.Ui;
import Api.swing.frameword.bean.D_ComboBoxObject;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;

import org.junit.Test;

public class ComboBoxTest {

    /**
     * One 4x4 transparent image shared by every item. The icon test compares against this exact
     * instance with assertSame, so the renderer has to hand back the item's own icon object.
     */
    private static final ImageIcon ICON = new ImageIcon(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB));

    /**
     * Each name becomes both the id and the description of one D_ComboBoxObject, so tests can find
     * items by the text they typed. The list is added after construction with the type the caller
     * chose, and the constructor's arguments 0 and 5 are passed as they stand.
     */
    private static D_ComboBox combo(D_ComboBox.TypeObject type, String... names) {
        List<D_ComboBoxObject> list = new ArrayList<>();
        for (String name : names) {
            D_ComboBoxObject object = new D_ComboBoxObject();
            object.setId(name);
            object.setDescripcion(name);
            object.setImageIcon(ICON);
            list.add(object);
        }
        D_ComboBox combo = new D_ComboBox(type, 0, 5);
        combo.addItemObjectList(list);
        return combo;
    }

    /**
     * Asks the combo's installed renderer for the component of the item at index, with highlighted
     * as the isSelected flag and cellHasFocus false. The JList is new and empty, so what comes
     * back depends on the renderer and the combo's item.
     */
    private static Component row(D_ComboBox combo, int index, boolean highlighted) {
        return combo.getRenderer().getListCellRendererComponent(new JList<>(), combo.getItemAt(index), index, highlighted, false);
    }

    @Test
    public void typingNarrowsTheAutocompleteListAndResetBringsAllBack() throws Exception {
        D_ComboBox combo = combo(D_ComboBox.TypeObject.AUTOCOMPLETE, "Mango", "Manzana", "Pera", "Tomate");
        Component editor = combo.getEditor().getEditorComponent();
        // Typing "ma" keeps Mango, Manzana and Tomate and drops Pera. The match ignores case and
        // may fall anywhere in the text: Tomate matches in its middle.
        Ui.type(editor, "ma");
        assertEquals(3, combo.getItemCount());
        // With "man", Tomate drops out, leaving Mango and Manzana.
        Ui.type(editor, "n");
        assertEquals(2, combo.getItemCount());
        // Backspace returns the text to "ma" and Tomate is back, so the filter is worked out again
        // from the full list and not from the narrowed one.
        Ui.press(editor, KeyEvent.VK_BACK_SPACE);
        assertEquals(3, combo.getItemCount());
        // Escape clears the filter and all four items return.
        Ui.press(editor, KeyEvent.VK_ESCAPE);
        assertEquals(4, combo.getItemCount());
    }

    @Test
    public void choosingAnItemEndsTheFilter() throws Exception {
        D_ComboBox combo = combo(D_ComboBox.TypeObject.AUTOCOMPLETE_ICON, "Mango", "Pera");
        // "pe" leaves only Pera, so index 0 of the filtered list is Pera.
        Ui.type(combo.getEditor().getEditorComponent(), "pe");
        assertEquals(1, combo.getItemCount());
        // Selecting on the event thread brings the full list of Mango and Pera back. The selection
        // still names Pera, which now sits at index 1, so the choice is carried over into the
        // restored list.
        Ui.onEdt(() -> combo.setSelectedIndex(0));
        assertEquals(2, combo.getItemCount());
        assertEquals("Pera", combo.getItemAt(combo.getSelectedIndex()).getComboBoxObject().getDescripcion());
    }

    @Test
    public void checkBoxItemsToggleAndRadioItemsKeepOneSet() {
        D_ComboBox checks = combo(D_ComboBox.TypeObject.CHECKBOX, "a", "b");
        // Selecting a checkbox item flips its own state instead of moving a single selection.
        // Selecting it again flips it back, whatever value it started with.
        boolean before = checks.getItemAt(1).isState();
        checks.setSelectedIndex(1);
        assertEquals(!before, checks.getItemAt(1).isState());
        checks.setSelectedIndex(1);
        assertEquals(before, checks.getItemAt(1).isState());

        D_ComboBox radios = combo(D_ComboBox.TypeObject.RADIOBUTTON, "a", "b", "c");
        // Radio items keep only the last choice set: choosing c after a clears a, and b, never
        // chosen, stays unset.
        radios.setSelectedIndex(0);
        radios.setSelectedIndex(2);
        assertFalse(radios.getItemAt(0).isState());
        assertTrue(radios.getItemAt(2).isState());
        assertFalse(radios.getItemAt(1).isState());

        // With the selection cleared, the combo shows a null item, drawn unset.
        radios.setSelectedIndex(-1);
        assertFalse(((JRadioButton) radios.getRenderer().getListCellRendererComponent(new JList<>(), null, -1, false, false)).isSelected());
    }

    @Test
    public void eachComboRendersItsOwnTypeAndItems() {
        // A CHECKBOX row comes back as a JCheckBox titled with the description. An ICON row is a
        // JLabel with the item's text and its very icon instance. An AUTOCOMPLETE row is a label
        // without an icon, even though its item carries one.
        D_ComboBox checks = combo(D_ComboBox.TypeObject.CHECKBOX, "uno");
        D_ComboBox icons = combo(D_ComboBox.TypeObject.ICON, "dos");
        Component checkRow = row(checks, 0, false);
        assertTrue(checkRow instanceof JCheckBox);
        assertEquals("uno", ((JCheckBox) checkRow).getText());
        JLabel iconRow = (JLabel) row(icons, 0, false);
        assertEquals("dos", iconRow.getText());
        assertSame(ICON, iconRow.getIcon());
        JLabel plainRow = (JLabel) row(combo(D_ComboBox.TypeObject.AUTOCOMPLETE, "tres"), 0, false);
        assertNull(plainRow.getIcon());
    }

    @Test
    public void highlightedRowDiffersFromTheBackground() {
        // Checked against both white and black, so a highlight worked out from the background
        // still has to differ from it at either extreme. An unhighlighted row keeps the background
        // unchanged.
        D_ComboBox white = combo(D_ComboBox.TypeObject.DEFAULT, "a");
        white.setBackground(Color.WHITE);
        assertNotEquals(Color.WHITE, row(white, 0, true).getBackground());
        assertEquals(Color.WHITE, row(white, 0, false).getBackground());
        D_ComboBox black = combo(D_ComboBox.TypeObject.DEFAULT, "a");
        black.setBackground(Color.BLACK);
        assertNotEquals(Color.BLACK, row(black, 0, true).getBackground());
    }
}
