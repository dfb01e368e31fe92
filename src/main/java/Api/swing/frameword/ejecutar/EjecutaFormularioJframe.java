/*
 * Builds and shows one demo window from the framework's classes, all inside main, on a 600 by 600
 * frame with a pink background. The two icons are loaded first because most combo box items and
 * every button below reuse them. Input controls are each paired with a label in a
 * D_ControlsObject, those rows are collected into inner lists, and the list of lists is handed to
 * D_PanelGroup, which goes into the frame body. Footer buttons are added to both the panel group
 * and the frame before the outer frame's ShowFrame, which is the last call. Any exception ends
 * main after its stack trace is printed.
 */
package Api.swing.frameword.ejecutar;

import Api.swing.frameword.bean.Colores;
import Api.swing.frameword.bean.D_ComboBoxObject;
import Api.swing.frameword.bean.D_ControlsObject;
import Api.swing.frameword.bean.D_Menu;
import Api.swing.frameword.bean.D_MenuItem;
import Api.swing.frameword.bean.D_MenuSubItem;
import Api.swing.frameword.controles.D_Button;
import Api.swing.frameword.controles.D_CheckBox;
import Api.swing.frameword.controles.D_ComboBox;
import Api.swing.frameword.controles.D_GroupButton;
import Api.swing.frameword.controles.D_Label;
import Api.swing.frameword.controles.D_RadioButton;
import Api.swing.frameword.controles.D_ScrollPane;
import Api.swing.frameword.controles.D_TextArea;
import Api.swing.frameword.controles.D_TextField;
import Api.swing.frameword.frame.D_FrameLayout;
import Api.swing.frameword.frame.D_InternalFrameLayout;
import Api.swing.frameword.panel.D_PanelGroup;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Has no instance state; all the work happens in the static main method.
 */
public class EjecutaFormularioJframe {

    /**
     * Each row pairs a label with an image path, written relative to this class's package.
     */
    private static String[][] countryList = {
            {"USA", "../IMG/buscar_small_16px.PNG"},
            {"India", "../IMG/buscar_small_16px.PNG"},
            {"Vietnam", "../IMG/buscar_small_16px.PNG"},
            {"Germany", "../IMG/buscar_small_16px.PNG"},
            {"Canada", "../IMG/buscar_small_16px.PNG"},
            {"Japan", "../IMG/buscar_small_16px.PNG"},
            {"Great Britain", "../IMG/buscar_small_16px.PNG"},
            {"France", "../IMG/buscar_small_16px.PNG"},
            {"France", "../IMG/buscar_small_16px.PNG"},
            {"France", "../IMG/buscar_small_16px.PNG"},
            {"France", "../IMG/buscar_small_16px.PNG"},
            {"France", "../IMG/buscar_small_16px.PNG"}
    };

