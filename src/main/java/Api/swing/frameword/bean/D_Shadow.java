package Api.swing.frameword.bean;

import java.awt.image.BufferedImage;

/**
 * Renders soft shadow images; D_FrameLayout's ShadowPane draws one behind the frame.
 */
public class D_Shadow {

    /**
     * Shape of the shadow. SQUARE_FRAME is a rectangle with square corners.
     */
    public enum Type {
        SQUARE_FRAME
    }

    /** Darkest opacity of the shadow. */
    private static final float OPACITY = 0.5f;

    /**
     * Returns a width x height ARGB image holding the shadow of a rectangle inset by size pixels
     * from every edge, softened over blur pixels: the alpha rises linearly across a band 2 * blur
     * wide centred on the rectangle's edge, so it is lightest at the image border and fully dark
     * (OPACITY, black) inside. For example size 1 and blur 2.0 give alphas of 1/4, 1/2, 3/4 and 1
     * times OPACITY on the outer four pixel rings.
     *
     * @param width  image width
     * @param height image height
     * @param size   inset in pixels of the rectangle casting the shadow
     * @param blur   blur radius in pixels; 0 or less gives a hard edge
     * @param type   shape of the shadow (only SQUARE_FRAME exists)
     */
    public BufferedImage render(int width, int height, int size, double blur, Type type) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Distance to the nearest image edge, then to the edge of the inset rectangle
                // (positive inside it).
                int edge = Math.min(Math.min(x, y), Math.min(width - 1 - x, height - 1 - y));
                double inside = edge - size;
                double level = blur > 0 ? 0.5 + inside / (2 * blur) : (inside >= 0 ? 1 : 0);
                level = Math.max(0, Math.min(1, level));
                int alpha = (int) Math.round(255 * OPACITY * level);
                image.setRGB(x, y, alpha << 24);
            }
        }
        return image;
    }
}
