package Api.swing.frameword.frame;

import Api.swing.frameword.basiccustomUI.D_BasicDesktopIconUI;
import Api.swing.frameword.bean.D_ControlsObject;
import Api.swing.frameword.bean.D_Menu;
import Api.swing.frameword.bean.D_Utility;
import Api.swing.frameword.controles.D_Button;
import Api.swing.frameword.controles.D_MenuBar;
import Api.swing.frameword.interfaces.IPropertiesJframe;
import Api.swing.frameword.panel.D_PanelFooter;
import Api.swing.frameword.panel.D_PanelGroup;
import Api.swing.frameword.panel.D_PanelHeader;
import Api.swing.frameword.panel.D_PanelItem;
import Api.swing.frameword.panel.D_PanelMenu;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameTitlePane;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Undecorated internal frame laid out on a GridBagLayout grid: menu in row 0, header in row 1,
 * body in row 2 and footer in row 3, or menu, desktop pane and footer when the desktop pane is
 * enabled. The owner passed to the constructor supplies the centring area and, without an own
 * desktop pane, the desktop the menu opens into.
 */
public class D_InternalFrameLayout extends JInternalFrame implements IPropertiesJframe {

    D_Button btnClose = null;
    D_Button btnMax = null;
    D_Button btnMin = null;
    private int widthTemp = 0, heightTemp = 0;
    private int heightOriginal = 0, widthOriginal = 0;
    /**
     * Header height used when zero is passed, and the cap for control heights in the header.
     */
    private static int TAM_LIMIT_MENU = 35;//Define el tamaño del encabezado
    /**
     * Mouse position inside the header strip when the drag starts; dragging keeps the frame at
     * this offset under the pointer.
     */
    int x = 0, y = 0;
    JDesktopPane desktopPanePrincipal = null;
    boolean flagMenu = false;
    boolean flagFilter = false;
    boolean flagBody = false;
    boolean flagFooter = false;
    boolean flagReloj = false;
    boolean flagVersion = false;
    boolean flagAutor = false;
    boolean flagMaximizar = true;
    String TitleVersion = "";
    String TitleAutor = "";

    final JPanel containerMenu = new JPanel();
    final JPanel containerHeader = new JPanel();
    final JPanel containerBody = new JPanel();
    final JPanel containerFooter = new JPanel();
    /*Constraint auxilares para añadir a los contenedores Filtro y Body */
    final GridBagConstraints constraintMenu = new GridBagConstraints();
    final GridBagConstraints constraintBody = new GridBagConstraints();
    final GridBagConstraints constraintHeader = new GridBagConstraints();
    final GridBagConstraints constraintFrame = new GridBagConstraints();
    final GridBagConstraints constraintFooter = new GridBagConstraints();
    int widthOrig = 0;
    int heightOrig = 0;
    /**
     * Combined preferred height of every row except the body; the body gets what is left.
     */
    int restoOriginal = 0;
    boolean enableDesktopPane = false;
    //Icono del formulario minimizado
    Icon iconMin = null;
    public String _titulo = "";
    D_PanelItem panelFooter;
    Object framePrincipal;
    JComponent glass;

    /**
     * Constructor del Frame Basemos un objeto tipo D_Frame
     *
     * @param _frame
     * @param _width
     * @param _height
     * @param _enableDesktopPane
     * @throws HeadlessException
     */
    public D_InternalFrameLayout(Object _frame, int _width, int _height, boolean _enableDesktopPane) throws HeadlessException {
        // Only a D_FrameLayout or D_InternalFrameLayout owner is used for centring and for sharing
        // its desktop pane; any other owner leaves the centring area at 0x0.
        this.framePrincipal = _frame;
        this.widthOrig = _width;
        this.heightOrig = _height;
        this.enableDesktopPane = _enableDesktopPane;
        Configuration();
    }

