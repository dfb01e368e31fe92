/*
 * Tests the custom controls' behaviour. D_Button is covered for its cursor, enabled state, ripple
 * colour, hover colours and circle sizing. D_GroupButton exclusivity, D_Panel insets and D_Label
 * corners and borders are covered too. Buttons are flushed after construction because part of
 * their setup is queued on the event thread.
 */
package Api.swing.frameword.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Api.swing.frameword.Ui;
import Api.swing.frameword.bean.D_Color;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

import org.junit.Test;

public class ButtonsTest {

    @Test
    public void disabledButtonShowsTheDefaultCursor() throws Exception {
        D_Button button = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, "id", "GRABAR");
        Ui.flush();
        Ui.onEdt(() -> button.setEnabled(false));
        // Disabling switches the cursor to the default, and enabling brings back the hand.
        assertEquals(Cursor.DEFAULT_CURSOR, button.getCursor().getType());
        Ui.onEdt(() -> button.setEnabled(true));
        assertEquals(Cursor.HAND_CURSOR, button.getCursor().getType());
    }

    @Test
    public void buttonDisabledRightAfterConstructionStaysDisabled() throws Exception {
        // A one-slot array lets the event-thread lambda hand the button back to the test.
        D_Button[] button = new D_Button[1];
        // In one event-thread task, so the button's queued setup has not run yet.
        Ui.onEdt(() -> {
            button[0] = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, "id", "GRABAR");
            button[0].setEnabled(false);
        });
        Ui.flush();
        assertFalse(button[0].isEnabled());
    }

    @Test
    public void roundedButtonPaintsItsRippleInTheRippleColour() throws Exception {
        // Black background: white ripple; the red text colour must not be used for it.
        D_Button button = new D_Button(D_Button.TypeButton.ROUNDED_CORNER, "id", "", Color.RED, Color.BLACK);
        Ui.flush();
        button.setSize(60, 40);
        Ui.mouse(button, MouseEvent.MOUSE_PRESSED, 30, 20);
        // The test pauses before painting so the ripple has time to appear.
        Thread.sleep(120);
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_ARGB);
        Ui.onEdt(() -> {
            Graphics2D g = image.createGraphics();
            button.paint(g);
            g.dispose();
        });
        Color centre = new Color(image.getRGB(30, 20));
        // Green above 20 means something lighter than the black background shows. Red within 3 of
        // green means a grey or white ripple, not the red text colour.
        assertTrue("ripple shows", centre.getGreen() > 20);
        assertEquals(centre.getRed(), centre.getGreen(), 3);
    }

    @Test
    public void hoverShowsTheFocusColourAndExitRestoresTheBackground() throws Exception {
        // The argument order is text colour then background, so black text sits on a white
        // background.
        D_Button button = new D_Button(D_Button.TypeButton.SQUARE, "id", "x", Color.BLACK, Color.WHITE);
        button.setBackgroundColorFocus(Color.RED);
        Ui.flush();
        Ui.mouse(button, MouseEvent.MOUSE_ENTERED, 1, 1);
        assertEquals(Color.RED, button.getBackground());
        Ui.mouse(button, MouseEvent.MOUSE_EXITED, 1, 1);
        assertEquals(Color.WHITE, button.getBackground());

        // Without a text colour, the white text chosen for a dark background comes back.
        D_Button dark = new D_Button(D_Button.TypeButton.SQUARE, "id", (ImageIcon) null, Color.BLACK);
        Ui.flush();
        Ui.mouse(dark, MouseEvent.MOUSE_ENTERED, 1, 1);
        Ui.mouse(dark, MouseEvent.MOUSE_EXITED, 1, 1);
        assertEquals(D_Color.WHITE, dark.getForeground());
    }

    @Test
    public void circleIsKeptSquare() {
        D_Button button = new D_Button(D_Button.TypeButton.CIRCLE, "id");
        button.setPreferredSize(new Dimension(50, 40));
        // Both sides take the larger one: 50x40 becomes 50x50.
        assertEquals(new Dimension(50, 50), button.getPreferredSize());
    }

    @Test
    public void groupedCheckBoxAndRadioButtonAreExclusive() {
        D_CheckBox m = new D_CheckBox();
        D_RadioButton f = new D_RadioButton();
        List<Object> list = new ArrayList<>();
        list.add("not a button");
        list.add(m);
        list.add(f);
        D_GroupButton group = new D_GroupButton(true, list, D_GroupButton.ORIENTATION.HORIZOTAL);
        // The String is skipped, so only the check box and the radio button are added.
        assertEquals(2, Ui.all(group, javax.swing.JToggleButton.class).size());
        m.setSelected(true);
        f.setSelected(true);
        // With true they share one group, so selecting the radio button clears the check box.
        assertFalse(m.isSelected());
    }

    @Test
    public void roundedPanelAndLabelKeepTheirCorners() throws Exception {
        // The left inset is the first argument, 3, plus 2.
        assertEquals(2 + 3, new D_Panel(3, 12, Color.WHITE, Color.BLACK).getInsets().left);
        D_Label label = new D_Label("a", Color.WHITE, Color.BLACK);
        label.setSize(40, 20);
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
        Ui.onEdt(() -> {
            Graphics2D g = image.createGraphics();
            label.paint(g);
            g.dispose();
        });
        // The corner pixel is fully transparent because the rounded fill leaves it unpainted.
        // Inside, at (35, 10), the fill is the first colour, white.
        assertEquals(0, image.getRGB(0, 0) >>> 24);
        assertEquals(Color.WHITE.getRGB(), image.getRGB(35, 10));
    }

    @Test
    public void labelBorderShowsOnlyWhenEnabled() {
        D_Label plain = new D_Label("a", Color.WHITE, Color.BLACK);
        D_Label bordered = new D_Label("a", null, Color.WHITE, true, Color.RED);
        assertEquals(0, plain.getInsets().left);
        // With the border flag off the label has no inset, and with it on the left inset is
        // positive.
        assertTrue(bordered.getInsets().left > 0);
    }
}
