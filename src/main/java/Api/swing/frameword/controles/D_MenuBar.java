package Api.swing.frameword.controles;

import Api.swing.frameword.bean.D_Menu;
import Api.swing.frameword.bean.D_MenuItem;
import Api.swing.frameword.bean.D_MenuSubItem;

import java.awt.Color;
import java.beans.PropertyVetoException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Menu bar of a frame: one menu per D_Menu, one entry per D_MenuItem, and a sub-menu for an item
 * with sub-items. Choosing an entry with an internal frame opens that frame in the desktop pane.
 */
public class D_MenuBar extends JMenuBar {

    private final JDesktopPane desktopPane;

    /**
     * @param owner the D_FrameLayout or D_InternalFrameLayout that builds the bar; the frame has
     * already chosen the desktop pane, so the bar needs nothing else from it
     * @param _desktopPane where the entries open their internal frames
     * @param menus the menus, in order
     * @param background colour of the bar, menus and entries, when not null
     * @param textColor colour of their text, when not null
     * @param panelHigh height of the frame's title strip; D_PanelMenu sizes the strip, so the bar
     * keeps its own height
     */
    public D_MenuBar(Object owner, JDesktopPane _desktopPane, List<D_Menu> menus, Color background, Color textColor, int panelHigh) {
        this.desktopPane = _desktopPane;
        ApplyColors(this, background, textColor);
        for (D_Menu menu : menus) {
            JMenu jMenu = new JMenu(menu.getTitulo());
            jMenu.setIcon(menu.getIcono());
            ApplyColors(jMenu, background, textColor);
            // A menu without items ("Reporte" in the examples) has a null list.
            if (menu.getMenuItemBeans() != null) {
                for (D_MenuItem item : menu.getMenuItemBeans()) {
                    if (item.getMenuSubItems() != null && !item.getMenuSubItems().isEmpty()) {
                        JMenu subMenu = new JMenu(item.getTitulo());
                        subMenu.setIcon(item.getIcon());
                        ApplyColors(subMenu, background, textColor);
                        for (D_MenuSubItem subItem : item.getMenuSubItems()) {
                            subMenu.add(Entry(subItem, background, textColor));
                        }
                        jMenu.add(subMenu);
                    } else {
                        jMenu.add(Entry(item, background, textColor));
                    }
                }
            }
            add(jMenu);
        }
    }

    private JMenuItem Entry(D_MenuSubItem item, Color background, Color textColor) {
        JMenuItem menuItem = new JMenuItem(item.getTitulo(), item.getIcon());
        ApplyColors(menuItem, background, textColor);
        if (item.getInternalFrame() != null) {
            menuItem.addActionListener(e -> OpenInternalFrame(item.getInternalFrame()));
        }
        return menuItem;
    }

    /**
     * Puts the frame into the desktop pane when it is not there (never added, or removed when it
     * was closed), shows it and brings it to the front, selected.
     */
    private void OpenInternalFrame(JInternalFrame internalFrame) {
        if (internalFrame.getParent() != desktopPane) {
            desktopPane.add(internalFrame);
        }
        internalFrame.setVisible(true);
        internalFrame.toFront();
        try {
            // A frame closed before stays marked closed; clearing the mark lets the next close
            // take it out of the desktop again.
            internalFrame.setClosed(false);
            internalFrame.setSelected(true);
        } catch (PropertyVetoException ex) {
            Logger.getLogger(D_MenuBar.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private static void ApplyColors(JComponent component, Color background, Color textColor) {
        if (background != null) {
            component.setBackground(background);
        }
        if (textColor != null) {
            component.setForeground(textColor);
        }
    }
}