    /**
     * Configura los contenedores principales del frame
     *
     */
    private void Configuration() {
        try {
            // Must run first. Any exception in these steps, including a UI that is not a
            // BasicInternalFrameUI, is logged and the rest of the setup is skipped.
            SetUndecorated();
            setLayout(new GridBagLayout());
            getContentPane().setLayout(new GridBagLayout());
            this.AddFontColor(null, null);
            setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
            desktopPanePrincipal = new JDesktopPane();
            desktopPanePrincipal.setFont(this.getFont());//fuente del desktopPane
            containerMenu.setVisible(true);
            containerHeader.setVisible(true);
            containerBody.setVisible(true);
            containerFooter.setVisible(true);
            // Also records the width and height that max() restores to and that ShowFrame keeps.
            FrameSize(widthOrig, heightOrig);
            if (enableDesktopPane) {
                // Desktop mode adds no header row; row 2 stays empty, so the footer sits directly
                // under the desktop pane.
                IniciarDesktop(40, heightOrig, 40);
            } else {
                // Menu, header and footer start at height 0, so the body first gets the whole
                // height, e.g. 600 - (0+0+0) = 600.
                IniciarMarco(0, 0, heightOrig, 0);
            }
        } catch (Exception ex) {
            Logger.getLogger(D_FrameLayout.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Quitamos el panel norte, la barra de titulo estandar del InternalFrame
     *
     */
    private void SetUndecorated() {
        ((BasicInternalFrameUI) this.getUI()).setNorthPane(null);
    }

    /**
     * Añadimos los componentes donde solo tendremos un contenedor
     * (InternalFrame) y un Desktop Pane
     *
     * @param altMenu
     * @param altBody
     * @param altFooter
     */
    private void IniciarDesktop(int altMenu, int altBody, int altFooter) {
        // constraintFrame is shared by every add, so each block resets every field it relies on;
        // the layout keeps its own copy per component.
        constraintFrame.weightx = 0;
        constraintFrame.weighty = 0;
        constraintFrame.gridx = 0;
        constraintFrame.gridy = 0;
        constraintFrame.fill = GridBagConstraints.HORIZONTAL;
        constraintFrame.weightx = 1.0;
        containerMenu.setLayout(new GridBagLayout());
        add(containerMenu, constraintFrame);

        //--------------Desktop-------------------------------^
        constraintFrame.weightx = 0;
        constraintFrame.weighty = 0;
        constraintFrame.gridx = 0;
        constraintFrame.gridy = 1;
        constraintFrame.weightx = 0.1;
        // Only the desktop row has a vertical weight, so it takes all extra height when the frame
        // grows.
        constraintFrame.weighty = 0.1;
        constraintFrame.fill = GridBagConstraints.BOTH;
        // The desktop pane takes the width and height given to the constructor.
        desktopPanePrincipal.setPreferredSize(new Dimension(widthOrig, altBody));
        add(desktopPanePrincipal, constraintFrame);
        //*FOOTER--------------------------------------------*
        constraintFrame.weightx = 0;
        constraintFrame.weighty = 0;
        constraintFrame.gridx = 0;
        constraintFrame.gridy = 3;
        constraintFrame.weightx = 1.0;
        constraintFrame.fill = GridBagConstraints.HORIZONTAL;
        containerFooter.setLayout(new GridBagLayout());
        add(containerFooter, constraintFrame);
    }

    /**
     * Añade al frame un panel de prueba coloreado en la posicion de la grilla
     * indicada
     *
     * @param i
     * @param x
     * @param y
     * @param w
     * @param h
     */
    private void add(int i, int x, int y, int w, int h) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;

        gbc.weightx = 0.1;
        gbc.weighty = 0.1;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;

        JPanel p = new JPanel();
        p.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        p.add(new JLabel("Panel " + i));
        // Spreads the hue over nine steps: i=1 gives hue 0, i=4 gives 1/3.
        p.setBackground(Color.getHSBColor((i - 1) / 9f, 0.75f, 0.95f));
        add(p, gbc);
    }

    /**
     * Añadimos los contenedores menu, header, body y footer al frame, sin
     * Desktop Pane
     *
     * @param altMenu
     * @param altHeader
     * @param altBody
     * @param altFooter
     */
    private void IniciarMarco(int altMenu, int altHeader, int altBody, int altFooter) {
        constraintFrame.fill = GridBagConstraints.NONE;//Sobre es los componentes del Frame
        // Overwritten with CENTER before the constraints are used.
        constraintFrame.anchor = 0;
        //*MENU
        constraintFrame.weightx = 0;
        constraintFrame.weighty = 0;
        constraintFrame.gridx = 0;
        constraintFrame.gridy = 0;
        constraintFrame.weightx = 0.1;
        constraintFrame.anchor = GridBagConstraints.CENTER;
        constraintFrame.fill = GridBagConstraints.HORIZONTAL;
        containerMenu.setLayout(new GridBagLayout());
        // Keeps the preferred width and forces only the height.
        Dimension dimension = containerMenu.getPreferredSize();
        dimension.height = altMenu;
        containerMenu.setPreferredSize(dimension);
        add(containerMenu, constraintFrame);
        //*HEADER
        constraintFrame.fill = GridBagConstraints.NONE;
        constraintFrame.anchor = 0;
        constraintFrame.weightx = 0;
        constraintFrame.weighty = 0;
        constraintFrame.gridx = 0;
        constraintFrame.gridy = 1;
        constraintFrame.weightx = 0.1;
        constraintFrame.anchor = GridBagConstraints.CENTER;
        constraintFrame.fill = GridBagConstraints.HORIZONTAL;
        containerHeader.setLayout(new GridBagLayout());
        containerHeader.setPreferredSize(new Dimension(widthOrig, altHeader));
        add(containerHeader, constraintFrame);
        //--*BODY--*--------------------------------------------
        constraintFrame.fill = GridBagConstraints.NONE;
        constraintFrame.anchor = 0;
        constraintFrame.weightx = 0;
        constraintFrame.weighty = 0;
        constraintFrame.gridx = 0;
        constraintFrame.gridy = 2;
        constraintFrame.weightx = 0.1;
        constraintFrame.weighty = 0.1;
        constraintFrame.anchor = GridBagConstraints.CENTER;
        constraintFrame.fill = GridBagConstraints.BOTH;
        containerBody.setLayout(new GridBagLayout());
        // Body height is what remains after the fixed rows, e.g. 600 - (35+45+30) = 490; it turns
        // negative if the fixed rows exceed altBody.
        restoOriginal = altMenu + altHeader + altFooter;
        containerBody.setPreferredSize(new Dimension(widthOrig, altBody - restoOriginal));
        containerBody.setSize(new Dimension(widthOrig, altBody - restoOriginal));
        add(containerBody, constraintFrame);
        //*FOOTER--------------------------------------------*
        constraintFrame.fill = GridBagConstraints.NONE;
        constraintFrame.anchor = 0;
        constraintFrame.weightx = 0;
        constraintFrame.weighty = 0;
        constraintFrame.gridx = 0;
        constraintFrame.gridy = 3;
        constraintFrame.weightx = 0.1;
        constraintFrame.anchor = GridBagConstraints.CENTER;
        constraintFrame.fill = GridBagConstraints.HORIZONTAL;
        containerFooter.setLayout(new GridBagLayout());
        containerFooter.setPreferredSize(new Dimension(widthOrig, altFooter));
        containerFooter.setSize(new Dimension(widthOrig, altFooter));
        add(containerFooter, constraintFrame);
    }

    /**
     * Cambiamos ciertas propiedades de acuerdo al background seleccionado
     *
     * @param TipoColor
     * @throws java.lang.Exception
     */
    @Override
    public void BackgroundColor(Color TipoColor) throws Exception {
        setBackground(TipoColor);
        // Desktop, header and body get a lighter shade; menu and footer keep the base colour.
        desktopPanePrincipal.setBackground(D_Utility.LightBackGround(TipoColor));
        containerMenu.setBackground(TipoColor);
        containerHeader.setBackground(D_Utility.LightBackGround(TipoColor));
        containerBody.setBackground(D_Utility.LightBackGround(TipoColor));
        containerFooter.setBackground(TipoColor);
        ActualizarColorBorde(TipoColor, TipoColor);
    }

    /**
     * Ajustamos el tamaño del Frame
     *
     * @param width
     * @param height
     * @throws Exception
     */
    private void FrameSize(int width, int height) throws Exception {
        setSize(new Dimension(width, height));
        setWidthTemp(width);
        setHeightTemp(height);
    }

    /**
     * Mostramos el JProgressBar
     *
     * @param b
     * @param frame
     */
    @Override
    public void ShowProgressBar(JProgressBar b, JFrame frame) {
        try {
            // Twenty-one steps of 100 ms, about 2.1 s, that block the calling thread, so the bar
            // only repaints if this runs off the event dispatch thread. An interruption ends the
            // loop silently.
            for (int i = 0; i <= 100; i += 5) {
                b.setString("Cargando modulos...");
                // The target frame is shown and this one disposed on the last step, before the
                // final value is set.
                if (i == 100) {
                    b.setString("Cargado 100%");
                    frame.setVisible(true);
                    this.dispose();
                }
                // Runs one step ahead of i; the last call asks for 105, which the bar's model
                // clamps to its maximum.
                b.setValue(i + 5);
                Thread.sleep(100);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Cargamos las caracteristicas del Frame al mostrarse
     *
     * @throws Exception
     */
    @Override
    public void ShowFrame() throws Exception {
        /*Centrar Frame*/
        if (getSize().width == 0 && getSize().height == 0) {
            pack();
        }
        // Packing replaces the constructor size with the preferred size of the rows.
        this.pack();
        this.setVisible(true);
        // The restore size is taken from the packed size only when none was recorded before.
        if (getWidthTemp() == 0 && getHeightTemp() == 0) {
            setWidthTemp(getSize().width);
            setHeightTemp(getSize().height);
        }
        int width = 0, height = 0;
        if (framePrincipal instanceof D_FrameLayout) {
            width = ((D_FrameLayout) framePrincipal).getWidthTemp();
            // Centres inside the owner's recorded size, reduced by 50 in height. Example: owner
            // 1024x768 and frame 400x300 give (512-200, 359-150) = (312, 209); a frame larger than
            // the area gets a negative position.
            height = ((D_FrameLayout) framePrincipal).getHeightTemp() - 50;
        } else if (framePrincipal instanceof D_InternalFrameLayout) {
            width = ((D_InternalFrameLayout) framePrincipal).getWidthTemp();
            height = ((D_InternalFrameLayout) framePrincipal).getHeightTemp() - 50;
        }
        int x = (width / 2) - (this.getWidth() / 2);
        int y = (height / 2) - (this.getHeight() / 2);
        this.setLocation(x, y);
    }

    @Override
    public void DisableFormHeader(boolean flag) throws Exception {
        // true removes the standard title pane, as the constructor does; false gives one back.
        if (flag) {
            SetUndecorated();
        } else {
            ((BasicInternalFrameUI) this.getUI()).setNorthPane(new BasicInternalFrameTitlePane(this));
        }
    }

    /**
     * Desabilita el boton cerrar del frame
     */
    @Override
    public void DisableCloseFrameButton() {
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    /**
     * Quita la posibilidad de que el Form se maximize
     *
     * @param flag
     */
    @Override
    public void DisableCloseFrameMaximizar(boolean flag) {
        // The flag is passed straight through: true allows resizing and the header maximize
        // button, false forbids both.
        this.setResizable(flag);
        flagMaximizar = flag;
    }

    /**
     * Este metodo es el encargado de agregar un panel personalizado a nuestro
     * frame
     *
     * @param jpanelBody
     * @throws java.lang.Exception
     */
    @Override
    public void AddFrameToBody(JPanel jpanelBody) throws Exception {
        // Body panel fills cell 0,0 of the body container with a 5 px margin on every side.
        constraintBody.weightx = 0;
        constraintBody.weighty = 0;
        constraintBody.gridx = 0;
        constraintBody.gridy = 0;
        constraintBody.fill = GridBagConstraints.BOTH;
        constraintBody.weightx = 1.0;
        constraintBody.weighty = 1.0;
        constraintBody.insets = new Insets(5, 5, 5, 5);
        containerBody.add(jpanelBody, constraintBody);
        containerBody.setVisible(true);
        // Recomputes the body from the current frame size so the new panel fits.
        ActualizarSizeBody(true);//tamano inicial del frame
    }

    /**
     * Añadimos al filtro los components personalizados
     *
     * @param listFilters
     * @param backgroundHeader
     * @param Title
     * @throws java.lang.Exception
     */
    @Override
    public void AddFiltersToFrameHeader(List<List<D_ControlsObject>> listFilters, Color backgroundHeader, String Title) throws Exception {
        D_PanelHeader panelHeader = new D_PanelHeader(Title, listFilters, backgroundHeader);
        constraintHeader.gridx = 0;
        constraintHeader.gridy = 0;
        constraintHeader.fill = GridBagConstraints.BOTH;
        constraintHeader.weightx = 1.0;
        constraintHeader.weighty = 1.0;
        constraintHeader.insets = new Insets(5, 5, 0, 5);
        containerHeader.add(panelHeader, constraintHeader);
        containerHeader.setVisible(true);
        Dimension d = panelHeader.getPreferredSize();
        // Pads the header by 5 px each way, e.g. 300x40 becomes 305x45.
        d.height += 5;
        d.width += 5;
        containerHeader.setPreferredSize(d);
    }

    @Override
    public void AddFiltersToFrameHeader(JPanel jpanelFiltros) throws Exception {
        constraintHeader.gridx = 0;
        constraintHeader.gridy = 0;
        constraintHeader.fill = GridBagConstraints.HORIZONTAL;
        constraintHeader.weightx = 1.0;
        constraintHeader.weighty = 0;
        constraintHeader.insets = new Insets(0, 0, 0, 0);
        containerHeader.add(jpanelFiltros, constraintHeader);
        containerHeader.setVisible(true);
        // IniciarMarco fixed the header at height 0, so it takes the panel's size.
        containerHeader.setPreferredSize(jpanelFiltros.getPreferredSize());
    }

    /**
     * Agregamos componentes al footer
     *
     * @param jpanelFooter
     * @throws java.lang.Exception
     */
    @Override
    public void AddFooterControls(JPanel jpanelFooter) throws Exception {
        constraintFooter.weightx = 0;
        constraintFooter.weighty = 0;
        constraintFooter.gridx = 0;
        constraintFooter.gridy = 0;
        constraintFooter.fill = GridBagConstraints.HORIZONTAL;
        constraintFooter.weightx = 1.0;
        // Only a panel with no background of its own takes the menu colour.
        if (jpanelFooter.getBackground() == null) {
            jpanelFooter.setBackground(containerMenu.getBackground());
        }
        // The footer is sized before the body is recomputed, so the body shrinks by the footer
        // height.
        containerFooter.setPreferredSize(jpanelFooter.getPreferredSize());
        containerFooter.add(jpanelFooter, constraintFooter);
        ActualizarSizeBody(true);
    }

    /**
     * Habilita el reloj en el contenedor Footer
     *
     */
    @Override
    public void EnableformularyWatch() {
        flagReloj = true;
    }

    /**
     * añadimos una versión al formulario
     *
     * @param version
     */
    @Override
    public void AddformularyVersion(String version) {
        this.flagVersion = true;
        this.TitleVersion = version;
    }

    /**
     * Añadimos componente a la zona del footer, en la que tenemos como opcion
     * mostrar o no el reloj
     *
     * @param listControl
     * @param colorFondo
     * @param posicion
     * @param borderColor
     * @throws Exception
     */
    @Override
    public void AddFooterControls(List<Object> listControl, Color colorFondo, int posicion, Color borderColor) throws Exception {
        // Author and version are read from fields set by AddformularyAutor and
        // AddformularyVersion, and the clock, version and author flags are read now, so those
        // calls must come first.
        UpdateInsertFooterFrame(listControl, TitleAutor, TitleVersion, colorFondo, borderColor);
    }

    /**
     * Agrega componentes iterando con la lista de un objeto Object al footer
     *
     * @param listControl
     * @param autor
     * @param version
     * @param backGround
     * @param borderColor
     */
    private void UpdateInsertFooterFrame(List<Object> listControl, String autor, String version, Color backGround, Color borderColor) {
        constraintFooter.weightx = 0;
        constraintFooter.weighty = 0;
        constraintFooter.gridx = 0;
        constraintFooter.gridy = 0;
        constraintFooter.gridwidth = 1;
        constraintFooter.gridheight = 1;
        constraintFooter.fill = GridBagConstraints.HORIZONTAL;
        constraintFooter.weightx = 1.0;
        constraintFooter.insets = new Insets(0, 0, 0, 0);
        // A null list is treated as an empty footer.
        if (listControl == null) {
            listControl = new ArrayList<>();
        }
        // Without a colour the panel takes the footer container's current background.
        if (backGround == null) {
            //no modifica el color del contenedor
            panelFooter = new D_PanelItem(listControl, flagReloj, flagVersion, flagAutor, borderColor, containerFooter.getBackground(), autor, version);
            panelFooter.setBackground(containerFooter.getBackground());
        } else {
            panelFooter = new D_PanelItem(listControl, flagReloj, flagVersion, flagAutor, borderColor, backGround, autor, version);
            panelFooter.setBackground(backGround);
        }
        containerFooter.add(panelFooter, constraintFooter);
        // The footer is at least 30 px tall: a 300x20 panel gives a 300x30 container.
        if (panelFooter.getPreferredSize().height <= 30) {
            Dimension dimension = panelFooter.getPreferredSize();
            dimension.height = 30;
            containerFooter.setPreferredSize(dimension);
        } else {
            containerFooter.setPreferredSize(panelFooter.getPreferredSize());
        }
    }

    /**
     * Añadimo un autor al formulario
     *
     * @param nombre
     * @param textColor
     */
    @Override
    public void AddformularyAutor(String nombre, Color textColor) {
        this.flagAutor = true;
        this.TitleAutor = nombre;
    }

    /**
     * Crea un separador con el color indicado
     *
     * @param color
     */
    @Override
    public void Separator(Color color) {
        JSeparator jSeparator = new JSeparator();
        jSeparator.setForeground(color);
        Dimension d = jSeparator.getPreferredSize();
        d.height = 5;
        jSeparator.setPreferredSize(d);
        jSeparator.setOrientation(SwingConstants.HORIZONTAL);
        // Each separator takes the next row under those already laid out.
        constraintFrame.gridy++;
        add(jSeparator, constraintFrame);
    }

    /**
     * Añade un panel a nuestro frame en la parte superior
     *
     * @param jpanelTitulo
     * @throws java.lang.Exception
     */
    @Override
    public void AddTitlesToFrameHeader(JPanel jpanelTitulo) throws Exception {
        AddFiltersToFrameHeader(jpanelTitulo);
    }

    /**
     * Añadimos al Menu Un panel(JPanel)
     *
     * @param header
     * @throws java.lang.Exception
     */
    @Override
    public void EnableMenu(JPanel header) throws Exception {
        constraintMenu.gridx = 0;
        constraintMenu.gridy = 0;
        constraintMenu.fill = GridBagConstraints.HORIZONTAL;
        constraintMenu.weightx = 0.5;
        containerMenu.setPreferredSize(header.getPreferredSize());
        containerMenu.add(header, constraintMenu);
        ActualizarSizeBody(true);//tamano inicial del frame
    }

    /**
     * Propiedades del menu
     *
     * @param enableMenuBar
     * @param menuItemListing
     * @param formTitle
     * @throws java.lang.Exception
     */
    @Override
    public void EnableMenu(boolean enableMenuBar, List<D_Menu> menuItemListing, JLabel formTitle) throws Exception {
        PaintEncabezado(enableMenuBar, menuItemListing, formTitle, null, null, 0);
    }

    /**
     * Propiedades del menu tipo valores y textos
     *
     * @param enableMenuBar si mostraremos el menu o no
     * @param menuItemListing las opciones del menu
     * @param formTitle el titulo del frame
     * @param backgroundColor el color del menu, por defecto el background del
     * frame
     * @param textColor el color de la letra del menu
     * @param panelHigh el tamaño de la barra del menu
     * @throws java.lang.Exception
     */
    @Override
    public void EnableMenu(boolean enableMenuBar, List<D_Menu> menuItemListing, JLabel formTitle, Color backgroundColor, Color textColor, int panelHigh) throws Exception {
        PaintEncabezado(enableMenuBar, menuItemListing, formTitle, backgroundColor, textColor, panelHigh);
    }

    /**
     * Configuracion del Encabezado del Formulario
     *
     * @param enableMenuBar
     * @param menuItemListing
     * @param formTitle
     * @param backgroundColor
     * @param textColor
     * @param panelHigh
     */
    private void PaintEncabezado(boolean enableMenuBar, List<D_Menu> menuItemListing, JLabel formTitle, Color backgroundColor, Color textColor, int panelHigh) {
        // formTitle must not be null. An empty title becomes "Defauld", which is then used for the
        // minimised button's initials and tooltip.
        _titulo = formTitle.getText();
        if (_titulo.isEmpty()) {
            _titulo = "Defauld";
        }
        // Zero selects the default height of 35.
        if (panelHigh == 0) {
            panelHigh = TAM_LIMIT_MENU;
        }
        Dimension d = containerMenu.getPreferredSize();
        d.height = panelHigh;
        containerMenu.setPreferredSize(d);

        GridBagConstraints constraintsTitle = new GridBagConstraints();
        JPanel grupoPadre = new JPanel();
        grupoPadre.setLayout(new GridBagLayout());
        if (backgroundColor == null) {
            backgroundColor = this.getBackground();
        }
        grupoPadre.setBackground(backgroundColor);
        containerMenu.setBackground(backgroundColor);

        JPanel panelGrupoTitle = new JPanel();
        panelGrupoTitle.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
        panelGrupoTitle.setBackground(null);//si es null hereda el color del contenedor padre
        if (enableMenuBar) {//con barra de menu; si no, se muestra unicamente el titulo
            // Without an own desktop pane the menu bar works on the owner's desktop pane; for any
            // other owner it keeps the unused pane created in Configuration.
            if (!enableDesktopPane) {
                if (framePrincipal instanceof D_FrameLayout) {
                    desktopPanePrincipal = ((D_FrameLayout) framePrincipal).desktopPane;
                } else if (framePrincipal instanceof D_InternalFrameLayout) {
                    desktopPanePrincipal = ((D_InternalFrameLayout) framePrincipal).desktopPanePrincipal;
                }
            }
            D_PanelMenu panelMenu = new D_PanelMenu(
                    new D_MenuBar(this, desktopPanePrincipal, menuItemListing, backgroundColor, textColor, panelHigh),
                    formTitle, backgroundColor, panelHigh);
            panelGrupoTitle.add(panelMenu);
        } else {
            panelGrupoTitle.add((JLabel) D_Utility.PreferedSizeTools(formTitle, panelHigh, TAM_LIMIT_MENU));
        }

        constraintsTitle.weighty = 0.00;
        constraintsTitle.weightx = 0.00;
        constraintsTitle.gridx = 0;
        constraintsTitle.gridy = 0;
        constraintsTitle.weightx = 0.1;
        constraintsTitle.anchor = GridBagConstraints.CENTER;
        constraintsTitle.fill = GridBagConstraints.HORIZONTAL;
        grupoPadre.add(panelGrupoTitle, constraintsTitle);

        //cONTAINER BOTONES MINIMIZAR MAXIMIZAR Y CERRAR
        JPanel grupoButons = new JPanel();
        Dimension dimButons = grupoButons.getPreferredSize();
        // Button strip matches the title strip's height, with a width of 100 for three buttons;
        // it grows below when the buttons need more room to stay in one row.
        dimButons.height = panelGrupoTitle.getPreferredSize().height;
        dimButons.width = 100;
        grupoButons.setPreferredSize(dimButons);

        grupoButons.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 2));
        grupoButons.setBackground(null);//si es null hereda el color del contenedor padre

        //********************Botones de Minimizar, maximizar y cerrar**************************
        ImageIcon iconoMinimize = new ImageIcon(getClass().getResource("/Api/swing/frameword/IMG/minimize.png"));
        ImageIcon iconoMaximize = new ImageIcon(getClass().getResource("/Api/swing/frameword/IMG/Maximizex.PNG"));
        ImageIcon iconoClose = new ImageIcon(getClass().getResource("/Api/swing/frameword/IMG/closeX.PNG"));
        btnClose = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, "", iconoClose);
        btnMax = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, "", iconoMaximize);
        btnMin = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, "", iconoMinimize);
        grupoButons.add((JButton) D_Utility.PreferedSizeTools(btnMin, panelHigh, TAM_LIMIT_MENU));
        grupoButons.add((JButton) D_Utility.PreferedSizeTools(btnMax, panelHigh, TAM_LIMIT_MENU));
        grupoButons.add((JButton) D_Utility.PreferedSizeTools(btnClose, panelHigh, TAM_LIMIT_MENU));
        Dimension fit = grupoButons.getLayout().preferredLayoutSize(grupoButons);
        dimButons.setSize(Math.max(dimButons.width, fit.width), Math.max(dimButons.height, fit.height));
        grupoButons.setPreferredSize(dimButons);
        //***************************************************************************************
        constraintsTitle.weighty = 0.00;
        constraintsTitle.weightx = 0.00;
        // Weight 0 keeps the buttons at their preferred width, so column 0 takes all extra width.
        // Fill and anchor carry over from the title constraints.
        constraintsTitle.gridx = 1;
        constraintsTitle.gridy = 0;
        grupoPadre.add(grupoButons, constraintsTitle);

        constraintMenu.weighty = 0.00;
        constraintMenu.weightx = 0.00;
        constraintMenu.gridx = 0;
        constraintMenu.gridy = 0;
        constraintMenu.weightx = 0.1;
        constraintMenu.fill = GridBagConstraints.HORIZONTAL;
        containerMenu.add(grupoPadre, constraintMenu);
        // The whole header strip acts as the drag handle.
        grupoPadre.setCursor(new Cursor(Cursor.HAND_CURSOR));
        grupoPadre.addMouseMotionListener(new MouseMotionListener() {
            @Override
            public void mouseDragged(MouseEvent e) {
                LocationM(e);
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                // Event coordinates are relative to the header, which moves with the frame, so the
                // offset stays valid for the whole drag.
                x = e.getX();
                y = e.getY();
            }
        });
        // Buttons exist only after the header is painted; a second call creates new buttons and
        // listeners.
        AsignarEventoBotones();
    }

    /*
     * obtenemos el tipo de control para redimensionar dimension
     */
    private Object PreferedSizeTools(Object control, int panelHigh) {
        // Height becomes panelHigh-10 when 0 < panelHigh < 35, otherwise 25: 30 gives 20, while 0
        // and 50 both give 25. Other control types return null and are left unchanged.
        Object object = null;
        Dimension dimGeneral = null;
        if (control instanceof JLabel) {
            dimGeneral = ((JLabel) control).getPreferredSize();
            if (panelHigh < TAM_LIMIT_MENU && panelHigh != 0) {
                dimGeneral.height = panelHigh - 10;
            } else {
                dimGeneral.height = TAM_LIMIT_MENU - 10;
            }
            ((JLabel) control).setPreferredSize(dimGeneral);
            object = control;
        } else if (control instanceof JButton) {
            dimGeneral = ((JButton) control).getPreferredSize();
            if (panelHigh < TAM_LIMIT_MENU && panelHigh != 0) {
                dimGeneral.height = panelHigh - 10;
            } else {
                dimGeneral.height = TAM_LIMIT_MENU - 10;
            }
            ((JButton) control).setPreferredSize(dimGeneral);
            object = control;
        } else if (control instanceof JTextField) {
            dimGeneral = ((JTextField) control).getPreferredSize();
            if (panelHigh < TAM_LIMIT_MENU && panelHigh != 0) {
                dimGeneral.height = panelHigh - 10;
            } else {
                dimGeneral.height = TAM_LIMIT_MENU - 10;
            }
            ((JTextField) control).setPreferredSize(dimGeneral);
            object = control;
        } else if (control instanceof JComboBox) {
            dimGeneral = ((JComboBox) control).getPreferredSize();
            if (panelHigh < TAM_LIMIT_MENU && panelHigh != 0) {
                dimGeneral.height = panelHigh - 10;
            } else {
                dimGeneral.height = TAM_LIMIT_MENU - 10;
            }
            ((JComboBox) control).setPreferredSize(dimGeneral);
            object = control;
        } else if (control instanceof JRadioButton) {
            dimGeneral = ((JRadioButton) control).getPreferredSize();
            if (panelHigh < TAM_LIMIT_MENU && panelHigh != 0) {
                dimGeneral.height = panelHigh - 10;
            } else {
                dimGeneral.height = TAM_LIMIT_MENU - 10;
            }
            ((JRadioButton) control).setPreferredSize(dimGeneral);
            object = control;
        } else if (control instanceof JPanel) {
            dimGeneral = ((JPanel) control).getPreferredSize();
            if (panelHigh < TAM_LIMIT_MENU && panelHigh != 0) {
                dimGeneral.height = panelHigh - 10;
            } else {
                dimGeneral.height = TAM_LIMIT_MENU - 10;
            }
            ((JPanel) control).setPreferredSize(dimGeneral);
            object = control;
        }
        return object;
    }

    /**
     * Metodo que ayuda a mostrar o esconder el encabezado del form
     *
     * @param visible -> visible -> mostrar el encabezado -> invisible ->
     * ocultara el encabezado
     */
    private void ShowFormMenu(boolean visible) {
        // Hides or shows all four containers, not only the menu; the desktop pane is not touched.
        containerMenu.setVisible(visible);
        containerHeader.setVisible(visible);
        containerBody.setVisible(visible);
        containerFooter.setVisible(visible);
    }

    private void AsignarConstraintMenu(int colsX, int rowsY, int tamHeith, int tamWith, JPanel panel) {
    }

    /**
     * Mueve el form de acuerdo a las coordenas de X y Y del mouse
     *
     * @param e
     */
    private void LocationM(MouseEvent e) {
        // New position = current + (pointer - grab offset): frame at (100,50), grabbed at (20,10),
        // pointer at (25,12) moves it to (105,52).
        this.setLocation(this.getLocation().x + e.getX() - x, this.getLocation().y + e.getY() - y);
    }

    /**
     * Botón cerrar del encabezado del formulario
     *
     * @throws PropertyVetoException
     */
    private void CerrarInternalFrame() throws PropertyVetoException {
        // DisableCloseFrameButton keeps the frame open. When the owner is a D_InternalFrameLayout,
        // everything on its glass pane is removed and the glass pane hidden after disposing this
        // frame.
        if (this.getDefaultCloseOperation() == javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE) {
            return;
        }
        this.dispose();
        if (this.framePrincipal instanceof D_InternalFrameLayout) {
            glass = (JComponent) ((D_InternalFrameLayout) this.framePrincipal).getRootPane().getGlassPane();
            glass.removeAll();
            glass.setVisible(false);
        }
    }

    /*
     *EventosGroup
     */
    private void AsignarEventoBotones() {
        btnClose.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    CerrarInternalFrame();
                } catch (PropertyVetoException ex) {
                    Logger.getLogger(D_InternalFrameLayout.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        btnMax.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    max();
                } catch (Exception ex) {
                    Logger.getLogger(D_FrameLayout.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        btnMin.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                min();
            }
        });
    }

