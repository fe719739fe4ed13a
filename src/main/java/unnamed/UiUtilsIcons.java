/*
 * Three Compose image buttons, each wrapped in a restart group. Each one builds a dirty mask from
 * changed and defaults, skips its body when the composer reports nothing new, and otherwise
 * resolves the defaulted parameters and emits its content. AddImageButton and DrawOpacityButton
 * first emit a layout node holding an optional Divider and then an Image. ReactButton emits only
 * an Image. When endRestartGroup returns a scope, each button registers a lambda with it that
 * holds the current modifier, changed and defaults.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telsavia.telsavia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * UiUtils' image buttons (add image, draw opacity, react), moved out of that hub.
 */
public final class UiUtilsIcons {
    private UiUtilsIcons() {
    }

    /**
     * While busy, a Divider fills the box and the icon shrinks to 50%.
     */
    public static final void AddImageButton(int changed, int defaults, Composer composer, Modifier modifier, boolean busy) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1168394526);
        // Bit 1 of defaults means the caller left modifier out, and bit 2 means busy was left out.
        int modifierDefault = defaults & 1;
        int dirty;
        // The modifier occupies bits 1-3 of dirty. changed & 0xe of zero means the caller sent no
        // information, so the composer is asked: 4 means changed and 2 means the same. A defaulted
        // modifier gets 6.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // busy occupies bits 4-6: 32 means changed, 16 means the same, and 0x30 means defaulted.
        int busyDefault = defaults & 2;
        if (busyDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(busy) ? 32 : 16;
        }
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6. An unchanged pair gives 2 | 16 = 18 and
        // skips. A fully defaulted pair gives 6 | 0x30, which masks to 2 | 16 = 18 and also skips.
        // A changed modifier (4) clears bit 1, so the body runs.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            // Defaults are substituted only on the path that runs the body. A skipped call keeps
            // the values it was passed.
            if (modifierDefault != 0) {
                modifier = empty;
            }
            if (busyDefault != 0) {
                busy = false;
            }
            BoxAlignment center = CompositionDefaults.center;
            // The replaceable group keys must be the same on every composition so the composer can
            // match the slots it stored.
            composerImpl.startReplaceableGroup(733328855);
            ComposeStateHolder boxPolicy = BoxPolicies.boxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(modifier);
            // This evaluates to 6 for any dirty. The 0x30 term and the dirty & 0xe term are both
            // shifted past the 0x1c00 mask, so boxContent receives 6 >> 3 & 0x70 = 0.
            int boxFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // invalidApplier throws. The throw null after it only tells Java that the branch ends.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // On first composition the node is created from factory. On recomposition the existing
            // node is reused, and the setters below act on it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, boxPolicy, ComposeNodeCompanion.measurePolicySetter);
            Assertions.update(composerImpl, boxLocals, ComposeNodeCompanion.localsSetter);
            NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node is not updated again.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            // Opens the content group and group 1744101545. The endGroup after the busy check
            // closes the latter.
            boxContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, boxFlags >> 3 & 0x70); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(1744101545);
            // The Divider sits in its own replaceable group, so it can appear or disappear with
            // busy without shifting the Image's slots.
            if (busy) {
                ComposeHelpers2.Divider(SizeKt.fillMaxSize(empty, 1.0F), composerImpl, 6, 0);
            }
            composerImpl.endReplaceableGroup();
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_add_image, composerImpl, 0), StringResources_androidKt.stringResource(R.string.accessibility_image, composerImpl, 0),
                    busy ? SizeKt.fillMaxSize(empty, 0.5F) : empty, null, null, 0.0F, null, composerImpl, 8, 120);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
        }
        // modifier holds the resolved default here, and the restart lambda receives that value.
        Modifier modifier1 = modifier;
        // A null scope means there is nothing to restart. On the skip path the lambda gets the
        // modifier and busy values as they were passed, not their defaults.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierFlagLambda(modifier1, busy, changed, defaults, 15));
        }
    }

    /**
     * While busy, the icon shrinks to 60% without the modifier. Otherwise the same modifier is
     * applied to both the box and the image.
     */
    public static final void DrawOpacityButton(int changed, int defaults, Composer composer, Modifier modifier, boolean busy) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The dirty computation and the skip rule match AddImageButton, bit for bit.
        composerImpl.startRestartGroup(1867312684);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int busyDefault = defaults & 2;
        if (busyDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(busy) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = empty;
            }
            if (busyDefault != 0) {
                busy = false;
            }
            BoxAlignment center = CompositionDefaults.center;
            composerImpl.startReplaceableGroup(733328855);
            ComposeStateHolder boxPolicy = BoxPolicies.boxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(modifier);
            int boxFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, boxPolicy, ComposeNodeCompanion.measurePolicySetter);
            Assertions.update(composerImpl, boxLocals, ComposeNodeCompanion.localsSetter);
            NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            // Only the inner group key differs from AddImageButton. The endReplaceableGroup after
            // the busy check closes that group.
            boxContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, boxFlags >> 3 & 0x70); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(1627980821);
            if (busy) {
                ComposeHelpers2.Divider(SizeKt.fillMaxSize(empty, 1.0F), composerImpl, 6, 0);
            }
            composerImpl.endReplaceableGroup();
            // When not busy, the same modifier reaches both the layout node, through its
            // materializer, and the Image.
            Modifier imageModifier = busy ? SizeKt.fillMaxSize(empty, 0.6F) : modifier;
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_draw_opacity, composerImpl, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_draw_opacity, composerImpl, 0), imageModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
        }
        Modifier modifier1 = modifier;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The last argument is 5 here and 15 in AddImageButton. It is passed as the buttons
            // give it.
            scope.updateScope(new ModifierFlagLambda(modifier1, busy, changed, defaults, 5));
        }
    }

    /**
     * One slot: the body is skipped only when dirty & 0xb equals 2.
     */
    public static final void ReactButton(Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1297836862);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single slot the mask is 0xb, which keeps bits 0, 1 and 3. Both an unchanged
        // modifier (2) and a defaulted one (6 & 0xb = 2) skip.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // dirty << 6 & 0x380 moves the modifier's 3-bit slot from bits 1-3 to bits 7-9, the
            // slot of Image's third parameter. Example: dirty 4 gives 256, which marks the
            // modifier as changed for Image.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_react, composerImpl, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_react_button, composerImpl, 0), modifier, null, null, 0.0F, null, composerImpl, dirty << 6 & 0x380 | 8,
                    120);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Here the restart lambda holds the resolved modifier on the path that runs the body,
            // and the passed modifier on the skip path.
            scope.updateScope(new ModifierRestart(modifier, changed, defaults, 20));
        }
    }
}
