package Api.swing.frameword.abstractobject;

import javax.swing.border.AbstractBorder;

/**
 * Border type that D_TextField declares. It paints nothing and has no insets.
 */
public class RoundedBubbleBorder extends AbstractBorder {
}