    /*
     *Maximiza el frame o lo restaura a su tamaño guardado
     */
    private void max() throws Exception {
        // isMaximum is the JInternalFrame state field. Restoring sets the recorded size before
        // leaving the maximised state; a vetoed change throws and is logged by the button
        // listener. DisableCloseFrameMaximizar(false) stops maximising.
        if (this.isMaximum) {
            this.setSize(getWidthTemp(), getHeightTemp());
            this.setPreferredSize(new Dimension(getWidthTemp(), getHeightTemp()));
            this.setMaximum(false);
        } else if (flagMaximizar) {
            this.setMaximum(true);
        }
    }

    /**
     * Actualizar tamaño del Body del formulario a demas registrar tambien el
     * body original
     *
     */
    private void ActualizarSizeBody(boolean flagExp) {
        // flagExp true measures from the current frame size, false from the recorded restore size.
        // Example: 800x600 with menu 35, header 45 and footer 30 gives a body of 800x490; desktop
        // mode ignores the header and gives 800x535.
        Dimension dimBodyLocal = containerBody.getPreferredSize();
        if (enableDesktopPane) {
            restoOriginal = containerMenu.getPreferredSize().height + containerFooter.getPreferredSize().height;
        } else {
            restoOriginal = containerMenu.getPreferredSize().height + containerHeader.getPreferredSize().height + containerFooter.getPreferredSize().height;
        }
        if (flagExp) {
            dimBodyLocal.width = this.getWidth();
            dimBodyLocal.height = this.getHeight() - restoOriginal;
        } else {
            dimBodyLocal.width = getWidthTemp();
            dimBodyLocal.height = getHeightTemp() - restoOriginal;
        }
        if (enableDesktopPane) {
            desktopPanePrincipal.setPreferredSize(dimBodyLocal);
        } else {
            containerBody.setPreferredSize(dimBodyLocal);
        }
    }

