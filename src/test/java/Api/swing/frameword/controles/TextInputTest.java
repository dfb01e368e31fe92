/*
 * Checks the input filtering of D_TextField for each type, and its built-in clear button. It also
 * checks that D_ScrollPane holds a D_TextArea and uses its own scroll bar UI. Text is typed
 * through Ui, so each character goes through the field's filter.
 */
package Api.swing.frameword.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Api.swing.frameword.Ui;
import Api.swing.frameword.basiccustomUI.D_BasicScrollBarUI;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

import org.junit.Test;

public class TextInputTest {

    @Test
    public void clearButtonEmptiesTheField() throws Exception {
        D_TextField field = new D_TextField(D_TextField.Type.CHARACTER, 2, 10);
        field.setText("Pedro");
        // The first JButton found inside the field is its clear button, and a click on it at (2,2)
        // empties the text.
        JButton clear = Ui.first(field, JButton.class);
        Ui.mouse(clear, MouseEvent.MOUSE_CLICKED, 2, 2);
        assertEquals("", field.getText());
    }

    @Test
    public void numericFieldTakesOnlyDigits() {
        D_TextField field = new D_TextField(D_TextField.Type.NUMERIC, 1, 5);
        // From "1a2-.3" only the digits 1, 2 and 3 are kept, while the letter, the minus sign and
        // the point are dropped.
        Ui.type(field, "1a2-.3");
        assertEquals("123", field.getText());
    }

    @Test
    public void floatingFieldTakesOneDecimalPoint() {
        D_TextField field = new D_TextField(D_TextField.Type.FLOATING, 0, 0);
        // From "1.2.3x" the first point is kept, and the second point and the x are dropped,
        // giving 1.23.
        Ui.type(field, "1.2.3x");
        assertEquals("1.23", field.getText());
    }

    @Test
    public void characterFieldTakesAnything() {
        // The no-argument constructor applies no filter: a letter, a digit and a point all pass.
        D_TextField field = new D_TextField();
        Ui.type(field, "a1.");
        assertEquals("a1.", field.getText());
    }

    @Test
    public void textAreaSitsInScrollPaneWithSlimBars() {
        D_TextArea area = new D_TextArea(true, 2, 2, Color.WHITE);
        // With arguments 0 and 5, both bars are 7 pixels across, use D_BasicScrollBarUI, and the
        // area wraps its lines.
        D_ScrollPane pane = new D_ScrollPane(0, 5, area);
        assertSame(area, pane.getViewport().getView());
        assertEquals(7, pane.getVerticalScrollBar().getPreferredSize().width);
        assertEquals(7, pane.getHorizontalScrollBar().getPreferredSize().height);
        assertTrue(pane.getVerticalScrollBar().getUI() instanceof D_BasicScrollBarUI);
        assertTrue(area.getLineWrap());
    }
}
