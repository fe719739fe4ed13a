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
        LayoutHelpers.endLayouts(composer, first, second, third, fourth);
    }

    /** [boxPolicy] as ComposeUtils2 names it, its policy held as that file holds it. */
    public static ComposeStateHolder startBoxMeasurePolicy(Composer composer, int key, BoxAlignment alignment, boolean propagateMinConstraints,
            Composer policyComposer, int nodeKey) {
        return new ComposeStateHolder(boxPolicy(composer, key, alignment.alignment, propagateMinConstraints, policyComposer, nodeKey));
    }

    /** [updateKeyHash] through one of ComposeUiNode's setters. */
    public static void updateNodeKey(int keyHash, Composer composer, int value, NodeSetter setter) {
        updateKeyHash(keyHash, composer, value, setter.setter);
    }

    /** [materialize] of a node's modifier (changed passed on as given). */
    public static void emitLayoutNode(int changed, ModifierMaterializer content, Object updater, Composer composer, int key) {
        LayoutHelpers.materialize(changed, content, updater, composer, key);
    }

    /** [updateNodeKey] as ChatUiUtils names it. */
    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, NodeSetter setter) {
        updateNodeKey(keyHash, composer, value, setter);
    }

    /** Materializes a node's modifier in the scope's composer (UiUtils2), then opens the group of its children ([key]). */
    public static void invokeMaterializer(int changed, ModifierMaterializer content, UpdaterScope scope, Composer composer, int key) {
        LayoutHelpers.materialize(changed, content, ComposeInterop.skippableUpdater(scope.composer), composer, key);
    }

    /** [endGroups] as ComposeUtils2 names it. */
    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endGroups(composer, first, second, third, fourth);
    }

    /** [materialize], then opens the content's own group ([contentKey]). */
    public static void materializeContent(int changed, Function3 content, Composer composer, int key, int contentKey) {
        materialize(composer, content, composer, changed, key);
        composer.startReplaceableGroup(contentKey);
    }
}
