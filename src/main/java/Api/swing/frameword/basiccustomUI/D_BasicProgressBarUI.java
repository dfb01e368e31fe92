package Api.swing.frameword.basiccustomUI;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JProgressBar;
import javax.swing.plaf.basic.BasicProgressBarUI;

/**
 * Flat progress bar: a plain track in the bar's background, the done part in its foreground, and
 * the bar's string over them when string painting is on.
 */
public class D_BasicProgressBarUI extends BasicProgressBarUI {

    @Override
    protected void paintDeterminate(Graphics g, JComponent c) {
        Insets insets = progressBar.getInsets();
        int width = progressBar.getWidth() - insets.left - insets.right;
        int height = progressBar.getHeight() - insets.top - insets.bottom;
        if (width <= 0 || height <= 0) {
            return;
        }
        int amountFull = getAmountFull(insets, width, height);
        g.setColor(progressBar.getBackground());
        g.fillRect(insets.left, insets.top, width, height);
        g.setColor(progressBar.getForeground());
        // A vertical bar fills from the bottom up.
        if (progressBar.getOrientation() == JProgressBar.HORIZONTAL) {
            g.fillRect(insets.left, insets.top, amountFull, height);
        } else {
            g.fillRect(insets.left, insets.top + height - amountFull, width, amountFull);
        }
        if (progressBar.isStringPainted()) {
            paintString(g, insets.left, insets.top, width, height, amountFull, insets);
        }
    }

}