    /**
     * Command-line arguments are not read; every value comes from literals in the body.
     */
    public static void main(String[] args) {
        try {

            //carga imagenes iconos
            ImageIcon iconoCancelar = new ImageIcon(EjecutaFormularioJframe.class.getResource("/Api/swing/frameword/IMG/error.PNG"));
            // getResource resolves the absolute path from the classpath root and
            // returns null when the file is absent; ImageIcon then throws on the null URL, and
            // main stops before any window is built.
            ImageIcon iconGrabar = new ImageIcon(EjecutaFormularioJframe.class.getResource("/Api/swing/frameword/IMG/guardar_smal16px.PNG"));

            // Supplies the named colours used on the internal frame, such as colorFondoAcero and
            // colorBordeAcero.
            Colores colores = new Colores();

            // The outer frame is created before the other framework objects because the internal
            // frame below takes it as its first argument.
            D_FrameLayout frameLayout = new D_FrameLayout(600, 600, false);
            frameLayout.BackgroundColor(Color.PINK);

            // The three lists form a tree: sub-items go into an item, items into a menu, and menus
            // into menuBeans.
            List<D_Menu> menuBeans = new ArrayList<D_Menu>();
            List<D_MenuItem> menuItemBeans = new ArrayList<D_MenuItem>();
            List<D_MenuSubItem> menuSubItemBeans = new ArrayList<D_MenuSubItem>();

            D_Menu menuBean = new D_Menu();
            menuBean.setTitulo("Archivo");

            D_MenuItem menuItemBean = new D_MenuItem();
            menuItemBean.setTitulo("Contactos");

            D_MenuSubItem menuSubItemBean = new D_MenuSubItem();
            menuSubItemBean.setTitulo("contacto 1");

            // The internal frame is configured and shown here, before it is stored on the
            // sub-item, so the sub-item receives a frame that is already set up.
            D_InternalFrameLayout internal = new D_InternalFrameLayout(frameLayout, 300, 200, false);
            internal.DisableCloseFrameButton();
            internal.BackgroundColor(colores.colorFondoAcero);
            // No menu list is passed (null), only a label, colours and a final number.
            internal.EnableMenu(false, null, new D_Label("Menu", colores.colorBlanco, true), colores.colorFondoAceroOscuro, null, 70);
            internal.AddFrameBorder(colores.colorBordeAcero);
            internal.ShowFrame();
            menuSubItemBean.setInternalFrame(internal);

            // Only the first item gets menuSubItemBeans; the "Documentos" item created below gets
            // no sub-items.
            menuSubItemBeans.add(menuSubItemBean);
            menuItemBean.setMenuSubItems(menuSubItemBeans);
            menuItemBeans.add(menuItemBean);

            // Reusing the variable is harmless because the first item is already held by
            // menuItemBeans.
            menuItemBean = new D_MenuItem();
            menuItemBean.setTitulo("Documentos");
            menuItemBeans.add(menuItemBean);

            // At this point menuBeans ends up with one menu that has two items.
            menuBean.setMenuItemBeans(menuItemBeans);
            menuBeans.add(menuBean);
            frameLayout.EnableMenu(false, null, new D_Label("Modulo de registro usuario", Color.BLUE, true));

            // listaFiltros collects one group's rows and listaFamiliaFiltros collects the groups;
            // the first group gets five rows and the second gets one.
            List<D_ControlsObject> listaFiltros = new ArrayList<D_ControlsObject>();
            List<List<D_ControlsObject>> listaFamiliaFiltros = new ArrayList<List<D_ControlsObject>>();

            //controles filtros formuario completo
            D_ControlsObject filters = new D_ControlsObject();
            filters.setControlName(new D_Label("Nombre:", Color.WHITE, false, 3, 14));
            filters.setTypeControl(new D_TextField(D_TextField.Type.FLOATING, 0, 0));
            listaFiltros.add(filters);

            //cargar combo box object
            D_ComboBoxObject bean = new D_ComboBoxObject();
            bean.setId("1");
            bean.setDescripcion("dato");
            bean.setImageIcon(iconoCancelar);
            List<D_ComboBoxObject> lista = new ArrayList<D_ComboBoxObject>();
            lista.add(bean);

            // bean is reassigned for each item; the earlier objects survive because lista already
            // holds them.
            bean = new D_ComboBoxObject();
            bean.setId("1");
            bean.setDescripcion("dato 2");
            // This item has no icon, so the list mixes entries with and without images.
            bean.setImageIcon(null);            
            lista.add(bean);

            bean = new D_ComboBoxObject();
            bean.setId("1");
            bean.setDescripcion("dato 3");
            bean.setImageIcon(iconGrabar);           
            lista.add(bean);

            bean = new D_ComboBoxObject();
            bean.setId("1");
            bean.setDescripcion("dato 4");
            bean.setImageIcon(iconGrabar);           
            lista.add(bean);
            
            bean = new D_ComboBoxObject();
            bean.setId("1");
            bean.setDescripcion("dato 5");
            bean.setImageIcon(iconGrabar);           
            lista.add(bean);
            
            bean = new D_ComboBoxObject();
            bean.setId("1");
            bean.setDescripcion("dato 6");
            bean.setImageIcon(iconGrabar);           
            lista.add(bean);
            
            bean = new D_ComboBoxObject();
            bean.setId("1");
            bean.setDescripcion("dato 7");
            bean.setImageIcon(iconGrabar);           
            lista.add(bean);
            
            bean = new D_ComboBoxObject();
            bean.setId("1");
            bean.setDescripcion("dato 8");
            bean.setImageIcon(iconGrabar);           
            lista.add(bean);
            
            bean = new D_ComboBoxObject();
            bean.setId("1");
            bean.setDescripcion("dato 9");
            bean.setImageIcon(iconGrabar);           
            lista.add(bean);
            
            bean = new D_ComboBoxObject();
            bean.setId("1");
            bean.setDescripcion("dato 10");
            bean.setImageIcon(iconGrabar);           
            lista.add(bean);

            // The combo box is coloured first and then receives all ten items in a single
            // addItemObjectList call.
            D_ComboBox d_ComboBox = new D_ComboBox(D_ComboBox.TypeObject.AUTOCOMPLETE,0,5);
            d_ComboBox.setBackground(Color.ORANGE);
            d_ComboBox.setForeground(Color.red);
            d_ComboBox.setBorderColor(Color.BLACK);
            d_ComboBox.addItemObjectList(lista);
            

            // The "Paises" row pairs its label with the combo box built above.
            filters = new D_ControlsObject();
            filters.setControlName(new D_Label("Paises:", Color.BLUE, false, 6, 12));
            filters.setTypeControl(d_ComboBox);
            listaFiltros.add(filters);

            //controles filtros formuario completo
            // This label is built with the no-argument constructor and gets only its text, with
            // none of the colour or size values the other labels receive.
            filters = new D_ControlsObject();
            D_Label d_Label = new D_Label();
            d_Label.setText("Nombre:");
            filters.setControlName(d_Label);
           
            // This row reuses the label text "Nombre:" but takes a NUMERIC text field styled with
            // the same orange, black and red as the combo box.
            D_TextField d_TextField = new D_TextField(D_TextField.Type.NUMERIC, 1, 5);
            d_TextField.setBackground(Color.ORANGE);
            d_TextField.setBorderColor(Color.BLACK);
            d_TextField.setForeground(Color.RED);
            
            filters.setTypeControl(d_TextField);            
            listaFiltros.add(filters);
            
            
            // The text area is given to the scroll pane both in its constructor and through
            // setControlObject, and the row stores the scroll pane, not the area, as its control.
            D_TextArea area1 = new D_TextArea(true, 2, 2, Color.WHITE);
            D_ScrollPane d_ScrollPane = new D_ScrollPane(0, 5, area1);
            d_ScrollPane.setBorderColor(Color.BLACK);
            d_ScrollPane.setBackground(Color.ORANGE);
            d_ScrollPane.setForeground(Color.BLUE);
            d_ScrollPane.setControlObject(area1);
            filters = new D_ControlsObject();
            filters.setControlName(new D_Label("Observacion:", Color.BLUE, false, 3, 12));
            filters.setTypeControl(d_ScrollPane);
            listaFiltros.add(filters);

            D_CheckBox M = new D_CheckBox();
            M.setText("M");

            D_RadioButton F = new D_RadioButton();
            F.setText("F");

            // Declared as List<Object> so it can hold an ImageIcon next to the check box and the
            // radio button, in the order icon, M, F.
            List<Object> listaBotones = new ArrayList<>();
            listaBotones.add(iconGrabar);
            listaBotones.add(M);
            listaBotones.add(F);

            // The orientation constant is spelled HORIZOTAL, as the enum declares it.
            D_GroupButton panelRadioButon = new D_GroupButton(true, listaBotones, D_GroupButton.ORIENTATION.HORIZOTAL);

            filters = new D_ControlsObject();
            filters.setControlName(new D_Label("Sexo:", Color.BLUE, false, 3, 12));
            filters.setTypeControl(panelRadioButon);
            listaFiltros.add(filters);

            // The first group closes here; listaFiltros is then replaced by a new list so the
            // second group shares no rows with the first.
            listaFamiliaFiltros.add(listaFiltros);

            listaFiltros = new ArrayList<D_ControlsObject>();
            filters = new D_ControlsObject();

            // The second group's single row has no label (null) and a circular button whose
            // preferred size is 50 pixels wide and 40 high.
            D_Button button1 = new D_Button(D_Button.TypeButton.CIRCLE, iconGrabar, Color.ORANGE, false);
            button1.setPreferredSize(new Dimension(50, 40));
            filters.setControlName(null);
            filters.setTypeControl(button1);

            listaFiltros.add(filters);
            listaFamiliaFiltros.add(listaFiltros);
            // panelGroup holds the groups, its title and its footer buttons, and goes into the body.
            D_PanelGroup panelGroup = new D_PanelGroup("asdasdasdasd", listaFamiliaFiltros, Color.GREEN, Color.white);
            // The title colours are changed after construction, replacing the ones passed to the
            // constructor.
            panelGroup.UpdateBackGroundColorTitle(Color.BLACK);
            panelGroup.UpdateTitleColor(Color.yellow);

            // CANCELAR uses the longer constructor with colours, a boolean and a border-like
            // colour; GRABAR uses only type, icon and text.
            List<Object> filasControles = new ArrayList<>();
            filasControles.add(
                    new D_Button(D_Button.TypeButton.ROUNDED_CORNER,
                            iconoCancelar, "CANCELAR", Color.RED, Color.GRAY, true, Color.BLUE));

            filasControles.add(
                    new D_Button(D_Button.TypeButton.ROUNDED_CORNER,
                            iconGrabar, "GRABAR"));

            panelGroup.AddFooterPanelGroup(filasControles, 2);

            // The panel group is added to the body only after its footer is attached, so it goes
            // in complete.
            frameLayout.AddFrameToBody(panelGroup);

            List<Object> listaFooter = new ArrayList<>();
            // This GRABAR button takes the same arguments as the long CANCELAR constructor plus a
            // trailing float, 1.8f.
            listaFooter.add(new D_Button(D_Button.TypeButton.ROUNDED_CORNER,
                            iconGrabar, "GRABAR",Color.GRAY,Color.YELLOW,true,Color.BLUE, 1.8f));
                                   
             D_Button button2 = new D_Button(D_Button.TypeButton.SQUARE, iconoCancelar, "CANCELAR");           
             listaFooter.add(button2);
                         

            // The footer is attached before ShowFrame, so the frame is shown with its body and
            // footer already in place.
            frameLayout.AddFooterControls(listaFooter, 1);
            frameLayout.ShowFrame();

        } catch (Exception e) {
            // The whole stack trace is printed, cause included.
            e.printStackTrace();
        }

    }
}
