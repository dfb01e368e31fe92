package Api.swing.frameword.abstractobject;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

/**
 * Model of a D_Table: the given columns and rows, with the listed columns not editable. It keeps
 * a copy of every row as it was built, so reset can put a row back.
 */
public class D_TableModelo extends DefaultTableModel {

	private final Object[][] original;
	private final ArrayList<Integer> disabled;

	/**
	 * @param columns  column titles
	 * @param data     one array of cell values per row
	 * @param disabled indexes of the columns that cannot be edited
	 */
	public D_TableModelo(String[] columns, Object[][] data, ArrayList<Integer> disabled) {
		super(data, columns);
		this.disabled = disabled;
		original = new Object[data.length][];
		for (int i = 0; i < data.length; i++) {
			original[i] = data[i].clone();
		}
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return !disabled.contains(column);
	}

	/**
	 * Puts every cell of the row back to the value it was built with. Component values (a check
	 * box, a button) are the same objects, so a change made inside them stays.
	 */
	public void reset(int row) {
		for (int column = 0; column < original[row].length; column++) {
			setValueAt(original[row][column], row, column);
		}
	}
}
