/*
 * A table-cell renderer for tables whose cells hold Swing components. A component value is
 * returned itself, and buttons, radio buttons, check boxes, labels and text fields first get the
 * column's configured horizontal alignment. Combo boxes and nested tables are returned untouched.
 * String and Integer values are shown in a new aligned text field on each call. Any other value
 * falls back to the shared DefaultTableCellRenderer with fixed colours.
 */
package Api.swing.frameword.rerender;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

//A Cell Renderer
public class D_TablaCellRenderer implements TableCellRenderer {

    public static final DefaultTableCellRenderer DEFAULT_RENDERER = new DefaultTableCellRenderer();
    /**
     * Pairs of {column index, alignment code}; left empty by the no-argument constructor, so every
     * column is then left-aligned.
     */
    ArrayList<int[]> centrarControles = new ArrayList<>();

    public D_TablaCellRenderer(ArrayList<int[]> _centrarControles) {
        centrarControles = _centrarControles;
    }

    public D_TablaCellRenderer() {
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Prepared for every cell but returned only for values none of the branches below handle;
        // the instance is static and shared by all renderers.
        Component c = DEFAULT_RENDERER.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        int valorAlineado = AliniarColumnas(column);
        if (value instanceof JButton) {
            JButton jbt = (JButton) value;
            // The alignment is set on the component stored in the model, so it stays on that
            // object after painting.
            jbt.setHorizontalAlignment(valorAlineado);
            return jbt;
        } else {
            if (value instanceof JRadioButton) {
                JRadioButton jrb = (JRadioButton) value;
                jrb.setHorizontalAlignment(valorAlineado);
                return jrb;
            } else {
                if (value instanceof JComboBox) {
                    return (JComboBox) value;
                } else {

                    if (value instanceof JCheckBox) {
                        JCheckBox chk = (JCheckBox) value;
                        chk.setHorizontalAlignment(valorAlineado);
                        return chk;
                    } else {

                        if (value instanceof JTable) {
                            return (JTable) value;
                        } else {
                            if (value instanceof JLabel) {
                                JLabel jl = (JLabel) value;
                                jl.setHorizontalAlignment(valorAlineado);
                                return jl;
                            } else {
                                if (value instanceof JTextField) {
                                    JTextField jtf = (JTextField) value;
                                    jtf.setHorizontalAlignment(valorAlineado);
                                    return jtf;
                                } else {
                                    if (value instanceof String) {
                                        // A fresh field is built on each paint and only draws the
                                        // text; nothing typed into it is kept.
                                        JTextField jtf = new JTextField((String) value);
                                        jtf.setHorizontalAlignment(valorAlineado);
                                        return jtf;
                                    } else {
                                        if (value instanceof Integer) {
                                            JTextField jtf = new JTextField(((Integer) value).toString());
                                            jtf.setHorizontalAlignment(valorAlineado);
                                            return jtf;
                                        } else {
                                            // Fallback values ignore the table's own colours: a
                                            // fixed RGB background when selected, white otherwise,
                                            // and black text in both cases.
                                            if (isSelected) {
                                                c.setBackground(new Color(194, 233, 238));
                                                c.setForeground(Color.BLACK);
                                            } else {
                                                c.setBackground(Color.white);
                                                c.setForeground(Color.BLACK);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return c;
    }

    // Maps the configured code (0 centre, 1 left, 2 right) of a column to its alignment
    public int AliniarColumnas(int column) {
        // Same lookup as in D_TablaCellEditor: the first pair for the column wins, and unmatched
        // columns or unknown codes give left.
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
