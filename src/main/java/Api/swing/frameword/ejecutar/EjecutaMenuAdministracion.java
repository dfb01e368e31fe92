/*
 * Builds a demo administration window in main: an outer frame with a menu bar and footer, an
 * internal frame holding filters, a two-row table and a footer, and a second internal frame
 * reached from the first one's menu. The parts are made from the inside out. internal2 is set up
 * and shown, then stored on three menu items of internal's menu; internal is then filled and
 * shown, and stored on a sub-item of the outer frame's menu. Table widths and alignments are each
 * passed as a list of two-element int arrays, and the outer frame's ShowFrame comes last. Any
 * exception ends main after its stack trace is printed.
 */
package Api.swing.frameword.ejecutar;

import Api.swing.frameword.bean.Colores;
import Api.swing.frameword.bean.D_ControlsObject;
import Api.swing.frameword.bean.D_DataTableObject;
import Api.swing.frameword.bean.D_Menu;
import Api.swing.frameword.bean.D_MenuItem;
import Api.swing.frameword.bean.D_MenuSubItem;
import Api.swing.frameword.controles.D_Button;
import Api.swing.frameword.controles.D_Label;
import Api.swing.frameword.controles.D_Table;
import Api.swing.frameword.controles.D_TextField;
import Api.swing.frameword.frame.D_FrameLayout;
import Api.swing.frameword.frame.D_InternalFrameLayout;
import Api.swing.frameword.panel.D_PanelTable;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Has no instance state; all the work happens in the static main method.
 */
public class EjecutaMenuAdministracion {

