/*
 * Builds an undecorated main window whose content pane is a one-column GridBagLayout of stacked
 * rows: a title and menu row, then either a JDesktopPane or a header and body pair, then a footer.
 * The constructor fixes the layout mode and target size, and the interface methods then fill each
 * row. Methods that add header or footer content recompute the body's preferred height as the
 * target height minus the other rows. The title row built by PaintEncabezado carries its own
 * minimize, maximize and close buttons and lets the window be dragged, since the frame has no
 * native title bar. Footer flags for clock, version and author must be set before the footer panel
 * that reads them is built.
 */
package Api.swing.frameword.frame;

import Api.swing.frameword.basiccustomUI.D_BasicProgressBarUI;
import Api.swing.frameword.bean.D_Color;
import Api.swing.frameword.bean.D_ControlsObject;
import Api.swing.frameword.bean.D_Icons;
import Api.swing.frameword.bean.D_Menu;
import Api.swing.frameword.bean.D_Shadow;
import Api.swing.frameword.bean.D_Utility;
import Api.swing.frameword.controles.D_Button;
import Api.swing.frameword.controles.D_MenuBar;
import Api.swing.frameword.interfaces.IPropertiesJframe;
import Api.swing.frameword.panel.D_PanelFooter;
import Api.swing.frameword.panel.D_PanelGroup;
import Api.swing.frameword.panel.D_PanelHeader;
import Api.swing.frameword.panel.D_PanelItem;
import Api.swing.frameword.panel.D_PanelMenu;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRootPane;
import javax.swing.JSeparator;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

// MarcoPrincipal
public class D_FrameLayout extends JFrame implements IPropertiesJframe
{

	// atributes predetermined.
	D_Button btnClose=null, btnMax=null, btnMin=null;
	/**
	 * Size that max() returns to when it leaves the maximized state. FrameSize sets it for a
	 * nonzero width; otherwise ShowFrame records the packed size while both values are still zero.
	 */
	private int widthTemp=0, heightTemp=0;
	/**
	 * Kept only through their accessors; the layout math uses widthOrig and heightOrig instead.
	 */
	private int heightOriginal=0, widthOriginal=0;
	protected ShadowPane shadowPane;
	/**
	 * Chooses the clip shape in ShadowPane.paintComponent. Configuration sets it to SQUARE_FRAME,
	 * the only constant.
	 */
	protected TypeFrame typeFrame ; 



	/**
	 * Pointer position inside the title row at its last plain mouse move; LocationM measures the
	 * drag distance from it.
	 */
	int x=0,y=0;
	/**
	 * Created in every mode so the menu bar and max() can refer to it, but placed in the frame
	 * only when the constructor's desktop flag is true.
	 */
	JDesktopPane desktopPane=null;

	boolean flagMenu=false,flagFilter=false, flagBody=false, flagFooter=false;
	/**
	 * Width limit handed to D_Utility.PreferedSizeTools for the title label when no menu bar is
	 * shown.
	 */
	private static int TAM_LIMIT_MENU=40;	

	//attributes constraints
	private	JPanel containerMenu = new JPanel() ;	
	/**
	 * Header and body exist in both modes but only IniciarMarco adds them to the frame, so in
	 * desktop mode content given to them does not appear in the window.
	 */
	final JPanel containerHeader = new JPanel();	
	final JPanel containerBody =  new JPanel();
	private JPanel containerFooter = new JPanel();

	/**
	 * Each container has its own constraints object, reused and overwritten field by field on
	 * every add, so settings such as insets carry over between calls unless they are reset.
	 */
	final GridBagConstraints constraintMenu = new GridBagConstraints();    	
	final GridBagConstraints constraintBody=new GridBagConstraints();
	final GridBagConstraints constraintHeader=new GridBagConstraints();
	/**
	 * Also works as a row cursor: after either init method gridy is 3, and Separator increments it
	 * from there.
	 */
	final GridBagConstraints constraintFrame = new GridBagConstraints();
	final GridBagConstraints constraintFooter = new GridBagConstraints();

	//atributes by Met builder
	int widthOrig=0;
	/**
	 * Target frame height from the constructor; ActualizarBody subtracts the other rows' heights
	 * from it.
	 */
	int heightOrig=0;
	int restoOriginal =0;
	boolean enableDesktopPane=false;


	//atributes by MET AddFooterControls()
	boolean flagReloj=false, flagVersion=false, flagAutor=false;

	/**
	 * Most recent footer panel built by UpdateInsertFooterFrame.
	 */
	D_PanelItem panelFooter;

	/**
	 * Texts passed into the footer panel; they stay empty until AddformularyVersion or
	 * AddformularyAutor runs.
	 */
	String TitleVersion="", TitleAutor="";


