/*
 * Static wrappers around WindowInsets.Builder: they create an empty builder or one seeded from
 * existing insets, and set system gesture insets on a builder.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper3
{
    public static WindowInsets.Builder createBuilder()
    {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createBuilderFrom(WindowInsets insets)
    {
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setSystemGestureInsets(insets);
    }
}
