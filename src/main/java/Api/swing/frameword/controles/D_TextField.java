/*
 * Provides a rounded text field with an embedded clear button that empties the field and returns
 * focus to it. Configuracion runs once from each constructor: it sets colours and size, installs
 * an input filter according to Type, adds and positions the button, and registers the listeners.
 * paintComponent fills a rounded rectangle inset by stroke with corners of ARC, and updateButton
 * places the button inside that shape using offsets chosen by stroke. The field listens to its own
 * resize events, so the button is moved back to the right edge whenever the size changes.
 */
package Api.swing.frameword.controles;

import Api.swing.frameword.abstractobject.RoundedBubbleBorder;
import Api.swing.frameword.abstractobject.RoundedCornerBorderControl;
import Api.swing.frameword.bean.D_Color;
import Api.swing.frameword.bean.D_Utility;
import Api.swing.frameword.bean.Roboto;
import Api.swing.frameword.interfaces.IPropertiesTextField;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.RoundRectangle2D;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class D_TextField extends JTextField implements  IPropertiesTextField, ComponentListener {

    /**
     * TIPOS DE DATOS ACEPTADOS
     */
    public enum Type{
        CHARACTER,NUMERIC, FLOATING
    }

    /**
     * A zero width or height means default; tamaño turns zero into 150 by 25.
     */
    private int widthTextFieldOrig = 0;
    private int hightTextFieldOrig = 0;
    /**
     * When non-zero, the width is set by setColumns and the explicit size step is skipped.
     */
    private int characterCounter = 0;
    private int fontSizeTextFielOrig = 12;

    private Color backgroundColor = null;
    private Color textColor = null;
    private Color borderColor = null;

    private Type type = Type.CHARACTER;
    /**
     * Child of this field, so in the listener getParent() is this field.
     */
    private JButton buttonNew = new JButton( );  // Cancel button	
    private int heightBtn = 0;                                  // Alto del boton
    private boolean xBlackIcon = true;
    /**
     * The icons are resolved from the classpath root, so from a folder or a jar. If a file is
     * missing, getResource returns null and creating the field fails.
     */
    private ImageIcon iconBlack = new ImageIcon(getClass().getResource("/Api/swing/frameword/IMG/closex.png"));
    private ImageIcon iconWhite = new ImageIcon(getClass().getResource("/Api/swing/frameword/IMG/closeww.png"));


    /**
     * Border thickness in pixels; it sets both the painted inset and the button offsets in
     * updateButton.
     */
    private int stroke = 0;     // ROBUSTEZ DEL ROUNDETBORDER DE LA CAJA DE TEXTO
    int roundedBorder = 0;      // BORDE REDONDEADO
    
    /**
     * Corner arc diameter; a fifth of it, rounded down by integer division, is added to the
     * button's right gap.
     */
    private int ARC = 0;    // PULIDEZ DE LAS ESQUINAS DE LA CAJA DE TEXTO
    
    private boolean enableBorder = false;
    
    private static RoundedBubbleBorder bubbleBorder = null;
    


    /**
     * Uses stroke 0, arc 0 and CHARACTER input.
     */
    public D_TextField( ) {
        Configuracion();
    }
    
    
    /**
     * thickness becomes the stroke and arc the corner rounding. Both drive the painted shape and
     * where the clear button sits.
     */
    public D_TextField( Type typeData, int thickness, int arc ) {
        type = typeData;
        stroke = thickness;
        this.ARC = arc;
        
        Configuracion();
    }

    
    /**
     * Colour defaults go through the setters so they are also applied to the component. Each call
     * registers another component listener and another mouse listener on the button.
     */
    public final void Configuracion( ) {
        setFont ( Roboto.LIGHT.deriveFont ( 14f ) );
        if( this.getTextColor() == null) this.setTextColor( D_Color.BLACK );
        this.setForeground( this.getTextColor() );
        if( this.getBackgroundColor() == null) this.setBackgroundColor ( D_Color.FULLWHITE );
        if ( this.getCharacterCounter()  == 0 ) {
            if ( this.getHightTextFieldOrig() == 0 ) this.setHightTextFieldOrig(25);
            // setSize here gives updateButton a real size to work from; with a character count the
            // size is still zero until the first resize event.
            tamaño ( this.getWidthTextFieldOrig(), this.getHightTextFieldOrig() );
        } else {
            setColumns( this.getCharacterCounter() );
        }
        switch(type) {
            case NUMERIC:
                D_Utility.AcceptOnlyNumeric(this);
                break;
            case FLOATING:
                D_Utility.AcceptOnlyDecimal(this);
                break;
            default:
                break;
        }
        
        AddButonCancel ( );
        updateButton ( );
        
        // Resizing the field calls updateButton, which keeps the button at the right edge.
        this.addComponentListener(D_TextField.this);
        
        buttonNew.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                ((JTextField) buttonNew.getParent()).setText("");
                ((JTextField) buttonNew.getParent()).requestFocus();
            }

            @Override
            public void mousePressed(MouseEvent e) {}

            @Override
            public void mouseReleased(MouseEvent e) {}

            @Override
            public void mouseEntered(MouseEvent e) {
                // The icon is shown only while the pointer is over the button. A pure black field
                // gets a lighter hover background and any other colour gets a darker one.
                buttonNew.setOpaque( true );
                final Color colors = ((JTextField) buttonNew.getParent()).getBackground();
                buttonNew.setIcon( iconBlack );
                if( colors.getBlue() == 0 && colors.getRed() == 0 && colors.getGreen() == 0){
                    buttonNew.setBackground ( D_Utility.LightBackGround( colors ) );
                } else {
                    buttonNew.setBackground ( D_Utility.DarkBackGround( colors ) );
                }
            }

            @Override
            public void mouseExited(MouseEvent e) {
                buttonNew.setOpaque( false );
                buttonNew.setIcon( null );
            }
        });
        

        // With the field non-opaque, the rounded fill from paintComponent is the visible
        // background and the text UI does not paint a rectangle over it.
        this.setOpaque(false);      // SE PERMITE REALIZAR EL PINTADO DE LA CAJA DE TEXTO
        this.setBorder( new RoundedCornerBorderControl( this, this.stroke, this.ARC ) );  
	}
    
    
    @Override
    protected void paintComponent(Graphics g) {
        // Works on a copy of the graphics so the antialiasing hint does not affect the text
        // painted by super.paintComponent.
        Graphics2D graphics2D = (Graphics2D) g.create();
        graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics2D.setPaint(getBackground());
        
        int xf, yf, wf, hf;
        
        // With stroke 0 the shape starts at (0,0) and is one pixel narrower and shorter. Otherwise
        // it is inset by stroke/2 and shrunk by stroke. For example, stroke 4 on a 150x25 field
        // fills (2,2) with size 146x21.
        if ( this.stroke == 0 ) {
            xf = 0;
            yf = 0;
            wf = this.stroke + 1;
            hf = this.stroke + 1;
        } else {
            xf = this.stroke/2;
            yf = this.stroke/2;
            wf = this.stroke;
            hf = this.stroke;
        }
        
        graphics2D.fill(new RoundRectangle2D.Double(xf, yf, getWidth()-wf, getHeight()-hf, this.getARC(), this.getARC()));
        graphics2D.dispose();
        
        super.paintComponent(g);
    
    }
    

     @Override
    public void setBackground(Color bg) {
        super.setBackground(bg);
    }
 
    /**
     * Removes the border, fill and focus ring so only the hover icon and background show. The
     * button is placed by hand in updateButton.
     */
    private void AddButonCancel ( ) {
        buttonNew.setText("");
        buttonNew.setBorderPainted(false);
        buttonNew.setContentAreaFilled(false);
        buttonNew.setMargin(new Insets(1, 1, 1, 1));
        buttonNew.setFocusPainted(false);
        buttonNew.setVisible(true);
        buttonNew.setOpaque( false );
		add( buttonNew );
    }

    /**
     * Builds a 16-pixel blue line border with an inner gap on the right equal to the button width
     * plus 8.
     */
    private void updateBorder( ) {
        Border border = BorderFactory.createLineBorder(Color.BLUE, 16);
        setBorder(BorderFactory.createCompoundBorder(border,
                BorderFactory.createEmptyBorder(10,10,
                        10, buttonNew.getSize().width + 8)));
    }

	
    /**
     * The button is 10% of the field width, by integer division, and its height is the field
     * height minus a margin that grows with stroke. x_temp is the gap from the right edge. For
     * example, stroke 2 and ARC 10 on a 200x30 field give a 20x18 button, a gap of 2+2=4, and y of
     * 13/2, truncated to 6, so it sits at (176, 6). Strokes above 10 or below 0 use the default
     * row.
     */
    private void updateButton( ) {
        heightBtn =  this.getSize().height;
        Dimension dimension      =   null;
        int widthButon = this.getSize().width * 10 / 100;
        
        // ***** EN BASE AL VALOR DE STROKE DE LA CAJA DE TEXTO PERSONALIZADO SE PROCEDE A REALIZAR EL AJUSTE
        // ***** PARA LA CORRECTA UBICACION Y TAMAÑO DEL BOTON DE BORRADO
        
        float stroke_temp = this.getStroke();
        float y_temp = 0;
        float x_temp = 0;
        
        switch ( this.getStroke() ) {
            case 0:
                dimension = new Dimension(widthButon, heightBtn - 8 );
                x_temp = this.getARC()/5;
                y_temp = 4f;
                break;    
                
            case 1:
                dimension = new Dimension(widthButon, heightBtn - ( 10 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (10f + stroke_temp) / 2f;
                break;
                
            case 2:
                dimension = new Dimension(widthButon, heightBtn - ( 10 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (10f + stroke_temp + 1f) / 2f;
                break;  

                
            case 3:
                dimension = new Dimension(widthButon, heightBtn - ( 9 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (10f + stroke_temp - 1f) / 2f;
                break;       
                
            case 4:
                dimension = new Dimension(widthButon, heightBtn - ( 10 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (10f + stroke_temp) / 2f;
                break;         
                
            case 5:
                dimension = new Dimension(widthButon, heightBtn - ( 12 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (12f + stroke_temp - 1f) / 2f;
                break; 
                
            case 6:
                dimension = new Dimension(widthButon, heightBtn - ( 12 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (12f + stroke_temp + 1f) / 2f;
                break;        
                
            case 7:
                dimension = new Dimension(widthButon, heightBtn - ( 14 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (12f + stroke_temp + 1f) / 2f;
                break;                 
                
            case 8:
                dimension = new Dimension(widthButon, heightBtn - ( 14 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (14f + stroke_temp + 1f) / 2f;
                break;       
                
            case 9:
                dimension = new Dimension(widthButon, heightBtn - ( 15 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (15f + stroke_temp + 1f) / 2f;
                break; 
                
            case 10:
                dimension = new Dimension(widthButon, heightBtn - ( 14 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (14f + stroke_temp + 1f) / 2f;
                break;         
                
                    
            default:
                dimension = new Dimension(widthButon, heightBtn - ( 16 + (int)stroke_temp ) );
                x_temp = stroke_temp + (this.getARC()/5);
                y_temp = (16f + stroke_temp + 1f) / 2f;
                break;
        }
        
        // Only stroke 0 with ARC below 5 gives zero. A 1-pixel gap keeps the button off the
        // border: 150x25 gives a 15x17 button at (134, 4).
        if( x_temp == 0) x_temp = 1;
        
        buttonNew.setSize( dimension );
        buttonNew.setPreferredSize( dimension );
        buttonNew.setLocation( this.getWidth() - buttonNew.getWidth() - (int)x_temp , (int)y_temp );
        
    }

    @Override
    public void tamaño ( int ancho, int alto ) {
        Dimension d = this.getPreferredSize();
        if( alto == 0)  d.height = 25; else d.height = alto;
        if( ancho ==0 ) d.width  = 150; else d.width = ancho;
        this.setPreferredSize( d );
        this.setSize( d );
    }

    @Override
    public void componentResized(ComponentEvent e) {
        updateButton();
    }

    @Override
    public void componentMoved(ComponentEvent e) { }

    @Override
    public void componentShown(ComponentEvent e) { }

    @Override
    public void componentHidden(ComponentEvent e) {}

    
    public int getWidthTextFieldOrig() {
        return widthTextFieldOrig;
    }

    public void setWidthTextFieldOrig(int widthTextFieldOrig) {
        this.widthTextFieldOrig = widthTextFieldOrig;
    }

    public int getHightTextFieldOrig() {
        return hightTextFieldOrig;
    }

    public void setHightTextFieldOrig(int hightTextFieldOrig) {
        this.hightTextFieldOrig = hightTextFieldOrig;
    }

    public int getCharacterCounter() {
        return characterCounter;
    }

    public void setCharacterCounter(int characterCounter) {
        this.characterCounter = characterCounter;
    }

    public int getFontSizeTextFielOrig() {
        return fontSizeTextFielOrig;
    }

    public void setFontSizeTextFielOrig(int fontSizeTextFielOrig) {
        this.fontSizeTextFielOrig = fontSizeTextFielOrig;
    }

    public boolean isEnableBorder() {
        return enableBorder;
    }

    public void setEnableBorder(boolean enableBorder) {
        this.enableBorder = enableBorder;
    }
    
    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        // Also applied to the component right away. The hover logic reads getBackground(), not
        // this field.
        this.backgroundColor = backgroundColor;
        setBackground( backgroundColor );
    }

    public Color getTextColor() {
        return textColor;
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
        setForeground( textColor );
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke( int stroke ) {
        // Changes only the stored value; the button moves at the next resize and the field
        // repaints later. The border was built from the value at construction.
        this.stroke = stroke;
    }

    public int getARC() {
        return ARC;
    }

    public void setARC( int ARC) {
        this.ARC = ARC;
    }

}
