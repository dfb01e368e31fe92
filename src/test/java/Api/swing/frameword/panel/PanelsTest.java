/*
 * Tests how the panel classes place controls that are wrapped in D_ControlsObject entries. A
 * header shows its title and then each entry's name and control, in order. A group panel nests the
 * controls one panel deep and can take a footer row. The footer and item panels hold only the
 * controls they are given. JUnit 4 builds a new instance for each test, so the shared fields below
 * start fresh and unparented every time.
 */
package Api.swing.frameword.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Api.swing.frameword.Ui;
import Api.swing.frameword.bean.D_ControlsObject;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.junit.Test;

public class PanelsTest {

    /**
     * The name may be a JLabel, a String or null. The header test shows that a String becomes a
     * new label and that null adds no name component.
     */
    private static D_ControlsObject entry(Object name, Object control) {
        D_ControlsObject entry = new D_ControlsObject();
        entry.setControlName(name);
        entry.setTypeControl(control);
        return entry;
    }

    private final JLabel nombre = new JLabel("Nombre");
    private final JTextField campoNombre = new JTextField(5);
    private final JTextField campoEdad = new JTextField(5);
    private final JButton buscar = new JButton("Buscar");

    /**
     * Fresh lists are built on each call. Six header children follow from this: the title, plus a
     * name and control for each of the two named entries, plus the unnamed button.
     */
    private List<List<D_ControlsObject>> groups() {
        return Arrays.asList(
                Arrays.asList(entry(nombre, campoNombre), entry("Edad", campoEdad)),
                Arrays.asList(entry(null, buscar)));
    }

    @Test
    public void headerHoldsEachGroupsNamesAndControlsInOrder() {
        D_PanelHeader header = new D_PanelHeader("Filtros", groups(), Color.BLUE);
        Component[] children = header.getComponents();
        assertEquals("Filtros", ((JLabel) children[0]).getText());
        assertSame(nombre, children[1]);
        assertSame(campoNombre, children[2]);
        assertEquals("Edad", ((JLabel) children[3]).getText());
        assertSame(campoEdad, children[4]);
        assertSame(buscar, children[5]);
        assertEquals(6, children.length);
        // An empty title is checked on its own: Ui.label must then return null.
        assertNull(Ui.label(new D_PanelHeader("", groups(), Color.BLUE), ""));
    }

    @Test
    public void groupHasColouredTitleAndFooterRow() {
        D_PanelGroup group = new D_PanelGroup("Datos", groups(), Color.GREEN, Color.WHITE);
        group.UpdateBackGroundColorTitle(Color.BLACK);
        group.UpdateTitleColor(Color.YELLOW);
        JLabel title = Ui.label(group, "Datos");
        assertEquals(Color.YELLOW, title.getForeground());
        // The title background is read from the label's parent, so the title sits inside its own
        // panel.
        assertEquals(Color.BLACK, title.getParent().getBackground());
        assertSame(group, campoEdad.getParent().getParent());
        JButton grabar = new JButton("GRABAR");
        // The alignment argument differs between tests: 2 gives FlowLayout.RIGHT here, and 1 gives
        // CENTER in the footer test.
        group.AddFooterPanelGroup(Arrays.asList(grabar), 2);
        D_PanelFooter footer = (D_PanelFooter) grabar.getParent();
        assertEquals(FlowLayout.RIGHT, ((FlowLayout) footer.getLayout()).getAlignment());
        assertSame(group, footer.getParent());
    }

    @Test
    public void footerRowGetsATitledBorder() {
        JButton uno = new JButton();
        D_PanelFooter footer = new D_PanelFooter(new ArrayList<>(Arrays.asList(uno, new JButton())), 1);
        // Only the title argument is asserted here.
        footer.Borde(1, 0, 0, "Panel", 2, 1);
        assertEquals("Panel", ((TitledBorder) footer.getBorder()).getTitle());
        assertEquals(FlowLayout.CENTER, ((FlowLayout) footer.getLayout()).getAlignment());
        assertSame(footer, uno.getParent());
    }

    @Test
    public void footerStripWithoutFlagsHoldsOnlyItsControls() {
        JTextField campo = new JTextField(5);
        // With all three flags false and a null fourth argument, the two trailing strings add no
        // label.
        D_PanelItem item = new D_PanelItem(new ArrayList<>(Arrays.asList(campo)), false, false, false, null, Color.GRAY, "Ana", "1.0");
        assertEquals(1, Ui.all(item, JTextField.class).size());
        assertTrue(Ui.all(item, JLabel.class).isEmpty());
    }
}