    public static void main(String[] args) {

        try {
           
            // Six headers, two of them empty; each table row below is built from six arguments, as
            // many as there are headers.
            String[] column = {"id", "nombre", "apellido", "", "", "estado"};
            Colores colores = new Colores();

            // The third argument is true here, unlike the false used by the other launcher in this
            // package.
            D_FrameLayout frameLayout = new D_FrameLayout(600, 500, true);            
            frameLayout.BackgroundColor(Color.PINK);
            
            JPanel p = new JPanel();
        p.setLayout(new FlowLayout());
        p.add(new JLabel("Una etiqueta"));
        p.add(new JTextField(10));
         

            // internal takes the outer frame as its parent argument, and internal2 below takes
            // internal, so the frames nest two deep.
            D_InternalFrameLayout internal = new D_InternalFrameLayout(
                    frameLayout, 500, 300, false);
            internal.BackgroundColor(Color.ORANGE);

            List<D_Menu> menuInternal = new ArrayList<D_Menu>();
            List<D_MenuItem> menuInternalItemBeans = new ArrayList<D_MenuItem>();
            List<D_MenuSubItem> menuInternalSubItemBeans = new ArrayList<D_MenuSubItem>();

            D_InternalFrameLayout internal2 = new D_InternalFrameLayout(
                    internal, 300, 200, false);
            internal2.DisableCloseFrameButton();
            internal2.BackgroundColor(colores.colorFondoAcero);

            // A plain JLabel with an icon serves as internal2's menu label instead of a D_Label.
            JLabel jLabel = new JLabel("documento 1");
            // A missing image makes getResource return null, ImageIcon throws, and the catch at
            // the end prints the stack trace before any frame is shown.
            ImageIcon iconoClose = new ImageIcon(EjecutaMenuAdministracion.class.getResource("/Api/swing/frameword/IMG/alarma.PNG"));
            jLabel.setIcon(iconoClose);

            internal2.EnableMenu(false, null, jLabel);
            internal2.AddFrameBorder(colores.colorBordeAcero);
            internal2.ShowFrame();

            // All three items store the same internal2 object, so each of them refers to one
            // shared frame.
            D_MenuItem menuInternalItemBean = new D_MenuItem();
            menuInternalItemBean.setTitulo("Add Registro");
            menuInternalItemBean.setInternalFrame(internal2);
            menuInternalItemBeans.add(menuInternalItemBean);

            menuInternalItemBean = new D_MenuItem();
            menuInternalItemBean.setTitulo("Delete registro");
            menuInternalItemBean.setInternalFrame(internal2);
            menuInternalItemBeans.add(menuInternalItemBean);

            menuInternalItemBean = new D_MenuItem();
            menuInternalItemBean.setTitulo("buscar Registo");
            menuInternalItemBean.setInternalFrame(internal2);
            menuInternalItemBeans.add(menuInternalItemBean);

            D_Menu menuBeanInternal = new D_Menu();
            menuBeanInternal.setTitulo("Nuevo");
            menuBeanInternal.setMenuItemBeans(menuInternalItemBeans);
            menuBeanInternal.setIcono(iconoClose);

            menuInternal.add(menuBeanInternal);

            // Unlike internal2, this call passes true together with the menu list built above,
            // plus a yellow colour and 40.
            internal.EnableMenu(true, menuInternal, new D_Label("Modulo de ventas", Color.BLUE, true), Color.yellow, null, 40);

            // Two filter groups are built: the first holds the Nombre and Apellido text fields,
            // the second a single Buscar button.
            List<D_ControlsObject> listaFiltros = new ArrayList<D_ControlsObject>();
            List<List<D_ControlsObject>> listaFamiliaFiltros = new ArrayList<List<D_ControlsObject>>();

            //controles filtros formuario completo
            D_ControlsObject filters = new D_ControlsObject();
            filters.setControlName(new D_Label("Nombre", Color.black, false));
            filters.setTypeControl(new D_TextField());
            listaFiltros.add(filters);

            filters = new D_ControlsObject();
            filters.setControlName(new D_Label("Apellido", Color.black, false));
            filters.setTypeControl(new D_TextField());
            listaFiltros.add(filters);

            listaFamiliaFiltros.add(listaFiltros);

            listaFiltros = new ArrayList<D_ControlsObject>();
            filters = new D_ControlsObject();

            // Here the button is stored as the row's name, and no setTypeControl call follows for
            // this row.
            filters.setControlName(new D_Button(D_Button.TypeButton.ROUNDED_CORNER, "Buscar"));
            listaFiltros.add(filters);

            listaFamiliaFiltros.add(listaFiltros);
            

            internal.AddFiltersToFrameHeader(listaFamiliaFiltros, Color.PINK, "");
            
            // Both icons are loaded from the same image file, so edit and delete buttons look
            // alike.
            ImageIcon iconoEditar = new ImageIcon(EjecutaMenuAdministracion.class.getResource("/Api/swing/frameword/IMG/guardar_smal16px.PNG"));
            ImageIcon iconoborrar = new ImageIcon(EjecutaMenuAdministracion.class.getResource("/Api/swing/frameword/IMG/guardar_smal16px.PNG"));
            List<D_DataTableObject> listaPersonal = new ArrayList<D_DataTableObject>();
            
            
            
           // The button arguments run text then icon, the reverse of the icon-then-text order used
           // elsewhere; the check box is created already selected.
           listaPersonal.add(new D_DataTableObject(1, "pedro","Ramirez",new D_Button(D_Button.TypeButton.ROUNDED_CORNER,"",iconoEditar), new D_Button(D_Button.TypeButton.ROUNDED_CORNER,"",iconoborrar),new JCheckBox("", true)));
           listaPersonal.add(new D_DataTableObject(2, "Juan ","Lazo", new D_Button(D_Button.TypeButton.ROUNDED_CORNER,"",iconoEditar), new D_Button(D_Button.TypeButton.ROUNDED_CORNER,"",iconoborrar),new JCheckBox("", true)));                   
            

           
            D_Table table = new D_Table(column, listaPersonal);
            table.AddBackGroundColorTable(Color.PINK);
            table.AddBackGroundColorTableHeader(Color.GREEN);
            
            // Columns 0, 2, 3 and 4 get widths 50, 60, 60 and 60; columns 1 and 5 get no entry.
            ArrayList<int[]> anchoColumnas = new ArrayList<int[]>();
            int[] anchoColumna;
            
            // ancho con indece 0 
            anchoColumna = new int[2];
            anchoColumna[0] = 0; //id de la columna segun cual se quiere
            anchoColumna[1] = 50; //ancho a asignar segun el id            
            anchoColumnas.add(anchoColumna);
            
            anchoColumna = new int[2];
            anchoColumna[0] = 2; //id de la columna segun cual se quiere
            anchoColumna[1] = 60; //ancho a asignar segun el id            
            anchoColumnas.add(anchoColumna);
            
            anchoColumna = new int[2];
            anchoColumna[0] = 3; //id de la columna segun cual se quiere
            anchoColumna[1] = 60; //ancho a asignar segun el id            
            anchoColumnas.add(anchoColumna);
            
            anchoColumna = new int[2];
            anchoColumna[0] = 4; //id de la columna segun cual se quiere
            anchoColumna[1] = 60; //ancho a asignar segun el id            
            anchoColumnas.add(anchoColumna);
            table.AddColumWidth(anchoColumnas);
            
            
            // Only column 1 is centred; columns 0, 2, 3 and 4 are left-aligned, and column 5 gets
            // no entry.
            ArrayList<int[]> centarColumnas = new ArrayList<int[]>();
            int[] valorColumna;
            
            // alineacion con indice 0 
            valorColumna = new int[2];
            valorColumna[0] = 0; //id de la columna segun cual se quiere
            valorColumna[1] = 0; //ALINEAR A: 0 IZQ 1 CENTRO  2 DERECHA        
            centarColumnas.add(valorColumna);
            
            valorColumna = new int[2];
            valorColumna[0] = 1; //id de la columna segun cual se quiere
            valorColumna[1] = 1; //ALINEAR A: 0 IZQ 1 CENTRO  2 DERECHA
            centarColumnas.add(valorColumna);
            
            valorColumna = new int[2];
            valorColumna[0] = 2; //id de la columna segun cual se quiere
            valorColumna[1] = 0; //ALINEAR A: 0 IZQ 1 CENTRO  2 DERECHA       
            centarColumnas.add(valorColumna);
            
            valorColumna = new int[2];
            valorColumna[0] = 3; //id de la columna segun cual se quiere
            valorColumna[1] = 0; //ALINEAR A: 0 IZQ 1 CENTRO  2 DERECHA            
            centarColumnas.add(valorColumna);
            
            valorColumna = new int[2];
            valorColumna[0] = 4; //id de la columna segun cual se quiere
            valorColumna[1] = 0; //ALINEAR A: 0 IZQ 1 CENTRO  2 DERECHA          
            centarColumnas.add(valorColumna);
            
            table.AddColumnOrientation(centarColumnas);
            
            // The table goes into the internal frame's body through a panel with a blue colour.
            D_PanelTable panelTable = new D_PanelTable(table, Color.BLUE);           

            internal.AddFrameToBody(panelTable);
            
            List<Object> listControl = new ArrayList<>();
            D_Label d_Label = new D_Label("Prueba footer ", Color.black, false, 1, 8);
            listControl.add(d_Label);
            D_TextField gField = new D_TextField();
            listControl.add(gField);
            // The watch, version and author calls come before AddFooterControls, the same order
            // used for the outer frame below.
            internal.EnableformularyWatch();
            internal.AddformularyVersion("1.0.0.1");
            internal.AddformularyAutor("pedro Ramirez", Color.red);
            internal.AddFooterControls(listControl, Color.orange, 1, Color.orange);
             
            
            
            // internal is shown here, before the outer menu's sub-item stores it.
            internal.ShowFrame();
           
            JInternalFrame ventanaInterna = new JInternalFrame("Ventana 2", true, true, true, true);
            JTextArea texto = new JTextArea();
            JScrollPane scroll = new JScrollPane(texto);
            ventanaInterna.add(scroll);
            ventanaInterna.setBounds(0, 0, 200, 200);
            ventanaInterna.setVisible(true);

            List<D_Menu> menuBeans = new ArrayList<D_Menu>();
            List<D_MenuItem> menuItemBeans = new ArrayList<D_MenuItem>();
            List<D_MenuSubItem> menuSubItemBeans = new ArrayList<D_MenuSubItem>();

            // The "Archivo" menu gets two items, and only "Contactos" has a sub-item, which opens
            // the internal frame.
            D_Menu menuBean = new D_Menu();
            menuBean.setTitulo("Archivo");
            menuBean.setIcono(iconoClose);

            D_MenuItem menuItemBean = new D_MenuItem();
            menuItemBean.setTitulo("Contactos");
            menuItemBean.setIcon(iconoClose);

            D_MenuSubItem menuSubItemBean = new D_MenuSubItem();
            menuSubItemBean.setTitulo("contacto 1");
            menuSubItemBean.setIcon(iconoClose);
            menuSubItemBean.setInternalFrame(internal);

            menuSubItemBeans.add(menuSubItemBean);
            menuItemBean.setMenuSubItems(menuSubItemBeans);
            menuItemBeans.add(menuItemBean);

            menuItemBean = new D_MenuItem();
            menuItemBean.setTitulo("Documentos dataos y mas ttttt");
            menuItemBean.setIcon(iconoClose);
            menuItemBeans.add(menuItemBean);

            menuBean.setMenuItemBeans(menuItemBeans);
            menuBeans.add(menuBean);

            // "Reporte" is added with no item list set.
            menuBean = new D_Menu();
            menuBean.setTitulo("Reporte");

            menuBeans.add(menuBean);
            // The menu tree is passed to the outer frame together with a label carrying the same
            // alarm icon, yellow, and the sizes 15 and 45.
            frameLayout.EnableMenu(true, menuBeans, new D_Label("Modulo de administraxion", iconoClose, Color.BLUE, true, 15,Color.yellow), Color.PINK, Color.BLACK, 45);
          
            List<Object> listaFooter = new ArrayList<>();
            D_TextField d_TextField = new D_TextField();
            
            // This constructor takes two strings after the type, "btnIdButon" then "Gragar".
            D_Button botton = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, "btnIdButon", "Gragar");
            listaFooter.add(d_TextField);
            listaFooter.add(botton);
            frameLayout.EnableformularyWatch();
            frameLayout.AddformularyVersion("0.2.0");
            frameLayout.AddformularyAutor ("Pedro ramirez",Color.yellow);
            frameLayout.AddFooterControls(listaFooter, Color.GRAY, 1, Color.GRAY);
            // The outer frame is shown last, once its menu and footer are attached.
            frameLayout.ShowFrame(); 

        } catch (Exception e) {
            // The whole stack trace is printed, cause included.
            e.printStackTrace();
        }
    }
}