	/**
	 * Width and height set the frame size only when the width is nonzero; otherwise the size comes
	 * from pack in ShowFrame. The flag picks the desktop layout or the header-and-body layout and
	 * cannot be changed later.
	 */
	public D_FrameLayout(int _width, int _height, boolean _enableDesktopPane) throws HeadlessException
	{
		widthOrig=_width;
		heightOrig=_height;
		enableDesktopPane=_enableDesktopPane;
		//call method Configuration
		Configuration();
	}


	/**
	 * Order matters here: setUndecorated must run while the frame is not yet displayable, and
	 * desktopPane must exist before the rows are built, since IniciarDesktop adds it. Any
	 * exception is logged and leaves a partly built frame.
	 */
	private void Configuration()
	{
		try
		{            
			typeFrame = TypeFrame.SQUARE_FRAME;
			setUndecorated(true);
			getContentPane().setLayout(new GridBagLayout());
			AddFontColor(null, null);

			// Closing through the window system ends the application. DisableCloseFrameButton
			// replaces this operation, and the custom close button checks for that replacement.
			setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			desktopPane = new JDesktopPane();
			desktopPane.setFont(getFont());
			getContainerMenu().setVisible(true);
			containerHeader.setVisible(true);
			containerBody.setVisible(true);
			getContainerFooter().setVisible(true);


			FrameSize(widthOrig, heightOrig);
			// In desktop mode the grid holds the menu at row 0, the desktop at row 1 and the
			// footer at row 3, leaving row 2 empty; otherwise rows 0 to 3 hold menu, header, body
			// and footer.
			if (enableDesktopPane)
				IniciarDesktop(0, heightOrig, 0);//create Layout    
			else
				IniciarMarco(0,0 , heightOrig, 0);
		}
		catch (Exception ex)
		{
			Logger.getLogger(D_FrameLayout.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * Only the desktop row gets vertical weight, so it takes all extra height while the menu and
	 * footer keep their preferred heights.
	 */
	private void IniciarDesktop(int altMenu, int altBody, int altFooter)
	{

		constraintFrame.weightx=0;
		constraintFrame.weighty=0;
		constraintFrame.gridx=0;
		constraintFrame.gridy=0;


		constraintFrame.weightx=1;
		constraintFrame.fill=GridBagConstraints.HORIZONTAL;
		getContainerMenu().setLayout(new GridBagLayout());
		add(getContainerMenu(),constraintFrame);

		constraintFrame.weightx=0;
		constraintFrame.weighty=0;
		constraintFrame.gridx=0;
		constraintFrame.gridy=1;			

		constraintFrame.weightx=0.1;
		constraintFrame.weighty=0.1;
		constraintFrame.anchor=GridBagConstraints.CENTER;
		constraintFrame.fill=GridBagConstraints.BOTH;
		add(desktopPane,constraintFrame);


		// weighty goes back to 0 so the footer does not share the extra height; the CENTER anchor
		// set for the desktop stays on constraintFrame.
		constraintFrame.weightx=0;
		constraintFrame.weighty=0;
		constraintFrame.gridx=0;
		constraintFrame.gridy=3;
		constraintFrame.fill=GridBagConstraints.HORIZONTAL;
		constraintFrame.weightx=1;	
		getContainerFooter().setLayout(new GridBagLayout());
		add(getContainerFooter(),constraintFrame);
	}

	/**
	 * Only the body row has weighty, so it absorbs the extra height; the other rows stretch only
	 * horizontally.
	 */
	private void IniciarMarco(int altMenu, int altHeader, int altBody, int altFooter)
	{

		constraintFrame.weightx=0;
		constraintFrame.weighty=0;
		constraintFrame.gridx=0;
		constraintFrame.gridy=0;

		//colocar el panel donde estaran los menus y el titulo principal

		constraintFrame.weightx=.1;
		constraintFrame.fill=GridBagConstraints.HORIZONTAL;
		getContainerMenu().setLayout(new GridBagLayout());
		add(getContainerMenu(),constraintFrame);

		constraintFrame.weightx=0;
		constraintFrame.weighty=0;
		constraintFrame.gridx=0;
		constraintFrame.gridy=1;

		constraintFrame.weightx=.1;
		constraintFrame.fill=GridBagConstraints.HORIZONTAL;
		containerHeader.setLayout(new GridBagLayout());
		add(containerHeader,constraintFrame);

		constraintFrame.weightx=0;
		constraintFrame.weighty=0;
		constraintFrame.gridx=0;
		constraintFrame.gridy=2;

		constraintFrame.weightx=0.1;
		constraintFrame.weighty=0.1;
		constraintFrame.fill=GridBagConstraints.BOTH;
		containerBody.setLayout(new GridBagLayout());
		add(containerBody,constraintFrame);

		constraintFrame.weightx=0;
		constraintFrame.weighty=0;
		constraintFrame.gridx=0;
		constraintFrame.gridy=3;

		constraintFrame.weightx=.1;
		constraintFrame.fill=GridBagConstraints.HORIZONTAL;
		getContainerFooter().setLayout(new GridBagLayout());
		add(getContainerFooter(),constraintFrame);
	}

	/**
	 * The frame, menu and footer take the color as given. The desktop, header and body take
	 * whatever D_Utility.LightBackGround returns for it.
	 */
	@Override
	public void BackgroundColor(Color TipoColor) throws Exception 
	{
		setBackground(TipoColor);    
		desktopPane.setBackground(D_Utility.LightBackGround(TipoColor));
		containerMenu.setBackground(TipoColor);                
		containerHeader.setBackground(D_Utility.LightBackGround(TipoColor));
		containerBody.setBackground(D_Utility.LightBackGround(TipoColor));	
		containerFooter.setBackground(TipoColor);     	
	}

	/**
	 * The preferred size is set as well because ShowFrame calls pack, which would otherwise size
	 * the frame to its contents. A zero width skips everything, even when the height is nonzero.
	 */
	private void FrameSize(int width,int height) throws Exception
	{

		if (width!=0)
		{            
			setSize(new Dimension(width,height));     
			setPreferredSize(new Dimension(width,height));         
			setWidthTemp(width);
			setHeightTemp(height);
		}
	}

	/**
	 * Steps i from 0 to 100 by 5, which is 21 passes of 100 ms each, so it blocks the calling
	 * thread for about 2.1 seconds. The bar value runs one step ahead: 5 at i=0 and 100 at i=95.
	 * On the last pass it shows the given frame and disposes this one.
	 */
	@Override
	public void ShowProgressBar(JProgressBar b, JFrame frame)
	{   
		int i = 0;
		b.setUI(new D_BasicProgressBarUI());
		try{
			while(i <= 100)
			{
				b.setString("Cargando modulos...");     

				if(i == 100)
				{
					b.setString("Cargado 100%");
					frame.setVisible(true);
					this.dispose();
				}
				b.setValue(i+5);
				Thread.sleep(100);
				i += 5;
			}
		}
		catch(Exception e)
		{}
	}

	@Override
	public void ShowFrame() throws Exception
	{
		// pack runs in every case, so the frame ends at its preferred size, which FrameSize set to
		// the constructor size when the width was nonzero.
		if (getSize().width==0 && getSize().height==0)
			pack();
		pack();
		// A null argument centers the frame on the screen.
		setLocationRelativeTo(null);
		setVisible(true);	

		// Recorded only once, so that max() has a size to restore when the constructor was given
		// width 0.
		if (getWidthTemp()==0 && getHeightTemp()==0)
		{
			setWidthTemp(getSize().width);
			setHeightTemp(getSize().height);	
		}
	}

	@SuppressWarnings("unused")
	private void DesactivarActivarControles()
	{
		JPanel panel;
		JLayeredPane pane;
		for (int i = 0; i < this.getComponents().length; i++)
		{
			if (getComponents()[i] instanceof JRootPane)
			{
				for (int j = 0; j < ((JRootPane)getComponents()[i]).getComponents().length; j++)
				{
					if (((JRootPane)getComponents()[i]).getComponents()[j] instanceof JPanel)
					{
						panel = (JPanel)((JRootPane)getComponents()[i]).getComponents()[j];
					}
					else if (((JRootPane)getComponents()[i]).getComponents()[j] instanceof JLayeredPane)
					{
						pane=(JLayeredPane)((JRootPane)getComponents()[i]).getComponents()[j];
					}
				}
			}
		}
	}

	/**
	 * JFrame rejects setUndecorated once the frame is displayable, so this must run before
	 * ShowFrame or pack. Configuration has already set it to true.
	 */
	@Override
	public void DisableFormHeader(boolean flag) throws Exception
	{		
		setUndecorated(flag);
	}

	/**
	 * Affects the window-system close and the custom close button, which checks for this operation
	 * before exiting.
	 */
	@Override
	public void DisableCloseFrameButton()
	{		
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * The flag goes straight to setResizable: true keeps the frame resizable and false fixes its
	 * size. The maximize button is not touched.
	 */
	@Override
	public void DisableCloseFrameMaximizar(boolean flag)
	{
		setResizable(flag);
	}

	/**
	 * Each call puts its panel in body cell (0,0) with 5-pixel insets, so a second panel shares
	 * that cell with the first. The body is not re-measured here.
	 */
	@Override
	public void AddFrameToBody(JPanel jpanelBody) throws Exception
	{
		constraintBody.weightx=0;
		constraintBody.weighty=0;
		constraintBody.gridx=0;
		constraintBody.gridy=0;

		constraintBody.fill=GridBagConstraints.BOTH;
		constraintBody.weightx=1;
		constraintBody.weighty=1;
		constraintBody.insets=new Insets(5, 5, 5, 5);
		containerBody.add(jpanelBody,constraintBody);
	}

	/**
	 * Gives the body whatever height the target frame height leaves after the menu, header and
	 * footer rows. Example: heightOrig 600 with rows of 55, 80 and 30 gives a body of 435. The
	 * result is negative when those rows exceed the target, and with heightOrig 0 it is never
	 * positive.
	 */
	private void ActualizarBody() throws Exception
	{
		// Controls finish their setup (icons, text) queued on the event thread, which changes
		// their height; the rows are measured once that queued setup has run.
		if (!EventQueue.isDispatchThread())
			EventQueue.invokeAndWait(() -> { });
		Dimension tamMenu=containerMenu.getPreferredSize();
		Dimension tamHeader = containerHeader.getPreferredSize();
		Dimension tamBody=containerBody.getPreferredSize();
		Dimension tamFooter=containerFooter.getPreferredSize();

		int sumaHeadTotal = tamMenu.height+tamHeader.height+tamFooter.height;

		int Totalbody=heightOrig-sumaHeadTotal;
		tamBody.height=Totalbody;
		containerBody.setPreferredSize(tamBody);

	}

	/**
	 * Header cell (0,0) gets a D_PanelHeader with 5-pixel insets on every side except the bottom.
	 * The body is then re-measured because the header height has changed.
	 */
	@Override
	public void AddFiltersToFrameHeader(List<List<D_ControlsObject>> listFilters, Color backgroundHeader, String Title) throws Exception
	{
		D_PanelHeader panelHeader = new D_PanelHeader(Title,listFilters,backgroundHeader);

		constraintHeader.gridx=0;
		constraintHeader.gridy=0;
		constraintHeader.weightx=.1;
		constraintHeader.fill=GridBagConstraints.HORIZONTAL;
		constraintHeader.insets = new Insets(5,5,0,5);
		containerHeader.add(panelHeader,constraintHeader);
		ActualizarBody();
	}

	/**
	 * Resets the ipad, weighty and insets values that an earlier call may have left on the shared
	 * constraints. Unlike the other overload it uses the same cell (0,0) but does not re-measure
	 * the body.
	 */
	@Override
	public void AddFiltersToFrameHeader(JPanel jpanelFiltros) throws Exception
	{		
		constraintHeader.weightx = 0;
		constraintHeader.weighty = 0;
		constraintHeader.ipadx = 0;
		constraintHeader.ipady = 0;
        constraintHeader.gridx=0;
        constraintHeader.gridy=0;
        constraintHeader.fill=GridBagConstraints.HORIZONTAL;
        constraintHeader.weightx=0.5;
        constraintHeader.insets = new Insets(0, 0, 0, 0);
        containerHeader.add(jpanelFiltros,constraintHeader);
        containerHeader.setVisible(true);
	}
        
	/**
	 * A panel with no background takes the menu row's background. The body is re-measured
	 * afterwards because the footer height has changed.
	 */
	@Override
	public void AddFooterControls(JPanel jpanelFooter) throws Exception
	{
		constraintFooter.weightx=0;
		constraintFooter.weighty=0;
		constraintFooter.gridx=0;
		constraintFooter.gridy=0;
		constraintFooter.fill=GridBagConstraints.HORIZONTAL;
		constraintFooter.weightx=1;
		if (jpanelFooter.getBackground()==null)
			jpanelFooter.setBackground(getContainerMenu().getBackground());     
		getContainerFooter().add(jpanelFooter,constraintFooter);
		ActualizarBody();
	}

	/**
	 * The flags and texts set by this method and the two that follow are read only when
	 * UpdateInsertFooterFrame builds a footer panel, so they must be called before the
	 * AddFooterControls overload that takes a color and a border.
	 */
	@Override
	public void EnableformularyWatch()
	{
		flagReloj=true;
	}

	@Override
	public void AddformularyVersion(String _version)
	{
		flagVersion=true;
		TitleVersion=_version;            
	}

	/**
	 * A null list becomes empty, and a null background falls back to the footer container's. The
	 * footer row is held to at least 30 pixels: a panel preferring 22 gives the container a
	 * preferred height of 30, and one preferring 40 gives 40. Each call adds another panel to cell
	 * (0,0).
	 */
	private void UpdateInsertFooterFrame(List<Object> listControl, String Title_, String version, Color backGround_, Color borde_)
	{                        
		constraintFooter.weightx=0;
		constraintFooter.weighty=0;
		constraintFooter.gridx=0; //columna (0) inicial
		constraintFooter.gridy=0; //renglon (0) inicial
		constraintFooter.gridwidth=1;
		constraintFooter.gridheight=1;
		constraintFooter.fill=GridBagConstraints.HORIZONTAL;
		constraintFooter.weightx=1;
		constraintFooter.insets = new Insets(0, 0, 0, 0);            

		if (listControl==null)
			listControl=new ArrayList<Object>();

		if (backGround_==null)
		{
			panelFooter=new D_PanelItem(listControl,flagReloj,flagVersion,flagAutor,borde_,containerFooter.getBackground(),Title_, version);
			panelFooter.setBackground(containerFooter.getBackground());
		}
		else
			panelFooter=new D_PanelItem(listControl,flagReloj,flagVersion,flagAutor,borde_,backGround_,Title_, version);

		containerFooter.add(panelFooter,constraintFooter);
		if (panelFooter.getPreferredSize().height <= 30)
		{
			Dimension d = panelFooter.getPreferredSize();
			d.height = 30;
			containerFooter.setPreferredSize(d);
		}
		else
			containerFooter.setPreferredSize(panelFooter.getPreferredSize());
	}

	/**
	 * Re-measures the body only after the footer height has been settled.
	 */
	@Override
	public void AddFooterControls(List<Object> listControl, Color colorFondo, int posicion, Color borderColor) throws Exception
	{
		UpdateInsertFooterFrame(listControl, TitleAutor, TitleVersion, colorFondo, borderColor);
		ActualizarBody();
	}   

	@Override
	public void AddformularyAutor(String nombre, Color textColor)
	{
		flagAutor=true;
		TitleAutor = nombre;        
	}    

	/**
	 * The separator inherits whatever fill and weights the last frame row left on constraintFrame;
	 * its preferred height is fixed at 5.
	 */
	@Override
	public void Separator(Color color)
	{
		JSeparator jSeparator=new JSeparator();
		jSeparator.setForeground(color);
		Dimension d=jSeparator.getPreferredSize();
		d.height=5;
		jSeparator.setPreferredSize(d);

		jSeparator.setOrientation(JSeparator.HORIZONTAL);
		// Each separator takes the next row under those already laid out.
		constraintFrame.gridy++;
		// The first separator lands on row 4, below the footer.
		add(jSeparator,constraintFrame);
	}

	/**
	 * Shares header cell (0,0) with the filters, since it delegates to AddFiltersToFrameHeader.
	 */
	@Override
	public  void AddTitlesToFrameHeader(JPanel jpanelTitulo) throws Exception
	{        
		AddFiltersToFrameHeader(jpanelTitulo);
	}

	/**
	 * The menu row takes the given panel's preferred size, so its height follows that panel rather
	 * than the 35 or 55 pixel defaults of the other overloads.
	 */
	@Override
	public void EnableMenu(JPanel header) throws Exception
	{        
		constraintMenu.gridx=0;
		constraintMenu.gridy=0;
		constraintMenu.fill=GridBagConstraints.HORIZONTAL;
		constraintMenu.weightx=0.5;
		getContainerMenu().setPreferredSize(header.getPreferredSize());
		getContainerMenu().add(header,constraintMenu);
	}

	/**
	 * Passes null colors and height 0, so PaintEncabezado uses the frame background and a 35 or 55
	 * pixel row.
	 */
	@Override
	public void EnableMenu(boolean enableMenuBar, List<D_Menu> menuItemListing, JLabel formTitle) throws Exception
	{

		PaintEncabezado(enableMenuBar, menuItemListing, formTitle, null, null, 0);
	}

	@Override
	public void EnableMenu(boolean enableMenuBar, List<D_Menu> menuItemListing, JLabel formTitle, Color backgroundColor, Color textColor, int panelHigh) throws Exception
	{
		PaintEncabezado(enableMenuBar, menuItemListing, formTitle, backgroundColor, textColor, panelHigh);
	}

	/**
	 * Column 0 holds either the menu bar with the title or the title alone, and column 1 holds the
	 * minimize, maximize and close buttons. Height 0 means 35, and 35 with a menu bar grows to 55;
	 * any other height is kept, so 40 with a menu bar stays 40. Each call replaces the button
	 * fields and adds another panel to the menu row.
	 */
	private void PaintEncabezado(boolean enableMenuBar, List<D_Menu> menuItemListing, JLabel formTitle, Color backgroundColor, Color textColor, int panelHigh)
	{		
		if(panelHigh == 0)
		{
			panelHigh = 35;
		}

		if (enableMenuBar && panelHigh == 35)
		{
			panelHigh += 20;
		}

		// d keeps the menu row's preferred width and takes the chosen height; it sizes both the
		// title group and the menu row.
		Dimension d = containerMenu.getPreferredSize();
		d.height = panelHigh;	
		GridBagConstraints constraintsTitle = new GridBagConstraints();   		
		JPanel grupoPadre=new JPanel();	
			
		// Null means the frame's current background, so BackgroundColor should run first if the
		// row and buttons are meant to match it.
		if (backgroundColor == null)
		{
			backgroundColor = this.getBackground();
		}
		
		grupoPadre.setBackground(backgroundColor);
		containerMenu.setBackground(backgroundColor);
		grupoPadre.setLayout(new GridBagLayout());    	

		JPanel panelGrupoTitle = new JPanel();
		panelGrupoTitle.setLayout( new FlowLayout(FlowLayout.LEFT, 4, 0) );  
		// A null background makes Swing use the parent's, here grupoPadre's.
		panelGrupoTitle.setBackground(null);
		panelGrupoTitle.setPreferredSize(d);

		if (enableMenuBar)
		{            
			D_PanelMenu panelMenu = new D_PanelMenu(new D_MenuBar(this, desktopPane, menuItemListing, backgroundColor, textColor, panelHigh), formTitle, backgroundColor, panelHigh);
			panelGrupoTitle.add(panelMenu);  
		}
		else
		{	
			panelGrupoTitle.add((JLabel)D_Utility.PreferedSizeTools(formTitle, panelHigh,TAM_LIMIT_MENU));
		}

		constraintsTitle.weighty = 0;
		constraintsTitle.weightx = 0;
		constraintsTitle.gridx = 0;
		constraintsTitle.gridy = 0;
		constraintsTitle.weightx = 0.1;
		constraintsTitle.anchor=GridBagConstraints.CENTER;
		constraintsTitle.fill=GridBagConstraints.HORIZONTAL;
		grupoPadre.add(panelGrupoTitle,constraintsTitle);

		JPanel grupoButons = new JPanel();
		grupoButons.setBackground(null);
		JPanel grupoButons_temp = new JPanel();
		grupoButons.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));    	
		grupoButons_temp.setLayout(new GridLayout(1, 3,0,0));    
		grupoButons_temp.setBackground(null);    		

		ImageIcon max=new D_Icons("max").color(D_Color.BLACK).size(13).imageIcon();
		ImageIcon min=new D_Icons("guion").color(D_Color.BLACK).size(32).imageIcon();
		ImageIcon close=new D_Icons("closes").color(D_Color.BLACK).size(13).imageIcon();

		btnMin = new D_Button(D_Button.TypeButton.SQUARE, min, D_Utility.LightBackGround(backgroundColor), false);
		btnMin.setBackgroundColorFocus(D_Color.GRAY_WHITE);
		
		btnClose = new D_Button(D_Button.TypeButton.SQUARE, close, D_Utility.LightBackGround(backgroundColor), false);
		btnClose.setBackgroundColorFocus(D_Color.RED_300);
		
		btnMax = new D_Button(D_Button.TypeButton.SQUARE, max, D_Utility.LightBackGround(backgroundColor), false);
		btnMax.setBackgroundColorFocus(D_Color.GRAY_WHITE);
		
		// Each button goes through D_Utility.PreferedSizeTools with the row height and 45 before
		// taking a cell of the one-row grid.
		grupoButons_temp.add((D_Button)D_Utility.PreferedSizeTools(btnMin, panelHigh,45));   
		grupoButons_temp.add((D_Button)D_Utility.PreferedSizeTools(btnMax, panelHigh,45));   
		grupoButons_temp.add((D_Button)D_Utility.PreferedSizeTools(btnClose, panelHigh,45));    		

		// Only the column changes for the buttons. The fill and anchor from the title cell still
		// apply, and weightx 0 leaves all extra width to the title.
		constraintsTitle.weighty = 0;
		constraintsTitle.weightx = 0;
		constraintsTitle.gridx = 1;
		constraintsTitle.gridy = 0;
		grupoButons.add(grupoButons_temp);		
		// The button group is as wide as its three buttons and as tall as the row.
		grupoButons.setPreferredSize(new Dimension(grupoButons_temp.getPreferredSize().width, panelHigh));
		grupoPadre.add(grupoButons,constraintsTitle);

		constraintMenu.weighty = 0;
		constraintMenu.weightx = 0;
		constraintMenu.gridx = 0;
		constraintMenu.gridy = 0;
		constraintMenu.weightx = 0.1;
		constraintMenu.fill=GridBagConstraints.HORIZONTAL;
		containerMenu.setPreferredSize(d);
		containerMenu.add(grupoPadre, constraintMenu);		

		grupoPadre.setCursor(new Cursor(Cursor.HAND_CURSOR));

		// mouseMoved stores the pointer position while no button is down, and each drag event
		// moves the frame by the pointer's distance from that point.
		grupoPadre.addMouseMotionListener(new MouseMotionListener()
		{
			@Override
			public void mouseDragged(MouseEvent e)
			{
				LocationM(e);				
			}

			@Override
			public void mouseMoved(MouseEvent e)
			{
				x=e.getX();
				y=e.getY();           
			}});

		AsignarEventoBotones();
	}

	private void ShowFormMenu(boolean visible)
	{
		getContainerMenu().setVisible(visible);
		containerHeader.setVisible(visible);
		containerBody.setVisible(visible);
		getContainerFooter().setVisible(visible);
	}

	@SuppressWarnings("unused")
	private void AsignarConstraintMenu(int colsX, int rowsY,int tamHeith, int tamWith, JPanel panel)
	{
	}

	/**
	 * Shifts the frame by the pointer's offset from the stored point, so that point stays under
	 * the pointer. Example: x is 10 and a drag event reports 25, so the frame moves 15 pixels
	 * right.
	 */
	private void LocationM(MouseEvent e)
	{
		setLocation(getLocation().x+e.getX()-x,getLocation().y+e.getY()-y);
	}

	/**
	 * Runs after each title row is built, because the buttons are new objects at that point.
	 */
	private void AsignarEventoBotones()
	{
		btnClose.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Ends the whole JVM directly, unless DisableCloseFrameButton keeps the frame open.
				if (getDefaultCloseOperation() != JFrame.DO_NOTHING_ON_CLOSE)
					System.exit(0);
			}
		});

