package Api.swing.frameword.bean;

import javax.swing.JComponent;

/**
 * Elevation level of a component: 0 at rest, 1 hovered or focused, 2 pressed. The component is
 * repainted whenever the level changes.
 */
public class ElevationEffect {

    private final JComponent component;
    private int level;

    private ElevationEffect(JComponent component, int level) {
        this.component = component;
        this.level = level;
    }

    public static ElevationEffect applyTo(JComponent component, int level) {
        return new ElevationEffect(component, level);
    }

    public void setLevel(int level) {
        if (this.level != level) {
            this.level = level;
            component.repaint();
        }
    }
}
