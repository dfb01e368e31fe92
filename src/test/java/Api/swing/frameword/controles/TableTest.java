/*
 * Checks how D_Table turns its inputs into columns. The inputs are either a list of beans, read
 * through their getters with one column per value, or a plain Object[][] with headers. Options add
 * widths, read-only columns, alignment, colour and row height. Other tests edit a text cell, turn
 * sorting on, and click a reset button held in a cell to bring its row back to its first values.
 * Each test builds its own table.
 */
package Api.swing.frameword.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Api.swing.frameword.bean.D_DataTableObject;
import Api.swing.frameword.bean.D_Utility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingConstants;

import org.junit.Test;

public class TableTest {

    /** A bean whose getters D_Table reads in field order. */
    public static class Opcion {
        private String nombre = "uno";
        /**
         * Opcion yields three values, with the radio button in the middle, so the test can see a
         * component value stay in column 1 and the Double stay in column 2.
         */
        private JRadioButton elegido = new JRadioButton();
        private Double precio = 2.5;

        public String getNombre() {
            return nombre;
        }

        public JRadioButton getElegido() {
            return elegido;
        }

        public Double getPrecio() {
            return precio;
        }
    }

    @Test
    public void beansBecomeOneColumnPerField() {
        JButton editar = new JButton();
        JCheckBox estado = new JCheckBox("", true);
        // Each D_DataTableObject gives six values: id, two names, two buttons and a checkbox.
        // These match the six headers, and the two empty headers sit over the button columns.
        List<D_DataTableObject> personas = Arrays.asList(
                new D_DataTableObject(1, "Pedro", "Rivera", editar, new JButton(), estado),
                new D_DataTableObject(2, "Luis", "Soto", new JButton(), new JButton(), new JCheckBox()));
        D_Table table = new D_Table(new String[]{"id", "nombre", "apellido", "", "", "estado"}, personas);
        assertEquals(6, table.getColumnCount());
        assertEquals(2, table.getRowCount());
        // Cells hold the objects themselves: the int id, and the very button and checkbox
        // instances rather than text about them.
        assertEquals(1, table.getValueAt(0, 0));
        assertEquals("Rivera", table.getValueAt(0, 2));
        assertSame(editar, table.getValueAt(0, 3));
        assertSame(estado, table.getValueAt(0, 5));
        assertEquals("Soto", table.getValueAt(1, 2));
    }

    @Test
    public void radioButtonValueKeepsItsColumn() {
        Opcion opcion = new Opcion();
        D_Table table = new D_Table(new String[]{"nombre", "elegido", "precio"}, Arrays.asList(opcion));
        assertSame(opcion.getElegido(), table.getValueAt(0, 1));
        assertEquals(2.5, table.getValueAt(0, 2));
    }

    @Test(expected = IllegalArgumentException.class)
    public void beanWithMoreValuesThanColumnsIsReported() {
        // Opcion gives three values but only two headers are passed, and the constructor throws
        // IllegalArgumentException instead of dropping the extra value.
        new D_Table(new String[]{"nombre", "elegido"}, Arrays.asList(new Opcion()));
    }

    @Test
    public void tableWithoutColourStillGetsItsRowHeight() {
        // The Object[][] constructor with no colour still sets a row height of 30.
        D_Table table = new D_Table(new String[]{"a"}, new Object[][]{{"x"}});
        assertEquals(30, table.getRowHeight());
    }

    @Test
    public void widthsAlignmentAndDisabledColumnsApply() {
        // Each int[] pair names a column and a value. Column 0 gets a maximum width of 50 and
        // column 1 is made read-only. The alignment pairs set code 0 on column 0 and code 2 on
        // column 1, and the asserts below show that 0 gives CENTER and 2 gives RIGHT. The 15 is
        // passed as it stands.
        ArrayList<int[]> widths = new ArrayList<>(Arrays.asList(new int[]{0, 50}));
        ArrayList<Integer> disabled = new ArrayList<>(Arrays.asList(1));
        ArrayList<int[]> align = new ArrayList<>(Arrays.asList(new int[]{0, 0}, new int[]{1, 2}));
        D_Table table = new D_Table(new String[]{"id", "nombre"}, new Object[][]{{1, "Ana"}}, Color.ORANGE,
                widths, disabled, 15, align);
        assertEquals(50, table.getColumnModel().getColumn(0).getMaxWidth());
        assertTrue(table.isCellEditable(0, 0));
        assertFalse(table.isCellEditable(0, 1));
        // Each renderer is handed a JLabel as the cell value and returns a JLabel, whose
        // horizontal alignment is then read.
        JLabel centred = (JLabel) table.getCellRenderer(0, 0).getTableCellRendererComponent(table, new JLabel("1"), false, false, 0, 0);
        JLabel right = (JLabel) table.getCellRenderer(0, 1).getTableCellRendererComponent(table, new JLabel("Ana"), false, false, 0, 1);
        assertEquals(SwingConstants.CENTER, centred.getHorizontalAlignment());
        assertEquals(SwingConstants.RIGHT, right.getHorizontalAlignment());
        // The expected background is ORANGE lightened twice by D_Utility.LightBackGround, so it
        // follows that helper rather than a fixed colour.
        assertEquals(D_Utility.LightBackGround(D_Utility.LightBackGround(Color.ORANGE)), table.getBackground());
    }

    @Test
    public void editedTextCellHoldsTheTypedStringAndSortsByIt() {
        D_Table table = new D_Table(new String[]{"apellido"}, new Object[][]{{"Rivera"}, {"Soto"}});
        // Sorting stays off until EnableRowSorter(true) is called.
        assertEquals(null, table.getRowSorter());
        // Editing through the cell editor stores the typed String. Rivera becomes Zamora, and an
        // ascending sort then puts Soto first, which only holds if the cell compares as that text.
        table.editCellAt(0, 0);
        ((JTextField) table.getEditorComponent()).setText("Zamora");
        table.getCellEditor().stopCellEditing();
        assertEquals("Zamora", table.getValueAt(0, 0));
        table.EnableRowSorter(true);
        table.getRowSorter().setSortKeys(Arrays.asList(new RowSorter.SortKey(0, SortOrder.ASCENDING)));
        assertEquals("Soto", table.getValueAt(0, 0));
    }

    @Test
    public void resetButtonPutsItsRowBack() {
        // The reset button sits in an unnamed second column of the same row as Ana.
        JButton reset = new JButton("Reset");
        D_Table table = new D_Table(new String[]{"nombre", ""}, new Object[][]{{"Ana", reset}});
        table.setValueAt("Eva", 0, 0);
        assertEquals("Eva", table.getValueAt(0, 0));
        // Asking for the editor component twice still leaves one listener on the button, so
        // repeated requests do not add more.
        assertNotNull(table.getCellEditor(0, 1).getTableCellEditorComponent(table, reset, false, 0, 1));
        table.getCellEditor(0, 1).getTableCellEditorComponent(table, reset, false, 0, 1);
        assertEquals(1, reset.getActionListeners().length);
        // The click writes the row's first values back, undoing the Eva set through setValueAt.
        reset.doClick();
        assertEquals("Ana", table.getValueAt(0, 0));
    }
}
