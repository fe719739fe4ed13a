/*
 * Keeps an mrd built from the given Context and the number 1, next to a static WeakReference
 * field.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextHolder3 {
    public static WeakReference instance;
    public final mrd cache;

    public ContextHolder3(final Context context) {
        this.cache = new mrd(context, 1);
    }
}
