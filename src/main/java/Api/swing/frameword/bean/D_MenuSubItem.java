package Api.swing.frameword.bean;

import javax.swing.Icon;
import javax.swing.JInternalFrame;

/**
 * A sub-item of a menu item: it opens its internal frame.
 */
public class D_MenuSubItem {

    private String titulo;
    private Icon icon;
    private JInternalFrame internalFrame;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public JInternalFrame getInternalFrame() {
        return internalFrame;
    }

    public void setInternalFrame(JInternalFrame internalFrame) {
        this.internalFrame = internalFrame;
    }
}
