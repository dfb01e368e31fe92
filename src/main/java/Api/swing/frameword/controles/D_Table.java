/*
 * Shows a Swing table whose cells come either from a ready two-dimensional array or from a list of
 * beans read through reflection. Each constructor only stores its arguments and then calls
 * Configuracion, which applies the same fixed sequence: build the data if needed, create the model
 * with its non-editable columns, install renderers and editors, and apply fonts, column widths,
 * colours and row height. Bean values are read by turning each declared field name into a getter
 * name and looking for a public method of that name. Later calls to the Add… methods reapply a
 * single setting and store the new list in the matching field.
 */
package Api.swing.frameword.controles;

import Api.swing.frameword.abstractobject.D_TableModelo;
import Api.swing.frameword.bean.D_Utility;
import Api.swing.frameword.bean.Roboto;
import Api.swing.frameword.interfaces.IPropertiesTable;
import Api.swing.frameword.rerender.D_TablaCellEditor;
import Api.swing.frameword.rerender.D_TablaCellRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

public class D_Table extends JTable implements IPropertiesTable   {

    /**
     * Cell values, rows by columns; stays null when a list is given until paintData fills it.
     */
    Object[][] data = null;
    String[] column = null;
    /**
     * Rebuilt on every AddDisableColumnEditing call, so any earlier model is replaced.
     */
    D_TableModelo model;

    Color backgroundColor = null;

    /**
     * Indexes of columns handed to D_TableModelo as not editable.
     */
    ArrayList<Integer> deshabilitaColumnas = new ArrayList<>();            // Deshabilita Columnas
    /**
     * Passed as-is to the cell renderers and editors, which decide how each column is aligned.
     */
    ArrayList<int[]> centrarControles = new ArrayList<>();                 // Centrar Columnas
    /**
     * Each entry is {columnIndex, width}; see AddColumWidth.
     */
    ArrayList<int[]> anchoColumnas = new ArrayList<>();                    // Ancho de Columnas
    /**
     * Unboxed when the header font is built, so passing null here makes Configuracion throw.
     */
    Integer tamFontHeader = 15;
    Integer altoFila = 30;
    /**
     * Beans whose getter results become rows; only read when data is still null.
     */
    List<?> lista = new ArrayList<>();
    /**
     * The constructors differ only in which settings they override; anything not passed keeps the
     * field defaults above (header font 15, row height 30, empty lists, no colour).
     */
    public D_Table(String[] _column, Object[][] _data) {
        data = _data;
        column = _column;
        Configuracion();
    }

    public D_Table(String[] _column, Object[][] _data, Color _backgroundColor) {
        data = _data;
        column = _column;
        backgroundColor = _backgroundColor;
        Configuracion();
    }

    public D_Table(String[] _column, Object[][] _data, Color _backgroundColor, ArrayList<int[]> _anchoColumnas, ArrayList<Integer> _deshabilitaColumnas,
                   Integer _tamFontHeader,ArrayList<int[]> _centrarControles) {
        data = _data;
        column = _column;
        deshabilitaColumnas = _deshabilitaColumnas;
        tamFontHeader = _tamFontHeader;
        centrarControles = _centrarControles;
        anchoColumnas = _anchoColumnas;
        backgroundColor = _backgroundColor;
        Configuracion();

    }

    public D_Table(String[] _column, Object[][] _data, ArrayList<int[]> _anchoColumnas, ArrayList<Integer> _deshabilitaColumnas) {
        data = _data;
        column = _column;
        deshabilitaColumnas = _deshabilitaColumnas;
        anchoColumnas = _anchoColumnas;
        Configuracion();
    }

    public D_Table(String[] _column, Object[][] _data, ArrayList<int[]> _anchoColumnas, ArrayList<Integer> _deshabilitaColumnas, Integer _tamFontHeader) {
        data = _data;
        column = _column;
        deshabilitaColumnas = _deshabilitaColumnas;
        tamFontHeader = _tamFontHeader;
        anchoColumnas = _anchoColumnas;
        Configuracion();
    }

    /**
     * With a list, data stays null here, so Configuracion calls paintData to build the rows from
     * the beans.
     */
    public D_Table(String[] _column, List<?> _data, ArrayList<int[]> _anchoColumnas, ArrayList<Integer> _deshabilitaColumnas,
                   Integer _tamFontHeader, ArrayList<int[]> _centrarControles) {
        lista = _data;
        column = _column;
        deshabilitaColumnas = _deshabilitaColumnas;
        tamFontHeader = _tamFontHeader;
        centrarControles = _centrarControles;
        anchoColumnas = _anchoColumnas;
        Configuracion();
    }
    public D_Table(String[] _column, List<?> _data) {
        lista = _data;
        column = _column;
        Configuracion();
    }

