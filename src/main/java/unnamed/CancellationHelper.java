package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8's outlines of the Compose group and node sequences the decompiled composables call (no file holds them), with the
 * members LazyShortcutItem calls.
 */
public final class CancellationHelper {
    private CancellationHelper() {
    }

    /** Opens a box: its group ([key]), its measure policy for [alignment], then the group of its node ([nodeKey]). */
    public static MeasurePolicy boxPolicy(Composer composer, int key, Alignment alignment, boolean propagateMinConstraints,
            Composer policyComposer, int nodeKey) {
        composer.startReplaceableGroup(key);
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, policyComposer, 0);
        policyComposer.startReplaceableGroup(nodeKey);
        return policy;
    }

    /** Stores a node's compound key hash and applies it to the node through [setter]. */
    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    /** The decompiler's name for [updateKeyHash]. */
    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        updateKeyHash(keyHash, composer, value, setter);
    }

    /** Composes a node's modifier content, then opens the group of its children ([key]). */
    public static void materialize(Composer composer, Function3 content, Composer contentComposer, Integer changed, int key) {
        content.invoke(ComposeInterop.skippableUpdater(composer), contentComposer, changed);
        contentComposer.startReplaceableGroup(key);
    }

    /** Closes a layout's four groups, innermost first: each flag set closes the node, a flag clear a group. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        for (boolean node : new boolean[]{first, second, third, fourth}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }
}
