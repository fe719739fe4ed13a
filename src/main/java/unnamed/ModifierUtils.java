/*
 * Builds modifier chains that sandwich a wrapped modifier between a paired start marker and end
 * marker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModifierUtils {

    public static final boolean DEBUG;

    static {
        DEBUG = false;
    }

    public static final Modifier2 wrap(Modifier2 m, Function1 block, Modifier2 wrapped) {
        Intrinsics.checkNotNullParameter(m, "<this>");
        Intrinsics.checkNotNullParameter(wrapped, "wrapped");
        ModifierWrapper startModifier = new ModifierWrapper(block);
        // The order is m, then start, then wrapped, then end, and both markers come from the same
        // ModifierWrapper so they stay paired.
        return m.then(startModifier).then(wrapped).then(startModifier.endModifier);
    }
}