    public D_Table(String[] _column, List<?> _data, Color _backgroundColor) {
        lista = _data;
        column = _column;
        backgroundColor = _backgroundColor;
        Configuracion();
    }
    public D_Table(String[] _column, List<?> _data, Color _backgroundColor, ArrayList<int[]> _anchoColumnas) {
        lista = _data;
        column = _column;
        backgroundColor = _backgroundColor;
        anchoColumnas = _anchoColumnas;
        Configuracion();
    }
    public D_Table(String[] _column, List<?> _data, Color _backgroundColor, ArrayList<int[]> _anchoColumnas,ArrayList<int[]> _centrarControles) {
        lista = _data;
        column = _column;
        anchoColumnas = _anchoColumnas;
        backgroundColor = _backgroundColor;
        centrarControles = _centrarControles;
        Configuracion();
    }
    public D_Table(String[] _column, List<?> _data, Color _backgroundColor, ArrayList<int[]> _anchoColumnas,ArrayList<int[]> _centrarControles, ArrayList<Integer> _deshabilitaColumnas) {
        lista = _data;
        column = _column;
        anchoColumnas = _anchoColumnas;
        backgroundColor = _backgroundColor;
        centrarControles = _centrarControles;
        deshabilitaColumnas = _deshabilitaColumnas;
        Configuracion();
    }

    public D_Table(String[] _column, Object[][] _data,  ArrayList<int[]> _anchoColumnas, ArrayList<Integer> _deshabilitaColumnas,
                   Integer _tamFontHeader,ArrayList<int[]> _centrarControles, Integer _altoFila) {
        data = _data;
        column = _column;
        deshabilitaColumnas = _deshabilitaColumnas;
        tamFontHeader = _tamFontHeader;
        centrarControles = _centrarControles;
        altoFila = _altoFila;
        anchoColumnas = _anchoColumnas;
        Configuracion();

    }

    /**
     *  Metodo que pinta la infromacion enviada en forma de lista
     * @return objeto con la informacion a pintar en la tabla
     * @throws Exception
     */
    private Object[][] paintData ( ) throws Exception {
        try {
            if (lista.size() > 0 || lista.isEmpty() || lista != null) {
                this.data = new Object[lista.size()][column.length];
                int fila = 0,columna = 0;
                Object objectTemp;
                for (Object dataForTable : lista) {
                    // Loads the bean's class by name, so each element may be of a different class.
                    Class personal = Class.forName(dataForTable.getClass().getName());
                    Field[] fields = personal.getDeclaredFields();
                    // getMethods returns public methods only, inherited ones included, so a getter
                    // declared in a superclass also counts.
                    Method[] metodos =  dataForTable.getClass().getMethods();
                    columna = 0;
                    for (Field field : fields) {
                        field.setAccessible(true);
                        Method method = ValidaMetodos(metodos, obtenerMetodo(field.getName()));
                        if( method != null ) {
                            objectTemp = method.invoke(dataForTable);
                            if (objectTemp instanceof JButton) {
                                data[fila][columna] = objectTemp;
                                columna ++;
                            } else if (objectTemp instanceof String) {
                                data[fila][columna] = objectTemp;
                                columna ++;
                            } else if (objectTemp instanceof Integer) {
                                data[fila][columna] = objectTemp;
                                columna ++;
                            } else if (objectTemp instanceof JCheckBox) {
                                data[fila][columna] = objectTemp;
                                columna ++;
                            } else if (objectTemp instanceof JTextField) {
                                data[fila][columna] = objectTemp;
                                columna ++;
                            } else if (objectTemp instanceof Double) {
                                data[fila][columna] = objectTemp;
                                columna ++;
                            } else if (objectTemp instanceof JRadioButton) {
                                data[fila][columna] = objectTemp;
                                columna ++;
                            } else if (objectTemp instanceof ButtonGroup) {
                                data[fila][columna] = objectTemp;
                                columna ++;
                            }else if (objectTemp instanceof JTable) {
                                data[fila][columna] = objectTemp;
                                columna ++;
                            }else if(objectTemp instanceof JLabel){
                                data[fila][columna] = objectTemp;
                                columna ++;
                            }
                        }
                    }
                    fila ++;
                }
            }
        }catch (Exception e) {
            // Callers receive a plain Exception with the message and the cause.
            throw new Exception(e.getMessage(), e);
        }
        return  data;
    }


