package Api.swing.frameword.bean;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * Ripple of a component: every press starts a circle at the press point that grows until it
 * covers the component while it fades out. A timer repaints the component while any circle is
 * alive; the component draws them by calling paint.
 */
public class RippleEffect {

    private static final long DURATION = 500;      // milliseconds a circle lives
    private static final float START_ALPHA = 0.4f; // opacity of a new circle

    private final JComponent component;
    private final List<Ripple> ripples = new ArrayList<>();
    private final Timer timer;

    private RippleEffect(JComponent component) {
        this.component = component;
        // Every tick drops the finished circles and repaints; it stops once none is left.
        timer = new Timer(15, e -> {
            long now = System.currentTimeMillis();
            ripples.removeIf(ripple -> now - ripple.start >= DURATION);
            component.repaint();
            if (ripples.isEmpty()) {
                ((Timer) e.getSource()).stop();
            }
        });
    }

    public static RippleEffect applyTo(JComponent component) {
        RippleEffect effect = new RippleEffect(component);
        component.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                effect.addRipple(e.getPoint());
            }
        });
        return effect;
    }

    private void addRipple(Point point) {
        ripples.add(new Ripple(point, System.currentTimeMillis()));
        if (!timer.isRunning()) {
            timer.start();
        }
    }

    /**
     * Fills the live circles in the current colour of g, each with an alpha that falls from
     * START_ALPHA to 0 as it grows. The colour of g is restored afterwards.
     */
    public void paint(Graphics2D g) {
        Color color = g.getColor();
        long now = System.currentTimeMillis();
        for (Ripple ripple : ripples) {
            float progress = Math.min(1f, (now - ripple.start) / (float) DURATION);
            // The radius reaches the farthest corner, so the circle ends up covering the component.
            double maxRadius = Math.hypot(Math.max(ripple.point.x, component.getWidth() - ripple.point.x),
                    Math.max(ripple.point.y, component.getHeight() - ripple.point.y));
            double radius = maxRadius * progress;
            int alpha = Math.round(color.getAlpha() * START_ALPHA * (1 - progress));
            g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha));
            g.fill(new Ellipse2D.Double(ripple.point.x - radius, ripple.point.y - radius, 2 * radius, 2 * radius));
        }
        g.setColor(color);
    }

    private static class Ripple {

        final Point point;
        final long start;

        Ripple(Point point, long start) {
            this.point = point;
            this.start = start;
        }
    }
}
