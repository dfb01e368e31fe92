/*
 * Tests D_InternalFrameLayout inside the desktop of a D_FrameLayout owner. It covers placement,
 * the frame's own close, maximise and minimise buttons, disabling close, frames that hold their
 * own desktop with or without a footer, the form header, and the body, footer and header slots.
 * The shown helper builds an owner and one internal frame. It adds the frame to owner.desktopPane
 * and then calls ShowFrame on the frame and on the owner. Tests click through Ui.click where their
 * names speak of a real click, and use doClick on the event thread elsewhere.
 */
package Api.swing.frameword.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Api.swing.frameword.Ui;
import Api.swing.frameword.bean.D_ControlsObject;
import Api.swing.frameword.controles.D_Button;
import Api.swing.frameword.controles.D_Label;
import Api.swing.frameword.panel.D_PanelFooter;
import Api.swing.frameword.panel.D_PanelGroup;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.junit.After;
import org.junit.Test;

public class InternalFrameLayoutTest {

    private D_FrameLayout owner;

    private D_InternalFrameLayout shown(String title) throws Exception {
        owner = new D_FrameLayout(600, 500, true);
        owner.EnableMenu(false, null, new D_Label("Principal", Color.BLUE, true));
        D_InternalFrameLayout internal = new D_InternalFrameLayout(owner, 300, 200, false);
        internal.BackgroundColor(Color.ORANGE);
        internal.EnableMenu(false, null, new D_Label(title, Color.BLUE, true));
        owner.desktopPane.add(internal);
        internal.ShowFrame();
        owner.ShowFrame();
        Ui.flush();
        return internal;
    }

    @After
    public void close() throws Exception {
        Ui.disposeAll();
    }

    @Test
    public void internalFrameIsCentredInItsOwnerAndKeepsItsTitle() throws Exception {
        D_InternalFrameLayout internal = shown("Registro de ventas");
        assertEquals("Registro de ventas", internal._titulo);
        // The frame is centred across the owner: x sits half its width left of 300, which is half
        // the owner's 600.
        assertEquals(300 - internal.getWidth() / 2, internal.getX());
        assertEquals(225 - internal.getHeight() / 2, internal.getY());
    }

    @Test
    public void closeButtonLiesInsideItsStripAndARealClickClosesTheFrame() throws Exception {
        D_InternalFrameLayout internal = shown("Ventas");
        // The close button's bounds fit inside its parent's size, so a click on the button lands
        // on it; the click removes the frame from the desktop and hides it.
        assertTrue(new Rectangle(internal.btnClose.getParent().getSize()).contains(internal.btnClose.getBounds()));
        Ui.click(internal.btnClose);
        assertNull(internal.getParent());
        assertFalse(internal.isVisible());
    }

    @Test
    public void disabledCloseKeepsTheFramesOpenOnARealClick() throws Exception {
        D_InternalFrameLayout internal = shown("Ventas");
        // After DisableCloseFrameButton, a click leaves the frame in the desktop and visible. The
        // same call on the owner keeps the owner window displayable.
        internal.DisableCloseFrameButton();
        Ui.click(internal.btnClose);
        assertSame(owner.desktopPane, internal.getParent());
        assertTrue(internal.isVisible());
        // Without the mend this click ends the test JVM.
        owner.DisableCloseFrameButton();
        Ui.click(owner.btnClose);
        assertTrue(owner.isDisplayable());
    }

    @Test
    public void maximiseAndRestore() throws Exception {
        D_InternalFrameLayout internal = shown("Ventas");
        // The width is kept so that after restoring, the frame can be checked for the width it had
        // before it was maximised.
        int width = internal.getWidth();
        Ui.onEdt(internal.btnMax::doClick);
        assertTrue(internal.isMaximum());
        Ui.onEdt(internal.btnMax::doClick);
        assertFalse(internal.isMaximum());
        assertEquals(width, internal.getWidth());
    }