    /**
     * Minimiza el form de acuerdo al tipo de minimizacion
     *
     */
    private void min() {
        ImageIcon imageIcon = null;
        // Falls back to the bundled form icon when no minimise icon is set.
        if (iconMin == null) {
            imageIcon = new ImageIcon(D_InternalFrameLayout.class.getResource("/Api/swing/frameword/IMG/formulario.PNG"));
        } else {
            imageIcon = (ImageIcon) iconMin;
        }

        // Each minimise builds a new icon button labelled with the title initials and a new random
        // colour; clicking it restores the frame.
        D_Button button = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, imageIcon, SimplificarTexto(_titulo), null, getRandomColor());
        Insets insets = new Insets(0, 0, 0, 0);
        button.setMargin(insets);
        button.setVerticalTextPosition(SwingConstants.CENTER);
        button.setHorizontalTextPosition(SwingConstants.RIGHT);
        button.setToolTipText(_titulo);
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                MinimizeInternalFrame(false);
            }
        });
        // Queued after the button's own setup (icon, text, ripple), so the icon is sized and
        // painted from the finished button.
        EventQueue.invokeLater(() -> {
            this.getDesktopIcon().setUI(new D_BasicDesktopIconUI(button));
            MinimizeInternalFrame(true);
        });
    }

    /**
     * Devuelve en mayusculas las iniciales de cada palabra del titulo
     */
    private String SimplificarTexto(String Texto) {
        // "Registro de ventas" gives "RDV". Splits on single spaces, so the empty pieces from
        // repeated spaces are skipped; an empty title gives "".
        String[] texto_temp = Texto.split(" ");
        String silabo = "";
        for (int i = 0; i < texto_temp.length; i++) {
            if (!texto_temp[i].isEmpty()) {
                silabo += texto_temp[i].substring(0, 1);
            }
        }
        return silabo.toUpperCase();
    }

    /**
     * Minimiza o restaura el form
     *
     * @param flag
     */
    public void MinimizeInternalFrame(boolean flag) {
        try {
            // A vetoed change is logged and the frame keeps its current state.
            this.setIcon(flag);
        } catch (PropertyVetoException ex) {
            Logger.getLogger(D_InternalFrameLayout.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * obtenemos un color random para cada uno de los minimizados
     *
     * @return
     */
    public Color getRandomColor() {
        // Each channel is a float from 0 up to 1, so any opaque colour can come out, including
        // very dark or very light ones.
        Random rnd = new Random();
        float r = rnd.nextFloat();
        float g = rnd.nextFloat();
        float b = rnd.nextFloat();
        return new Color(r, g, b);
    }

    /**
     * Colocar al form borde alrededor
     *
     * @param color
     * @throws java.lang.Exception
     */
    @Override
    public void AddFrameBorder(Color color) throws Exception {
        ActualizarColorBorde(color, color);
    }

    /*
     * Ajustamos la intecidad del panel
     */
    private void ActualizarColorBorde(Color colorHigh, Color colorShadow) {
        // Lowered etched border: the highlight is a darker shade of colorHigh, the shadow a
        // lighter shade of colorShadow.
        Border border = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED, D_Utility.DarkBackGround(colorHigh), D_Utility.LightBackGround(colorShadow));
        this.setBorder(border);
    }

    @Override
    public void AddFontColor(Font font, Color colorText) throws Exception {
        // Configuration calls this with nulls, which leave the frame as it is.
        if (font != null) {
            this.setFont(font);
        }
        if (colorText != null) {
            this.setForeground(colorText);
        }
    }

    /**
     * Obtener el alto del Frame
     *
     * @return
     */
    public int getHeightOriginal() {
        return heightOriginal;
    }

    /**
     * Definir el alto del Frame
     *
     * @param heightOriginal
     */
    public void setHeightOriginal(int heightOriginal) {
        this.heightOriginal = heightOriginal;
    }

    /**
     * Obtener el ancho del Frame
     *
     * @return
     */
    public int getWidthOriginal() {
        return widthOriginal;
    }

    /**
     * Definir el ancho del Frame
     *
     * @param widthOriginal
     */
    public void setWidthOriginal(int widthOriginal) {
        this.widthOriginal = widthOriginal;
    }

    /**
     * Ancho original
     *
     * @return
     */
    public int getWidthTemp() {
        // Restore size used by max(), and the size owners read to centre child frames.
        return widthTemp;
    }

    /**
     * Define el ancho original
     *
     * @param widthTemp
     */
    public void setWidthTemp(int widthTemp) {
        this.widthTemp = widthTemp;
    }

    /**
     * Obtener el alto orignal
     *
     * @return
     */
    public int getHeightTemp() {
        return heightTemp;
    }

    /**
     * Definer el Alto temporadl
     *
     * @param heightTemp
     */
    public void setHeightTemp(int heightTemp) {
        this.heightTemp = heightTemp;
    }

    /**
     *
     * @param title
     * @param listControls
     * @param backgroundColor
     * @throws Exception
     */
    @Override
    public void AddFrameToBody(String title, List<List<D_ControlsObject>> listControls, Color backgroundColor) throws Exception {
        AddFrameToBody(new D_PanelGroup(title, listControls, backgroundColor, Color.BLUE));
    }

    /**
     *
     * @param listControl
     * @param posicion
     * @throws Exception
     */
    @Override
    public void AddFooterControls(List<Object> listControl, int posicion) throws Exception {
        // The list must be an ArrayList, or this cast throws ClassCastException.
        AddFooterControls(new D_PanelFooter((ArrayList<Object>) listControl, posicion));
    }
}
