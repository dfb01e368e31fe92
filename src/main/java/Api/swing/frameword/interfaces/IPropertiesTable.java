/*
 * Declares the settings applied to a built table: row sorting, table and header backgrounds, and
 * per-column widths, alignment and read-only columns, the column lists given as ArrayLists.
 */
package Api.swing.frameword.interfaces;

import java.awt.Color;
import java.util.ArrayList;

/**
 * Settings of a D_Table after it is built.
 */
public interface IPropertiesTable {

    void EnableRowSorter(boolean sorter);

    void AddBackGroundColorTable(Color backgroundColor);

    void AddBackGroundColorTableHeader(Color backgroundColor);

    void AddColumWidth(ArrayList<int[]> listColumWidth);

    void AddColumnOrientation(ArrayList<int[]> listOrientationColumn);

    void AddDisableColumnEditing(ArrayList<Integer> listDisableColumnEditing);
}