    /**
     * Metodo que obtiene el get de un objecto
     * @param field  nombre del campo  a obtener el get
     * @return un String con el nombre del metodo dado por un atributo puede ser getName
     */
    public static String obtenerMetodo ( String field ) {
        try {
            String primeraLetra = "", nombreMetodoRetorno = "";
            if( field.length() > 0 ) {
                primeraLetra = field.substring(0, 1);
                nombreMetodoRetorno = "get"
                                      + primeraLetra.toUpperCase()
                                      + field.substring( 1, field.length() );
            }

            return nombreMetodoRetorno;
        } catch ( Exception e ) {
            throw e;
        }
    }

    /**
     *  Metodo Ayuda a validar si el nombre de los atributos concuerda con el nombre de un metodo
     * @param metodos arreglo de metodos de una clase
     * @param nameMethod atributo
     * @return Retorna el metodo que coincide con el campo dado, o null si no existe
     */

    private Method ValidaMetodos ( Method [] metodos, String nameMethod ) {
        for ( int i = 0; i < metodos.length; i++ ) {
            if ( metodos[i].getName().trim().equalsIgnoreCase( nameMethod ) ) return metodos[i];
        }
        return null;
    }

    /**
     * The order matters. data must exist before AddDisableColumnEditing builds the model, and the
     * widths need the model's columns. Any exception stops the remaining steps and is passed on
     * to the caller.
     */
    public void Configuracion() {
        try
        {
            if( data == null ) data = paintData();
            AddBackGroundColorTableHeader (backgroundColor);
            try {
                AddDisableColumnEditing(deshabilitaColumnas);
            } catch ( Exception e ) { }
            AddColumnOrientation(centrarControles);
            // Selects the first row so the table opens with a row highlighted.
            getSelectionModel().addSelectionInterval(0 , 0);
            setFont(Roboto.LIGHT.deriveFont(14f));
            // Applied again after the model exists; setModel recreates the columns, and that drops
            // any widths set earlier.
            AddColumWidth(anchoColumnas);
            AddBackGroundColorTable(D_Utility.LightBackGround(backgroundColor));
            setRowHeight(altoFila);
            // Sorting is off after construction; callers can enable it afterwards through
            // EnableRowSorter.
            EnableRowSorter ( false );
        }catch (Exception e){ throw new IllegalArgumentException(e.getMessage(), e); }
    }

    @Override
    public void EnableRowSorter ( boolean sorter ) {
        setAutoCreateRowSorter(sorter);
    }

    @Override
    public void AddBackGroundColorTable ( Color _backgroundColor ) {
        setBackground ( D_Utility.LightBackGround ( _backgroundColor) );
        AddBackGroundColorTableHeader (_backgroundColor);
    }

    @Override
    public void AddBackGroundColorTableHeader ( Color _backgroundColor ) {
        // The header height is fixed at 25 pixels whatever tamFontHeader is.
        getTableHeader().setBackground(_backgroundColor);
        getTableHeader().setFont(new Font("Arial", Font.BOLD, tamFontHeader));
        getTableHeader().setPreferredSize(new Dimension(100, 25));
    }

    @Override
    public void AddColumWidth ( ArrayList<int[]> listColumWidth ){
        try {
            for ( int i = 0; i < listColumWidth.size(); i++ ){
                getColumnModel().getColumn(listColumWidth.get(i)[0]).setPreferredWidth(listColumWidth.get(i)[1]);
                getColumnModel().getColumn(listColumWidth.get(i)[0]).setMaxWidth(listColumWidth.get(i)[1]);
            }
            anchoColumnas = listColumWidth;
        }catch (Exception e){ JOptionPane.showMessageDialog(this, "Error:" + e.getMessage()); }
    }

    @Override
    public void AddColumnOrientation ( ArrayList<int[]> listOrientationColumn ) {
        setDefaultRenderer(Object.class, new D_TablaCellRenderer(listOrientationColumn));
        setDefaultRenderer(String.class, new D_TablaCellRenderer(listOrientationColumn));
        setDefaultRenderer(Integer.class, new D_TablaCellRenderer(listOrientationColumn));


        setDefaultEditor(Object.class, new D_TablaCellEditor(listOrientationColumn));
        setDefaultEditor(String.class, new D_TablaCellEditor(listOrientationColumn));
        setDefaultEditor(Integer.class, new D_TablaCellEditor(listOrientationColumn));


        centrarControles = listOrientationColumn;
    }

    @Override
    public void AddDisableColumnEditing ( ArrayList<Integer> listDisableColumnEditing ) {
          model = new D_TableModelo(column, data, listDisableColumnEditing);
          setModel(model);
          AddColumWidth(anchoColumnas);
    }

}
