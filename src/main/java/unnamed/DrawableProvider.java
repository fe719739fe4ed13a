package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Pairs a support check for a DrawableSource with building a Drawable from it.
 */
public interface DrawableProvider {
    Drawable createDrawable(DrawableSource drawableSource);

    boolean canHandle(DrawableSource drawableSource);
}