    @Test
    public void minimisedFrameBecomesAFullSizeButtonWithItsInitialsThatRestoresIt() throws Exception {
        D_InternalFrameLayout internal = shown("Registro de ventas");
        // Errors thrown on any thread while the frame is minimised are collected through the
        // default handler. The old handler is put back in finally, so later tests get it again,
        // and the list must stay empty.
        List<Throwable> errors = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> errors.add(error));
        try {
            Ui.click(internal.btnMin);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(new ArrayList<Throwable>(), errors);
        assertTrue(internal.isIcon());
        // The desktop icon holds a D_Button with the title's initials: Registro de ventas gives R,
        // D and V. The button is sized to its preferred size, and clicking it brings the frame
        // back from the icon.
        D_Button icon = Ui.first(internal.getDesktopIcon(), D_Button.class);
        assertEquals("RDV", icon.getText());
        assertEquals(icon.getPreferredSize(), icon.getSize());
        Ui.click(icon);
        assertFalse(internal.isIcon());
    }

    @Test
    public void frameWithItsOwnDesktopKeepsTheAskedSizeWithOrWithoutAFooter() throws Exception {
        owner = new D_FrameLayout(900, 700, true);
        owner.EnableMenu(false, null, new D_Label("Principal", Color.BLUE, true));
        owner.ShowFrame();
        // The same checks run without and then with a footer. The content width stays at least
        // 520, and the inner desktop stays at least 360 minus the menu and footer heights.
        for (boolean footer : new boolean[]{false, true}) {
            D_InternalFrameLayout container = new D_InternalFrameLayout(owner, 520, 360, true);
            container.EnableMenu(true, new ArrayList<>(), new D_Label("Contenedor", Color.BLUE, true));
            if (footer) {
                container.AddFooterControls(new JPanel());
            }
            owner.desktopPane.add(container);
            container.ShowFrame();
            Ui.flush();
            assertTrue(container.getContentPane().getWidth() >= 520);
            assertTrue(container.desktopPanePrincipal.getHeight() >= 360 - container.containerMenu.getHeight() - container.containerFooter.getHeight());
        }
    }

    @Test
    public void formHeaderCanBeGivenBackAndRemoved() throws Exception {
        D_InternalFrameLayout internal = shown("Ventas");
        BasicInternalFrameUI ui = (BasicInternalFrameUI) internal.getUI();
        // The BasicInternalFrameUI north pane, the title bar, is absent by default.
        // DisableFormHeader(false) puts it back and DisableFormHeader(true) removes it again.
        assertNull(ui.getNorthPane());
        internal.DisableFormHeader(false);
        assertNotNull(ui.getNorthPane());
        internal.DisableFormHeader(true);
        assertNull(ui.getNorthPane());
    }

    @Test
    public void bodyFooterAndHeaderSlotsTakeTheirPanels() throws Exception {
        // Built with a null owner and never shown, so these checks rest only on what the slot
        // methods add.
        D_InternalFrameLayout internal = new D_InternalFrameLayout(null, 300, 200, false);
        D_ControlsObject entry = new D_ControlsObject();
        entry.setControlName("Nombre");
        entry.setTypeControl(new JTextField(5));
        // One group holding one named text field becomes a D_PanelGroup in containerBody. The
        // button list with 2 goes into a D_PanelFooter in containerFooter. The filters panel goes
        // straight into containerHeader.
        List<List<D_ControlsObject>> groups = Arrays.asList(Arrays.asList(entry));
        internal.AddFrameToBody("Datos", groups, Color.GRAY);
        internal.AddFooterControls(new ArrayList<>(Arrays.asList(new JButton("GRABAR"))), 2);
        JPanel filters = new JPanel();
        internal.AddFiltersToFrameHeader(filters);
        assertNotNull(Ui.first(internal.containerBody, D_PanelGroup.class));
        assertNotNull(Ui.button(Ui.first(internal.containerFooter, D_PanelFooter.class), "GRABAR"));
        assertSame(internal.containerHeader, filters.getParent());
    }
}
