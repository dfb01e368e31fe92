/*
 * Builds a D_MenuBar from bean descriptions of menus, items and subitems, then clicks its entries
 * on the event thread. Each click must add that entry's internal frame to the desktop and show it.
 * Archivo holds one item with a subitem and one plain item with its own frame. Reporte never has
 * its item list set, so the bar must also build a menu like that.
 */
package Api.swing.frameword.controles;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Api.swing.frameword.Ui;
import Api.swing.frameword.bean.D_Menu;
import Api.swing.frameword.bean.D_MenuItem;
import Api.swing.frameword.bean.D_MenuSubItem;

import java.awt.Color;
import java.util.Arrays;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;

public class MenuTest {

    @Test
    public void choosingAnEntryOpensItsFrameAgainAfterClosing() throws Exception {
        JDesktopPane desktop = new JDesktopPane();
        JInternalFrame contactos = new JInternalFrame("contactos");
        JInternalFrame documentos = new JInternalFrame("documentos");

        D_MenuSubItem sub = new D_MenuSubItem();
        sub.setTitulo("contacto 1");
        sub.setInternalFrame(contactos);
        D_MenuItem withSubItems = new D_MenuItem();
        withSubItems.setTitulo("Contactos");
        withSubItems.setMenuSubItems(Arrays.asList(sub));
        D_MenuItem plain = new D_MenuItem();
        plain.setTitulo("Documentos");
        plain.setInternalFrame(documentos);
        D_Menu menu = new D_Menu();
        menu.setTitulo("Archivo");
        menu.setMenuItemBeans(Arrays.asList(withSubItems, plain));
        D_Menu empty = new D_Menu();
        empty.setTitulo("Reporte");

        // The desktop given here is where every clicked entry puts its frame. The null and the
        // colour and size arguments are passed as they stand.
        D_MenuBar bar = new D_MenuBar(null, desktop, Arrays.asList(menu, empty), Color.PINK, Color.BLACK, 40);
        // An item with subitems becomes a JMenu, not a clickable JMenuItem; its subitem is looked
        // up by its own title.
        assertTrue(Ui.menuItem(bar, "Contactos") instanceof JMenu);
        JMenuItem contacto = Ui.menuItem(bar, "contacto 1");

        // Clicked, disposed and clicked again: dispose detaches the frame from the desktop, and
        // the second click must put the same frame back and show it, not only the first time.
        Ui.onEdt(contacto::doClick);
        assertSame(desktop, contactos.getParent());
        assertTrue(contactos.isVisible());
        contactos.dispose();
        assertNull(contactos.getParent());
        Ui.onEdt(contacto::doClick);
        assertSame(desktop, contactos.getParent());
        assertTrue(contactos.isVisible());
        contactos.dispose();
        assertNull(contactos.getParent());

        // A plain item with its own frame opens it directly, with no submenu in between.
        Ui.onEdt(Ui.menuItem(bar, "Documentos")::doClick);
        assertSame(desktop, documentos.getParent());
        assertTrue(documentos.isVisible());
    }
}
