package Api.swing.frameword.bean;

import java.util.List;

import javax.swing.Icon;

/**
 * A menu of the menu bar: its title, icon and items.
 */
public class D_Menu {

    private String titulo;
    private Icon icono;
    private List<D_MenuItem> menuItemBeans;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public Icon getIcono() {
        return icono;
    }

    public void setIcono(Icon icono) {
        this.icono = icono;
    }

    public List<D_MenuItem> getMenuItemBeans() {
        return menuItemBeans;
    }

    public void setMenuItemBeans(List<D_MenuItem> menuItemBeans) {
        this.menuItemBeans = menuItemBeans;
    }
}
