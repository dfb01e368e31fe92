/*
 * Tests D_FrameLayout as a window without system decorations. It covers the title strip, dragging,
 * the maximise, restore and minimise buttons, the footer's contents, the header slots, font and
 * colour, and a progress bar that hands over to another frame. The frame helper builds a 400x300
 * frame with a pink background and a title label in its menu strip. Each test that shows the frame
 * calls ShowFrame after that setup, and @After disposes every window left open.
 */
package Api.swing.frameword.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Api.swing.frameword.Ui;
import Api.swing.frameword.controles.D_Label;
import Api.swing.frameword.panel.D_PanelFooter;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

import org.junit.After;
import org.junit.Test;

public class FrameLayoutTest {

    private static D_FrameLayout frame(D_Label title) throws Exception {
        D_FrameLayout frame = new D_FrameLayout(400, 300, false);
        frame.BackgroundColor(Color.PINK);
        frame.EnableMenu(false, null, title);
        return frame;
    }

    @After
    public void close() throws Exception {
        Ui.disposeAll();
    }

    @Test
    public void undecoratedFrameShowsItsTitle() throws Exception {
        D_Label title = new D_Label("Modulo de registro", Color.BLUE, true);
        D_FrameLayout frame = frame(title);
        // AddFrameBorder puts an EtchedBorder on the root pane; the red colour is not part of what
        // is checked.
        frame.AddFrameBorder(Color.RED);
        frame.ShowFrame();
        Ui.flush();
        assertTrue(frame.isUndecorated());
        assertEquals(400, frame.getWidth());
        assertEquals("Modulo de registro", title.getText());
        // A title width above 50 shows the layout gave the label room for its text, not an empty
        // slot.
        assertTrue(title.getWidth() > 50);
        assertTrue(frame.getRootPane().getBorder() instanceof EtchedBorder);
    }

    @Test
    public void draggingTheTitleStripMovesTheFrame() throws Exception {
        D_FrameLayout frame = frame(new D_Label("t", Color.BLUE, true));
        frame.ShowFrame();
        Ui.flush();
        // Component 0 of the menu container is the title strip. A move to (10,5) sets the grab
        // point, and a drag to (30,8) shifts the frame by the difference, 20 across and 3 down.
        JPanel strip = (JPanel) frame.getContainerMenu().getComponent(0);
        Point before = frame.getLocation();
        Ui.mouse(strip, MouseEvent.MOUSE_MOVED, 10, 5);
        Ui.mouse(strip, MouseEvent.MOUSE_DRAGGED, 30, 8);
        assertEquals(new Point(before.x + 20, before.y + 3), frame.getLocation());
    }

    /** Keeps the state asked for, as a window manager does (Xvfb has none). */
    static class ManagedFrame extends D_FrameLayout {
        int state = Frame.NORMAL;

        ManagedFrame() {
            super(400, 300, false);
        }

        @Override
        public void setExtendedState(int state) {
            this.state = state;
            super.setExtendedState(state);
        }

        @Override
        public int getExtendedState() {
            return state;
        }
    }

    @Test
    public void maximiseRestoreAndMinimise() throws Exception {
        ManagedFrame frame = new ManagedFrame();
        frame.EnableMenu(false, null, new D_Label("t", Color.BLUE, true));
        frame.ShowFrame();
        Ui.flush();
        // The first click maximises. The 800x600 size set while maximised is then dropped:
        // restoring brings back the 400x300 the frame had before it was maximised.
        Ui.onEdt(frame.btnMax::doClick);
        assertEquals(JFrame.MAXIMIZED_BOTH, frame.state);
        frame.setSize(800, 600);
        Ui.onEdt(frame.btnMax::doClick);
        assertEquals(Frame.NORMAL, frame.state);
        assertEquals(400, frame.getWidth());
        assertEquals(300, frame.getHeight());
        // A third click maximises again, and minimise then sets ICONIFIED.
        Ui.onEdt(frame.btnMax::doClick);
        assertEquals(JFrame.MAXIMIZED_BOTH, frame.state);
        Ui.onEdt(frame.btnMin::doClick);
        assertEquals(Frame.ICONIFIED, frame.state);
    }

    @Test
    public void footerShowsControlsClockVersionAndAuthor() throws Exception {
        D_FrameLayout frame = frame(new D_Label("t", Color.BLUE, true));
        JTextField field = new JTextField(5);
        frame.EnableformularyWatch();
        frame.AddformularyVersion("0.2.0");
        frame.AddformularyAutor("Pedro ramirez", Color.yellow);
        frame.AddFooterControls(new ArrayList<>(Arrays.asList(field)), Color.GRAY, 1, Color.GRAY);
        frame.ShowFrame();
        // The field ends up three parents below the footer container, so the controls are wrapped
        // twice before they reach it.
        assertSame(frame.getContainerFooter(), field.getParent().getParent().getParent());
        assertNotNull(Ui.label(frame.getContainerFooter(), "0.2.0"));
        assertNotNull(Ui.label(frame.getContainerFooter(), "Pedro ramirez"));
        // The clock is the footer label whose text looks like hh:mm:ss. After 1.3 seconds its text
        // must have changed at least once.
        JLabel clock = null;
        for (JLabel l : Ui.all(frame.getContainerFooter(), JLabel.class)) {
            if (l.getText().matches("\\d\\d:\\d\\d:\\d\\d")) {
                clock = l;
            }
        }
        String first = clock.getText();
        Thread.sleep(1300);
        Ui.flush();
        assertNotEquals(first, clock.getText());
    }

    @Test
    public void footerRowKeepsTheAlignmentAsked() throws Exception {
        D_FrameLayout frame = frame(new D_Label("t", Color.BLUE, true));
        List<Object> buttons = new ArrayList<>(Arrays.asList(new JButton("GRABAR")));
        // This overload of AddFooterControls takes a FlowLayout alignment, which ends up on the
        // D_PanelFooter's layout.
        frame.AddFooterControls(buttons, FlowLayout.RIGHT);
        D_PanelFooter footer = Ui.first(frame.getContainerFooter(), D_PanelFooter.class);
        assertEquals(FlowLayout.RIGHT, ((FlowLayout) footer.getLayout()).getAlignment());
        assertNotNull(Ui.button(footer, "GRABAR"));
    }

    @Test
    public void titlePanelFontAndColourGoIntoTheFrame() throws Exception {
        D_FrameLayout frame = frame(new D_Label("t", Color.BLUE, true));
        JPanel titles = new JPanel();
        frame.AddTitlesToFrameHeader(titles);
        // The titles panel is added straight into containerHeader; AddFontColor then sets the
        // frame's own font and foreground.
        assertSame(frame.containerHeader, titles.getParent());
        Font font = new Font(Font.SERIF, Font.BOLD, 20);
        frame.AddFontColor(font, Color.RED);
        assertEquals(font, frame.getFont());
        assertEquals(Color.RED, frame.getForeground());
    }

    @Test
    public void progressBarEndsByOpeningTheNextFrame() throws Exception {
        D_FrameLayout loading = frame(new D_Label("t", Color.BLUE, true));
        loading.ShowFrame();
        JFrame next = new JFrame("next");
        JProgressBar bar = new JProgressBar();
        // By the time ShowProgressBar returns, the bar stands at 100, the next frame is visible
        // and the loading frame is no longer displayable.
        loading.ShowProgressBar(bar, next);
        assertEquals(100, bar.getValue());
        assertTrue(next.isVisible());
        assertFalse(loading.isDisplayable());
    }
}
