/*
 * Lazily created singleton that wraps a resource manager and installs a color-filter cache on it
 * under the manager's lock. The static tintDrawable helper applies the tint list and mode held in
 * a PowerLockHolder to a drawable as a PorterDuff color filter.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

public final class DrawableTintManager {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    public static DrawableTintManager instance;

    public ResourceManagerImpl resources;

    /**
     * Both this and create lock the class, and the lock is reentrant, so the nested create call
     * cannot deadlock. It also prevents two threads from building two instances.
     */
    public static synchronized DrawableTintManager getInstance() {
        if (instance == null) {
            create();
        }
        return instance;
    }

    public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerImpl.colorFilterFor(color, mode);
    }

    public static synchronized void create() {
        if (instance == null) {
            instance = new DrawableTintManager();
            instance.resources = ResourceManagerImpl.create();
            final ResourceManagerImpl resources = instance.resources;
            ColorFilterCache cache = new ColorFilterCache(1);
            // The cache is assigned while holding the resources object's own lock. Code that
            // synchronizes on that object therefore sees the cache.
            synchronized (resources) {
                resources.cache = cache;
            }
        }
    }

    public static void tintDrawable(Drawable drawable, PowerLockHolder holder, int[] state) {
        final PorterDuff.Mode DEFAULT_MODE = ResourceManagerImpl.DEFAULT_MODE;
        int[] drawableState = drawable.getState();
        int[] stateSet = DrawableStateSets.STATE_SET;

        // Tinting is skipped entirely when mutate hands back a different instance. The filter
        // would otherwise land on a copy the caller never sees.
        if (drawable.mutate() != drawable) {
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
            return;
        }
        // Resetting to an empty state and then restoring the saved one makes a stateful layer
        // drawable refresh its layers.
        if (drawable instanceof LayerDrawable && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(drawableState);
        }
        // With neither a tint list requested nor a mode active, any existing filter is cleared.
        // Otherwise the tint comes from holder.manager and the mode from holder.lock, falling back
        // to the default mode.
        if (!holder.requested && !holder.active) {
            drawable.clearColorFilter();
        } else {
            final ColorStateList tint;
            if (holder.requested) {
                tint = (ColorStateList) holder.manager;
            } else {
                tint = null;
            }
            final PorterDuff.Mode tintMode;
            if (holder.active) {
                tintMode = (PorterDuff.Mode) holder.lock;
            } else {
                tintMode = DEFAULT_MODE;
            }
            final PorterDuffColorFilter colorFilter;
            // A null filter removes tinting. This happens, for example, when only a mode is active
            // and no tint list was requested.
            if (tint == null || tintMode == null) {
                colorFilter = null;
            } else {
                // The color is resolved for the caller's state array, not the drawable's own
                // state. It is 0 when no state matches.
                final int colour = tint.getColorForState(state, 0);
                colorFilter = ResourceManagerImpl.colorFilterFor(colour, tintMode);
            }
            drawable.setColorFilter(colorFilter);
        }
    }

    public final synchronized Drawable loadDrawable(Context context, int resId) {
        return this.resources.loadDrawable(context, resId);
    }
}
