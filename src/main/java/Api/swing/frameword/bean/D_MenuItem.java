package Api.swing.frameword.bean;

import java.util.List;

/**
 * An item of a menu: like a sub-item it opens its internal frame, and it can also hold sub-items.
 */
public class D_MenuItem extends D_MenuSubItem {

    private List<D_MenuSubItem> menuSubItems;

    public List<D_MenuSubItem> getMenuSubItems() {
        return menuSubItems;
    }

    public void setMenuSubItems(List<D_MenuSubItem> menuSubItems) {
        this.menuSubItems = menuSubItems;
    }
}
