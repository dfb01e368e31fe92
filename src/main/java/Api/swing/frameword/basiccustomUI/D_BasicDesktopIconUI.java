package Api.swing.frameword.basiccustomUI;

import Api.swing.frameword.controles.D_Button;

import java.awt.BorderLayout;

import javax.swing.plaf.basic.BasicDesktopIconUI;

/**
 * Desktop icon UI whose icon is the given button in place of the title pane. The button's own
 * listeners act on the frame (D_InternalFrameLayout.min() adds the one that restores it).
 */
public class D_BasicDesktopIconUI extends BasicDesktopIconUI {

    private final D_Button button;

    public D_BasicDesktopIconUI(D_Button button) {
        this.button = button;
    }

    @Override
    protected void installComponents() {
        iconPane = button;
        desktopIcon.setLayout(new BorderLayout());
        desktopIcon.add(iconPane, BorderLayout.CENTER);
    }

}
