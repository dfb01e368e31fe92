/*
 * Builds and shows a sample administration window entirely from the framework's D_ classes, with
 * no data source or event handling. A header receives three groups of filter controls, the body
 * receives a styled table of two person rows, and the footer receives three icon buttons. Each
 * part is attached to the single D_FrameLayout before ShowFrame is called at the end. The row
 * buttons share their icon objects, and the footer buttons share another icon.
 */
package Api.swing.frameword.ejecutar;

import Api.swing.frameword.bean.Colores;
import Api.swing.frameword.bean.D_ComboBoxObject;
import Api.swing.frameword.bean.D_ControlsObject;
import Api.swing.frameword.bean.D_DataTableObject;
import Api.swing.frameword.controles.D_Button;
import Api.swing.frameword.controles.D_ComboBox;
import Api.swing.frameword.controles.D_Label;
import Api.swing.frameword.controles.D_Table;
import Api.swing.frameword.controles.D_TextField;
import Api.swing.frameword.frame.D_FrameLayout;
import Api.swing.frameword.panel.D_PanelFooter;
import Api.swing.frameword.panel.D_PanelTable;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class EjecutaFormularioAdministracionJframe {

    private static String[][] countryList = {
        {"USA", "../Controles/IMG/buscar_small_16px.PNG"},
        {"India", "../Controles/IMG/buscar_small_16px.PNG"},
        {"Vietnam", "../Controles/IMG/buscar_small_16px.PNG"},
        {"Germany", "../Controles/IMG/buscar_small_16px.PNG"},
        {"Canada", "../Controles/IMG/buscar_small_16px.PNG"},
        {"Japan", "../Controles/IMG/buscar_small_16px.PNG"},
        {"Great Britain", "../Controles/IMG/buscar_small_16px.PNG"},
        {"France", "../Controles/IMG/buscar_small_16px.PNG"}
    };
    public static Colores colores = new Colores();

    public static void main(String[] args) throws Exception {
        D_FrameLayout frame = new D_FrameLayout(600, 500, false);
        frame.BackgroundColor(Color.PINK);
        frame.EnableMenu(false, null, new JLabel("modulo"));

        // listaFiltros holds the group being filled and listaFamiliaFiltros collects finished
        // groups. Each entry pairs a name control, set with setControlName, with an input control,
        // set with setTypeControl.
        List<D_ControlsObject> listaFiltros = new ArrayList<>();
        List<List<D_ControlsObject>> listaFamiliaFiltros = new ArrayList<>();

        D_ControlsObject filters = new D_ControlsObject();
        filters.setControlName(new D_Label("Nombre:", Color.WHITE, false, 3, 12.0F));
        filters.setTypeControl(new D_TextField(D_TextField.Type.NUMERIC, 1, 5));
        listaFiltros.add(filters);

        // filters is given a new object for each entry. Reusing one object would put the same
        // instance into the list three times, so every entry would show the last label and field.
        filters = new D_ControlsObject();
        filters.setControlName(new D_Label("Apellido:", Color.black, false, 3, 12.0F));
        filters.setTypeControl(new D_TextField(D_TextField.Type.FLOATING, 1, 5));
        listaFiltros.add(filters);

        filters = new D_ControlsObject();
        filters.setControlName(new D_Label("Edad:", Color.black, false, 3, 12.0F));
        filters.setTypeControl(new D_TextField(D_TextField.Type.CHARACTER, 1, 5));
        listaFiltros.add(filters);

        // The group is handed over by reference, so a new list is created for the next group
        // instead of clearing this one. Clearing it would empty the group that was just added.
        listaFamiliaFiltros.add(listaFiltros);
        listaFiltros = new ArrayList<>();

        filters = new D_ControlsObject();
        filters.setControlName(new D_Button(D_Button.TypeButton.ROUNDED_CORNER, "Buscar", Color.GRAY));
        // The button is the whole entry, so this pair has no input control.
        filters.setTypeControl(null);
        listaFiltros.add(filters);
        listaFamiliaFiltros.add(listaFiltros);

        D_ComboBoxObject bean = new D_ComboBoxObject();
        bean.setId("1");
        bean.setDescripcion("dato");
        // Class.getResource resolves the absolute path from the classpath root. ImageIcon
        // throws NullPointerException on a null URL, so a renamed or missing image stops startup
        // here.
        ImageIcon iconoCancelar = new ImageIcon(EjecutaFormularioAdministracionJframe.class.getResource("/Api/swing/frameword/IMG/cancelar_small16px.PNG"));

        bean.setImageIcon(iconoCancelar);

        // The combo box is loaded with a one-item list: id "1", description "dato", shown with the
        // cancel icon.
        List<D_ComboBoxObject> lista = new ArrayList<>();
        lista.add(bean);
        listaFiltros = new ArrayList<>();
        filters = new D_ControlsObject();
        D_ComboBox states = new D_ComboBox();
        states.setPreferredSize(new Dimension(120, 20));
        states.addItemObjectList(lista);
        states.setEditable(true);
        // Here the name is given as a plain String rather than a label control.
        filters.setControlName("states");
        filters.setTypeControl(states);
        listaFiltros.add(filters);
        listaFamiliaFiltros.add(listaFiltros);

        // Three groups in all: the three text fields, the search button, then the combo box.
        frame.AddFiltersToFrameHeader(listaFamiliaFiltros, Color.BLUE, "");

        new ImageIcon(EjecutaFormularioAdministracionJframe.class.getResource("/Api/swing/frameword/IMG/buscar_small_16px.PNG"));
        // The same save image is loaded into three separate ImageIcon objects. iconoEditar and
        // iconoborrar are each reused by the buttons of both rows.
        ImageIcon iconoGrabar = new ImageIcon(EjecutaFormularioAdministracionJframe.class.getResource("/Api/swing/frameword/IMG/guardar_smal16px.PNG"));
        ImageIcon iconoEditar = new ImageIcon(EjecutaFormularioAdministracionJframe.class.getResource("/Api/swing/frameword/IMG/guardar_smal16px.PNG"));
        ImageIcon iconoborrar = new ImageIcon(EjecutaFormularioAdministracionJframe.class.getResource("/Api/swing/frameword/IMG/guardar_smal16px.PNG"));

        // There are six headers. Columns 3 and 4 have empty headers and hold each row's two
        // buttons, and column 5 holds its check box. This matches the argument order of
        // D_DataTableObject: id, nombre, apellido, button, button, check box.
        String[] column = {"id", "nombre", "apellido", "", "", "estado"};

        List<D_DataTableObject> listaPersonal = new ArrayList<>();
        listaPersonal.add(new D_DataTableObject(1, "Pedro ", "Rivera",
                new D_Button(D_Button.TypeButton.ROUNDED_CORNER, iconoEditar),
                new D_Button(D_Button.TypeButton.ROUNDED_CORNER, iconoborrar),
                new JCheckBox("", true)));

        listaPersonal.add(new D_DataTableObject(2, "Luis", "Soto",
                new D_Button(D_Button.TypeButton.ROUNDED_CORNER, iconoEditar),
                new D_Button(D_Button.TypeButton.ROUNDED_CORNER, iconoborrar),
                new JCheckBox("", true)));

        // Each int[] is a pair of column index and width passed to AddColumWidth. For example, {0,
        // 50} sizes the id column, the button columns 3 and 4 get 60 and the check box column 5
        // gets 50. Columns 1 and 2 have no entry.
        ArrayList<int[]> anchoColumnas = new ArrayList<>();
        int anchoColumna[] = new int[2];
        anchoColumna[0] = 0;
        anchoColumna[1] = 50;
        anchoColumnas.add(anchoColumna);
        anchoColumna = new int[2];
        anchoColumna[0] = 3;
        anchoColumna[1] = 60;
        anchoColumnas.add(anchoColumna);
        anchoColumna = new int[2];
        anchoColumna[0] = 4;
        anchoColumna[1] = 60;
        anchoColumnas.add(anchoColumna);
        anchoColumna = new int[2];
        anchoColumna[0] = 5;
        anchoColumna[1] = 50;
        anchoColumnas.add(anchoColumna);

        //QUE COLUMNA DESHAVILITO 
        ArrayList<Integer> habilitaColumnas = new ArrayList<>();
        // Column index 1, nombre, is the only index passed to AddDisableColumnEditing.
        habilitaColumnas.add(1);

        //ALIANHAR TEXTO EN LA TABLA
        ArrayList<int[]> centrarColumnas = new ArrayList<>();
        // Each pair is a column index and a value for AddColumnOrientation. Columns 0, 2, 3 and 4
        // get 0, column 1 gets 1, and column 5 has no entry.
        int valorColumna[] = new int[2];
        valorColumna[0] = 0;
        valorColumna[1] = 0;
        centrarColumnas.add(valorColumna);

        valorColumna = new int[2];
        valorColumna[0] = 1;
        valorColumna[1] = 1;
        centrarColumnas.add(valorColumna);

        valorColumna = new int[2];
        valorColumna[0] = 2;
        valorColumna[1] = 0;
        centrarColumnas.add(valorColumna);

        valorColumna = new int[2];
        valorColumna[0] = 3;
        valorColumna[1] = 0;
        centrarColumnas.add(valorColumna);

        valorColumna = new int[2];
        valorColumna[0] = 4;
        valorColumna[1] = 0;
        centrarColumnas.add(valorColumna);

        // The table is built from the headers and rows first. It is then colored, sized, aligned,
        // restricted and made sortable before being wrapped in its panel.
        D_Table table = new D_Table(column, listaPersonal);
        table.AddBackGroundColorTable(Color.ORANGE);
        table.AddBackGroundColorTableHeader(Color.GREEN);
        table.AddColumWidth(anchoColumnas);
        table.AddColumnOrientation(centrarColumnas);
        table.AddDisableColumnEditing(habilitaColumnas);
        table.EnableRowSorter(true);

        D_PanelTable panelTable = new D_PanelTable(table, Color.BLUE);
        frame.AddFrameToBody(panelTable);

        D_Button button = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, iconoGrabar);
        D_Button button1 = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, iconoGrabar);
        D_Button button2 = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, iconoGrabar);

        // The list is typed Object and holds three buttons that all share iconoGrabar.
        ArrayList<Object> listB = new ArrayList<>();
        listB.add(button);
        listB.add(button1);
        listB.add(button2);
        D_PanelFooter panelButon = new D_PanelFooter(listB, 1);
        panelButon.Borde(1, 0, 0, "Panel", 2, 1);
        panelButon.repaint();
        frame.AddFooterControls(panelButon);
        // ShowFrame comes last, after the header, body and footer have all been attached to the
        // frame.
        frame.ShowFrame();

    }
}
