package Api.swing.frameword.img;

/**
 * Anchor class: D_Icons loads the images that lie beside it in this package.
 */
public class ImageLoader {
}
