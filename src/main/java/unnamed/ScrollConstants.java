/*
 * Reads the platform scroll friction once, during class initialization, and keeps it in a static
 * constant.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {
    /**
     * The platform's scroll friction.
     */
    public static final float scrollFriction;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }
}
