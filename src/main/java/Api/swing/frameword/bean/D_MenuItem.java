package Api.swing.frameword.bean;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JInternalFrame;

/**
 * An item of a menu: it opens its internal frame, or holds sub-items.
 */
public class D_MenuItem {

    private String titulo;
    private Icon icon;
    private JInternalFrame internalFrame;
    private List<D_MenuSubItem> menuSubItems;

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

    public List<D_MenuSubItem> getMenuSubItems() {
        return menuSubItems;
    }

    public void setMenuSubItems(List<D_MenuSubItem> menuSubItems) {
        this.menuSubItems = menuSubItems;
    }
}
