/*
 * Runs the sample programs' main methods and inspects the windows they open. These are a
 * registration form, an administration window with filters, a table and a footer, and a desktop
 * whose menu opens internal frames. Controls are found by type, label text or button text, so the
 * checks rest on what each program adds, not on where it sits. The @After method disposes every
 * window, so the next test finds only its own frame.
 */
package Api.swing.frameword.ejecutar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Api.swing.frameword.Ui;
import Api.swing.frameword.controles.D_ComboBox;
import Api.swing.frameword.controles.D_MenuBar;
import Api.swing.frameword.controles.D_ScrollPane;
import Api.swing.frameword.controles.D_Table;
import Api.swing.frameword.controles.D_TextArea;
import Api.swing.frameword.controles.D_TextField;
import Api.swing.frameword.frame.D_FrameLayout;
import Api.swing.frameword.frame.D_InternalFrameLayout;
import Api.swing.frameword.panel.D_PanelFooter;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;

public class ProgramsTest {

    @After
    public void close() throws Exception {
        Ui.disposeAll();
    }

    private static D_FrameLayout shownFrame() throws Exception {
        // Lets queued UI work finish before fetching the shown frame, then checks that it opened
        // without native decorations.
        Ui.flush();
        D_FrameLayout frame = (D_FrameLayout) Ui.shownFrame();
        assertTrue(frame.isUndecorated());
        return frame;
    }

    private static D_InternalFrameLayout internalFrame(JDesktopPane desktop, String title) {
        // Returns the first visible D_InternalFrameLayout in the desktop whose _titulo equals
        // title, or null if none matches. A frame that was closed but still has that title is
        // skipped.
        for (D_InternalFrameLayout frame : Ui.all(desktop, D_InternalFrameLayout.class)) {
            if (frame._titulo.equals(title) && frame.isVisible()) {
                return frame;
            }
        }
        return null;
    }

    @Test
    public void registrationFormShowsItsControls() throws Exception {
        EjecutaFormularioJframe.main(new String[0]);
        D_FrameLayout frame = shownFrame();
        Container root = frame.getContentPane();
        assertEquals(600, frame.getWidth());
        assertEquals(600, frame.getHeight());
        assertNotNull(Ui.label(root, "Modulo de registro usuario"));
        D_ComboBox paises = Ui.first(root, D_ComboBox.class);
        assertEquals(D_ComboBox.TypeObject.AUTOCOMPLETE, paises.getTypeObject());
        // The form's autocomplete combo is filled with ten items.
        assertEquals(10, paises.getItemCount());
        assertTrue(Ui.first(root, D_ScrollPane.class).getViewport().getView() instanceof D_TextArea);
        List<JToggleButton> sexo = Ui.all(root, JToggleButton.class);
        // The first two toggles share one group: selecting the second clears the first.
        sexo.get(0).setSelected(true);
        sexo.get(1).setSelected(true);
        assertFalse(sexo.get(0).isSelected());
        assertNotNull(Ui.button(frame.getContainerFooter(), "GRABAR"));
        assertNotNull(Ui.button(frame.getContainerFooter(), "CANCELAR"));
    }

    @Test
    public void administrationWindowShowsFiltersTableAndFooter() throws Exception {
        EjecutaFormularioAdministracionJframe.main(new String[0]);
        D_FrameLayout frame = shownFrame();
        Container root = frame.getContentPane();
        assertNotNull(Ui.button(root, "Buscar"));
        assertTrue(Ui.first(root, D_ComboBox.class).isEditable());
        D_Table table = Ui.first(root, D_Table.class);
        assertEquals(2, table.getRowCount());
        assertEquals(6, table.getColumnCount());
        assertEquals("Rivera", table.getValueAt(0, 2));
        // Column 1 is set read-only, and a row sorter is present from the start.
        assertFalse(table.isCellEditable(0, 1));
        assertNotNull(table.getRowSorter());
        D_PanelFooter footer = Ui.first(frame.getContainerFooter(), D_PanelFooter.class);
        assertEquals("Panel", ((TitledBorder) footer.getBorder()).getTitle());
        assertEquals(3, footer.getComponentCount());
        // Every text field's minimum size stays within its preferred size in both directions.
        // Every top-level row has a height and lies wholly inside the content pane, so nothing is
        // collapsed or cut off.
        for (D_TextField field : Ui.all(root, D_TextField.class)) {
            assertTrue(field.getMinimumSize().width <= field.getPreferredSize().width);
            assertTrue(field.getMinimumSize().height <= field.getPreferredSize().height);
        }
        for (Component row : root.getComponents()) {
            assertTrue(row.getHeight() > 0 && row.getY() >= 0 && row.getY() + row.getHeight() <= root.getHeight());
        }
    }

    @Test
    public void desktopMenuOpensTheSalesFrameAndItsDocument() throws Exception {
        EjecutaMenuAdministracion.main(new String[0]);
        D_FrameLayout frame = shownFrame();
        JDesktopPane desktop = Ui.first(frame.getContentPane(), JDesktopPane.class);
        assertNotNull(Ui.label(frame.getContainerFooter(), "0.2.0"));
        assertNotNull(Ui.label(frame.getContainerFooter(), "Pedro ramirez"));

        D_MenuBar bar = Ui.first(frame.getContainerMenu(), D_MenuBar.class);
        // Clicking contacto 1 opens the sales frame in the same desktop; its table has two rows
        // and its content shows the label 1.0.0.1.
        Ui.onEdt(Ui.menuItem(bar, "contacto 1")::doClick);
        D_InternalFrameLayout ventas = internalFrame(desktop, "Modulo de ventas");
        assertSame(desktop, ventas.getParent());
        assertEquals(2, Ui.first(ventas.getContentPane(), D_Table.class).getRowCount());
        assertNotNull(Ui.label(ventas.getContentPane(), "1.0.0.1"));

        // The sales frame has a menu bar of its own, and its Add Registro entry opens a further
        // frame titled documento 1 in the same desktop.
        D_MenuBar nuevo = Ui.first(ventas.getContentPane(), D_MenuBar.class);
        Ui.onEdt(Ui.menuItem(nuevo, "Add Registro")::doClick);
        assertNotNull(internalFrame(desktop, "documento 1"));
    }
}