		btnMax.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e)
			{
				try 
				{					
					max();
				}
				catch (Exception ex) 
				{
					Logger.getLogger(D_FrameLayout.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		});

		btnMin.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e)
			{
				min();
			}
		});
	}

	/**
	 * Toggles maximization. On restore it sets the remembered size, refreshes the first
	 * JInternalFrame in the desktop (which must be a D_InternalFrameLayout for the cast), then
	 * calls ShowFrame, which packs and centers the frame again.
	 */
	private void max() throws Exception
	{
		if (getExtendedState() == JFrame.MAXIMIZED_BOTH)
		{   
			setExtendedState(JFrame.NORMAL);
			setSize(getWidthTemp(), getHeightTemp());                        
			// Only the first internal frame is refreshed, because the loop breaks after it.
			for (int i = 0; i < desktopPane.getComponents().length; i++)
			{
				if (desktopPane.getComponents()[i] instanceof JInternalFrame)
				{
					D_InternalFrameLayout internalFrame = (D_InternalFrameLayout)desktopPane.getComponents()[i];                    
					internalFrame.ShowFrame();
					internalFrame.pack();
					break;
				}
			}
			ShowFrame();
		}
		else
		{	
			setExtendedState(JFrame.MAXIMIZED_BOTH);
		}
	}

	/**
	 * Iconifies the frame, then ShowFrame packs, recenters and shows it; any exception from
	 * ShowFrame is logged.
	 */
	private void min() 
	{
		setExtendedState(JFrame.ICONIFIED);

		try 
		{
			ShowFrame();
		}
		catch (Exception ex)
		{
			Logger.getLogger(D_FrameLayout.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * The same color serves as both the highlight and the shadow of the etched border.
	 */
	@Override
	public void AddFrameBorder(Color color) throws Exception
	{
		Border border = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED, color, color);
		getRootPane().setBorder(border);
	}

	@Override
	public void AddFontColor(Font font, Color colorText) throws Exception
	{
		// Configuration calls this with nulls, which leave the frame as it is.
		if (font != null)
			setFont(font);
		if (colorText != null)
			setForeground(colorText);
	}

	public int getHeightOriginal()
	{
		return heightOriginal;
	}

	public void setHeightOriginal(int heightOriginal)
	{
		this.heightOriginal = heightOriginal;
	}

	public int getWidthOriginal()
	{
		return widthOriginal;
	}

	public void setWidthOriginal(int widthOriginal)
	{
		this.widthOriginal = widthOriginal;
	}

	public int getWidthTemp()
	{
		return widthTemp;
	}

	public void setWidthTemp(int widthTemp)
	{
		this.widthTemp = widthTemp;
	}

	public int getHeightTemp()
	{
		return heightTemp;
	}

	public void setHeightTemp(int heightTemp)
	{
		this.heightTemp = heightTemp;
	}

	public JPanel getContainerMenu()
	{
		return containerMenu;
	}

	/**
	 * Only the field changes; the panel already placed in the frame's grid stays there, while
	 * PaintEncabezado and BackgroundColor then work on the new one.
	 */
	public void setContainerMenu(JPanel containerMenu)
	{
		this.containerMenu = containerMenu;
	}

	public JPanel getContainerFooter()
	{
		return containerFooter;
	}

	/**
	 * Only the field changes; the panel already placed in the frame's grid stays where it is.
	 */
	public void setContainerFooter(JPanel containerFooter)
	{
		this.containerFooter = containerFooter;
	}    

	/**
	 * Body cell (0,0) gets a D_PanelGroup built from the title, the filters, the color and
	 * Color.BLUE. Like the JPanel overload, it does not re-measure the body.
	 */
	@Override
	public void AddFrameToBody(String Title, List<List<D_ControlsObject>> FilterList, Color TypeColor) throws Exception
	{	
		D_PanelGroup panelGroup = new D_PanelGroup(Title, FilterList, TypeColor, Color.BLUE);		

		constraintBody.weightx=0;
		constraintBody.weighty=0;
		constraintBody.gridx=0;
		constraintBody.gridy=0;

		constraintBody.fill=GridBagConstraints.BOTH;
		constraintBody.weightx=1;
		constraintBody.weighty=1;
		constraintBody.insets=new Insets(5, 5, 5, 5);
		containerBody.add(panelGroup, constraintBody);
	}		

	/**
	 * listControl must be an ArrayList, because it is cast to one. The D_PanelFooter goes in
	 * footer cell (0,0) with 2-pixel insets, and the body is not re-measured afterwards.
	 */
	@Override
	public void AddFooterControls(List<Object> listControl, int posicion) throws Exception
	{
		D_PanelFooter panelButon = new D_PanelFooter((ArrayList<Object>) listControl, posicion);

		constraintFooter.weightx=0;
		constraintFooter.weighty=0;
		constraintFooter.gridx=0; //columna (0) inicial
		constraintFooter.gridy=0; //renglon (0) inicial
		constraintFooter.gridwidth=1;
		constraintFooter.gridheight=1;
		constraintFooter.fill=GridBagConstraints.HORIZONTAL;
		constraintFooter.weightx=1;
		constraintFooter.insets = new Insets(2, 2, 2, 2);  

		containerFooter.add(panelButon,constraintFooter);
	}

	/**
	 * Single constant; ShadowPane's paint switch has one case for it.
	 */
	public enum TypeFrame
	{
		SQUARE_FRAME
	};

	/**
	 * Non-opaque panel that paints a D_Shadow image beneath its children; while deployed, a
	 * 2-pixel empty border insets the children.
	 */
	protected class ShadowPane extends JPanel
	{

		private final D_Shadow shadow = new D_Shadow();
		private boolean deployed;

		ShadowPane()
		{
			this.setLayout(new BorderLayout());
			this.setOpaque(false);
			setDeployed(true);
		}

		public boolean isDeployed()
		{
			return deployed;
		}

		public void setDeployed(boolean deployed)
		{
			this.deployed = deployed;
			if(deployed)
			{
				setBorder(new EmptyBorder(2, 2, 2, 2));
			}
			else
			{
				setBorder(new EmptyBorder(0, 0, 0, 0));
			}
		}

		/**
		 * Nothing is painted when the pane is not deployed. Otherwise it clears the area, draws
		 * the shadow at full size, then clips to a rectangle 5 pixels in from each edge before the
		 * superclass paint. For a 300 by 200 pane the clip is (5, 5, 290, 190).
		 */
		@Override
		protected void paintComponent(Graphics g)
		{
			if(isDeployed())
			{
				Graphics2D g2d = (Graphics2D) g;
				g.clearRect(0,0,this.getWidth(),this.getHeight());
				g2d.setComposite(AlphaComposite.SrcOver);
				g2d.drawImage(shadow.render(getWidth(), getHeight(), 1, 2.0, D_Shadow.Type.SQUARE_FRAME), 0, 0, null);

				switch (typeFrame)
				{					
				case SQUARE_FRAME:
					g.setClip(new Rectangle2D.Float(5, 5, this.getWidth()-10, this.getHeight()-10));
					break;					
				}
				super.paintComponent(g);
			}
		}
	}	
}
