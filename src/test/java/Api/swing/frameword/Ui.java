/*
 * Test helpers that drive Swing from a test thread through the event dispatch thread. onEdt runs
 * work there and waits for it. flush drains what is queued, and send delivers synthetic key and
 * mouse events built by type, press and mouse. click uses a real Robot instead, so it needs a
 * screen. The finders walk the component or menu tree depth first and return the first or all
 * matches. packagedJar builds one jar of the main classes and caches its loader in a static field,
 * guarded by the synchronized method.
 */
package Api.swing.frameword;

import Api.swing.frameword.controles.D_Button;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import net.coobird.thumbnailator.Thumbnails;

/**
 * Test helpers: wait for the event queue, send keys and mouse events, find components.
 */
public final class Ui {

    /**
     * Built on the first call to packagedJar and returned unchanged by every later call.
     */
    private static ClassLoader packaged;

    private Ui() {
    }

    /** Loads the main classes and images from a jar of target/classes, as a packaged program does. */
    public static synchronized ClassLoader packagedJar() throws Exception {
        if (packaged == null) {
            // D_Button belongs to the main tree, so its code source is the folder of compiled main
            // classes when the tests run from the build.
            Path classes = Paths.get(D_Button.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path jar = Files.createTempFile("frameword", ".jar");
            // The temporary jar is removed when the JVM exits, not when the loader is done with
            // it.
            jar.toFile().deleteOnExit();
            try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar)); Stream<Path> files = Files.walk(classes)) {
                // The cast turns the stream into an Iterable so Files.copy, which throws
                // IOException, can run in a plain loop instead of a lambda.
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // Jar entry names use '/'. On Windows relativize yields
                    // "Api\swing\frameword\controles\D_Button.class", which the replace turns into
                    // "Api/swing/frameword/controles/D_Button.class".
                    out.putNextEntry(new JarEntry(classes.relativize(file).toString().replace('\\', '/')));
                    Files.copy(file, out);
                }
            }
            // Thumbnailator's location is added so the main classes loaded from the jar can still
            // resolve it.
            URL thumbnailator = Thumbnails.class.getProtectionDomain().getCodeSource().getLocation();
            // The platform loader is the parent instead of the application loader, so the main
            // classes cannot come from the test classpath. They and their images must be found
            // inside the jar.
            packaged = new URLClassLoader(new URL[]{jar.toUri().toURL(), thumbnailator}, ClassLoader.getPlatformClassLoader());
        }
        return packaged;
    }

    /** Runs everything queued on the event thread so far (twice, for work queued by that work). */
    public static void flush() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Types the text on the component, as the keyboard would when it has the focus. */
    public static void type(Component c, String text) {
        for (char ch : text.toCharArray()) {
            // AWT requires KEY_TYPED events to carry VK_UNDEFINED as the key code, and the
            // character goes in keyChar. Each character becomes one event.
            send(c, new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, ch));
        }
    }

    public static void press(Component c, int keyCode) {
        // Only KEY_PRESSED is sent, with no release or typed event, so only pressed-key listeners
        // react.
        send(c, new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    }

    public static void mouse(Component c, int id, int x, int y) {
        // BUTTON1_DOWN_MASK is set only for MOUSE_DRAGGED, since a drag means the button is held.
        // Every other id gets no modifiers and a click count of 1.
        send(c, new MouseEvent(c, id, System.currentTimeMillis(), id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /** Clicks the middle of the component with the real mouse, as a user would. */
    public static void click(Component c) throws Exception {
        Point p = new Point(c.getWidth() / 2, c.getHeight() / 2);
        // The Robot moves in screen coordinates. A 60x40 button placed at screen point (100, 200)
        // is therefore clicked at (130, 220).
        onEdt(() -> SwingUtilities.convertPointToScreen(p, c));
        Robot robot = new Robot();
        robot.setAutoDelay(50);
        robot.mouseMove(p.x, p.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // waitForIdle lets the event queue take the Robot's events, and flush then runs the work
        // those events queued.
        robot.waitForIdle();
        flush();
    }

    /** Delivers the event to the component on the event thread, as if it had the focus. */
    private static void send(Component c, java.awt.AWTEvent e) {
        // redispatchEvent hands the event straight to c without retargeting it to the focus owner,
        // so c need not hold the focus.
        onEdt(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(c, e));
    }

    public static void onEdt(Runnable r) {
        try {
            // Calling invokeAndWait on the event thread throws an Error, so code already there
            // runs directly.
            if (SwingUtilities.isEventDispatchThread()) {
                r.run();
            } else {
                SwingUtilities.invokeAndWait(r);
            }
        } catch (Exception e) {
            // Checked failures, such as the InvocationTargetException wrapping an exception thrown
            // by r, are rethrown unchecked so lambdas and tests need not declare them.
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Component> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Preorder search: a match is listed before its descendants and the root itself is never
        // included. Every Container is searched, so components nested inside a JComponent are
        // found too.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    public static <T extends Component> T first(Container root, Class<T> type) {
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    public static JLabel label(Container root, String text) {
        for (JLabel l : all(root, JLabel.class)) {
            // Comparing as text.equals(...) skips labels whose text is null, but text itself must
            // not be null.
            if (text.equals(l.getText())) {
                return l;
            }
        }
        return null;
    }

    public static AbstractButton button(Container root, String text) {
        for (AbstractButton b : all(root, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        return null;
    }

    /** The menu entry with that text, searched through the menus and sub-menus of the element. */
    public static JMenuItem menuItem(MenuElement root, String text) {
        // A JMenu's sub-element is its popup menu, whose sub-elements are the entries, so the
        // recursion reaches sub-menus at any depth. An element is matched before its children are
        // searched.
        for (MenuElement e : root.getSubElements()) {
            if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText())) {
                return (JMenuItem) e;
            }
            JMenuItem found = menuItem(e, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Frame shownFrame() {
        // Returns the first showing frame in Frame.getFrames order, or null when none shows.
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing()) {
                return f;
            }
        }
        return null;
    }

    public static void disposeAll() throws Exception {
        // Disposal runs on the event thread, and the call returns only after every window is
        // disposed.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }
}
