/*
 * A table-cell editor whose value is usually the Swing component stored in the cell itself.
 * Buttons, radio buttons, check boxes, combo boxes, text fields, tables and labels are returned as
 * they are, so editing acts on the very object the model holds. Integer and String values are
 * wrapped in a new text field aligned by the column's configured code. A button labelled "Reset"
 * gets a listener that resets its row through the table's D_TableModelo. getCellEditorValue then
 * gives back the typed text for a wrapped field and the component for anything else.
 */
package Api.swing.frameword.rerender;

import Api.swing.frameword.abstractobject.D_TableModelo;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

// A Cell Editor
public class D_TablaCellEditor extends AbstractCellEditor
        implements TableCellEditor {

    /**
     * The last component handed out. getCellEditorValue returns this component, or the typed text
     * when it is the field made for an Integer or String value.
     */
    private Component currentValue;
    /**
     * The field last made for an Integer or String cell; it lets getCellEditorValue tell that
     * field apart from a text field that came from the model.
     */
    private JTextField textField;

    public static final DefaultTableCellRenderer DEFAULT_RENDERER = new DefaultTableCellRenderer();
    /**
     * Pairs of {column index, alignment code}; the constructor replaces this empty list with the
     * caller's list, so later changes made by the caller apply here.
     */
    ArrayList<int[]> centrarControles = new ArrayList<>();

    public D_TablaCellEditor(ArrayList<int[]> _centrarControles) {
        centrarControles = _centrarControles;
    }

    @Override
    public Object getCellEditorValue() {
        // An Integer cell holding 5 and left unchanged commits the String "5", not an Integer; a
        // JCheckBox cell commits the check box itself.
        return textField != null && currentValue == textField ? textField.getText() : currentValue;
    }

    @Override
    public Component getTableCellEditorComponent(final JTable table, Object value,
            boolean isSelected, int row, int column) {
        JButton button = null;
        // Worked out up front but used only for the wrapped text fields.
        int alinColumn = AliniarColumnas(column);
        if (value instanceof JButton) {
            button = (JButton) value;
            System.out.println(button.getText());
            // Only "Reset" gets behaviour here; any other button text just becomes the editor
            // component.
            switch (button.getText()) {
                case "Reset":
                    if (button.getText().equalsIgnoreCase("Reset")) {
                        // The click resets the row through the table's model, which must be a
                        // D_TableModelo. The listener of an earlier edit is replaced, so one
                        // click resets the row once.
                        button.removeActionListener((ActionListener) button.getClientProperty(D_TablaCellEditor.class));
                        // The listener captures the row of this call, and it is kept as a client
                        // property so the next edit can find it and remove it.
                        ActionListener reset = new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                ((D_TableModelo) table.getModel()).reset(row);
                            }
                        };
                        button.putClientProperty(D_TablaCellEditor.class, reset);
                        button.addActionListener(reset);
                    }
                    break;
                case "Editar":
                    System.out.println("ASDADASDASDASD");
                    String nombre = table.getValueAt(row, 1).toString();
                    System.out.println(nombre);
                    break;
            }
            // The button itself is the editor, so a click in the table reaches its own listeners.
            currentValue = button;
        } else {
            if (value instanceof JRadioButton) {
                currentValue = (JRadioButton) value;
            } else {
                if (value instanceof JCheckBox) {
                    currentValue = (JCheckBox) value;
                } else {
                    if (value instanceof JComboBox) {
                        currentValue = (JComboBox) value;
                    } else {
                        if (value instanceof JTextField) {
                            currentValue = (JTextField) value;
                        } else {
                            if (value instanceof JTable) {
                                currentValue = (JTable) value;
                            } else {
                                if (value instanceof JLabel) {
                                    currentValue = (JLabel) value;
                                } else {
                                    // Integer and String values are wrapped in a new aligned text
                                    // field. The editor value is the text typed into it.
                                    if (value instanceof Integer) {
                                        JTextField field = new JTextField(String.valueOf(value));
                                        field.setHorizontalAlignment(alinColumn);
                                        currentValue = textField = field;
                                    }else{
                                        if (value instanceof String) {
                                            JTextField field = new JTextField(String.valueOf(value));
                                            field.setHorizontalAlignment(alinColumn);
                                            currentValue = textField = field;
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        return currentValue;
    }

    // Maps the configured code (0 centre, 1 left, 2 right) of a column to its alignment
    public int AliniarColumnas(int column) {
        // Columns with no entry stay left-aligned. The first pair for a column wins, and a code
        // outside 0 to 2 also leaves left, so with {2,0} before {2,2} column 2 is centred.
        int valorAlineado = SwingConstants.LEFT;
        for (int index = 0; index < centrarControles.size(); index++) {
            if (column == centrarControles.get(index)[0]) {
                switch ((centrarControles.get(index))[1]) {
                    case 0:
                        valorAlineado = SwingConstants.CENTER;
                        break;
                    case 1:
                        valorAlineado = SwingConstants.LEFT;
                        break;
                    case 2:
                        valorAlineado = SwingConstants.RIGHT;
                        break;
                }
                break;
            }
        }
        return valorAlineado;
    }
}
