/*
 * Checks the image and colour helpers: a named icon recoloured and resized, recolouring that keeps
 * alpha, lighter and darker shades, and the dark-colour test. It also checks that controls and the
 * internal frame header still find their images when the main classes are loaded from a jar.
 */
package Api.swing.frameword.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Api.swing.frameword.Ui;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class IconsColorsTest {

    @Test
    public void namedIconIsRecolouredAndResized() {
        BufferedImage icon = new D_Icons("closes").color(Color.RED).size(32).icon();
        assertEquals(32, icon.getWidth());
        assertEquals(32, icon.getHeight());
        // A 0xFFFF0000 centre pixel proves the pixel is both opaque and replaced by pure red.
        assertEquals(0xFFFF0000, icon.getRGB(16, 16));
    }

    @Test
    public void controlsAndFrameHeaderFindTheirImagesInAPackagedJar() throws Exception {
        // Classes from this loader are distinct from those on the test classpath, so they are
        // built by reflection. The results can be cast to JTextField and JButton only because
        // javax.swing comes from the shared platform loader.
        ClassLoader jar = Ui.packagedJar();
        JTextField field = (JTextField) jar.loadClass("Api.swing.frameword.controles.D_TextField").getConstructor().newInstance();
        assertNotNull(Ui.first(field, JButton.class));
        Class<?> shape = jar.loadClass("Api.swing.frameword.controles.D_Button$TypeButton");
        // The first constant of TypeButton, whatever its shape, is enough to build a button.
        Object square = shape.getEnumConstants()[0];
        JButton button = (JButton) jar.loadClass("Api.swing.frameword.controles.D_Button").getConstructor(shape).newInstance(square);
        Class<?> internal = jar.loadClass("Api.swing.frameword.frame.D_InternalFrameLayout");
        Object frame = internal.getConstructor(Object.class, int.class, int.class, boolean.class).newInstance(null, 300, 200, false);
        internal.getMethod("EnableMenu", boolean.class, List.class, JLabel.class).invoke(frame, false, null, new JLabel("Ventas"));
        // The pressed icon is checked only after flush, because part of D_Button's setup runs
        // later on the event thread.
        Ui.flush();
        assertNotNull(button.getPressedIcon());
    }

    @Test
    public void recolouringKeepsEachPixelsAlpha() {
        BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0x40123456);
        image.setRGB(1, 0, 0x00FFFFFF);
        BufferedImage blue = UtilIcons.color(image, Color.BLUE);
        // Alpha 0x40 survives and only the RGB becomes blue, so 0x40123456 turns into 0x400000FF.
        // A fully transparent pixel stays at alpha 0.
        assertEquals(0x400000FF, blue.getRGB(0, 0));
        assertEquals(0, blue.getRGB(1, 0) >>> 24);
    }

    @Test
    public void shadesLightenAndDarkenAndPassNullOn() {
        Color base = new Color(100, 100, 100);
        assertTrue(D_Utility.LightBackGround(base).getRed() > 100);
        assertTrue(D_Utility.DarkBackGround(base).getRed() < 100);
        // Lightening black still raises red above 0, so the shade is not a plain scaling of the
        // channels.
        assertTrue(D_Utility.LightBackGround(Color.BLACK).getRed() > 0);
        assertNull(D_Utility.LightBackGround(null));
        assertNull(D_Utility.DarkBackGround(null));
    }

    @Test
    public void darknessDecidesBetweenBlackAndWhiteColours() {
        assertTrue(Utils.isDark(Color.BLACK));
        // Navy blue counts as dark and yellow does not.
        assertTrue(Utils.isDark(new Color(0, 0, 139)));
        assertFalse(Utils.isDark(Color.WHITE));
        assertFalse(Utils.isDark(Color.YELLOW));
        assertTrue(Utils.brighten(Color.BLACK).getRed() > 0);
        assertTrue(Utils.darken(Color.WHITE).getRed() < 255);
    }
}
