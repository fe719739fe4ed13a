/*
 * Contract for supplying a placeholder drawable and returning a tinted form of a given drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTransformer {
    Drawable getPlaceholder();

    Drawable tint(Drawable drawable);
}
