/*
 * Draws three small icons, each inside a hand-built centred box: a menu icon for dragging, a
 * reorder icon and an upload icon. Every function takes Compose's packed changed bits and a
 * defaults mask, resolves them into a dirty value, and skips the body when neither argument
 * changed. Otherwise it fills in omitted arguments, emits the box node with its measure policy,
 * locals, key hash and modifier, then the image, and in the last two a progress overlay first
 * while loading. Each ends by registering a restart object built from its resolved arguments and
 * the original changed and defaults values.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import com.telsavia.telsavia.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handle icons (moved out of LikeComposables and mended onto Compose): the drag handle, the reorder handle and the upload
 * icon, the last two with a loading indicator.
 */
public abstract class HandleIcons {
    /**
     * Centred menu icon. Defaults bit 1 marks an omitted modifier and bit 2 an omitted dimmed
     * flag.
     */
    public static final void DragHandle(final int changed, final int defaults, Composer composer, Modifier modifier, boolean dimmed) {
        Composer composerImpl = composer;
        // Opens the restart group that endRestartGroup closes at the end; every path, skipped or
        // not, must reach that call.
        composerImpl.startRestartGroup(1984056512);
        // Non-zero when the caller omitted modifier; it is tested again below to fill in the
        // default.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // An omitted argument gets slot value 6. That value passes the skip test like an
            // unchanged one, and the real default is filled in only when the body runs.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The caller sent nothing for modifier (slot bits 1-3 zero), so the composer compares
            // it with the last value: 4 if it differs, 2 if equal.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dimmedDefault = defaults & 2;
        if (dimmedDefault != 0) {
            // Second slot, bits 4-6: 48 marks the omitted flag, as 6 does in the first slot.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Same comparison for the flag, one slot up: 32 changed, 16 unchanged.
            dirty |= composerImpl.changed(dimmed) ? 32 : 16;
        }
        // 91 keeps force bit 0, bits 1 and 3 of the first slot and bits 4 and 6 of the second, and
        // 18 needs exactly bits 1 and 4. Both arguments omitted: dirty = 6 | 48 = 54, and 54 & 91
        // = 18, so the body is skipped. A changed modifier with an unchanged flag gives 4 | 16 =
        // 20, and 20 & 91 = 16, so it runs.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                // An omitted modifier becomes the empty Modifier.
                modifier = companion;
            }
            if (dimmedDefault != 0) {
                // An omitted dimmed flag means full opacity.
                dimmed = false;
            }
            Alignment centerAlignment = Alignment.Companion.getCenter();
            composerImpl.startReplaceGroup(733328855);
            // Lays the single image out in the centre; false keeps the box's minimum constraints
            // from being passed on to it.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(centerAlignment, false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            // The key hash and composition locals are read here, before the node is started, and
            // written into the node below.
            final int cachedHashCode = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap compositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Wraps the caller's modifier so it can be applied to the node once the node exists.
            Function3 function3 = LayoutKt.modifierMaterializerOf(modifier);
            // Evaluates to 6 for every dirty value. The slot moves to bits 4-6 and then to bits
            // 13-15, and masking with 0x1c00 clears it, so the flag passed to invokeWithUpdater
            // below is 0.
            int packedFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // A composer whose applier is not an Applier cannot emit layout nodes, so the function
            // stops here.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // On first composition the node is built with the constructor; on recomposition the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node does not call the setter again.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                CancellationHelper.updateKeyHash(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
            }
            // Hands the materializer of the caller's modifier to CancellationHelper together with
            // the composer.
            CancellationHelper.materialize(composerImpl, function3, composerImpl, packedFlags >> 3 & 0x70, 2058660585);
            // When dimmed the icon is drawn at half alpha, otherwise fully opaque.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_menu, composerImpl, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_drag_to_reorder, composerImpl, 0), SizeKt.fillMaxSize(companion, 0.9F),
                    null, null, dimmed ? 0.5F : 1.0F, null, composerImpl, 392, 88);
            // Must come before endRestartGroup, since the groups and node opened after
            // startRestartGroup have to be closed inside it.
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        // Taken after the defaults are applied. The defaults bits are still passed on, so a
        // restart resolves them again.
        Modifier finalModifier = modifier;
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means nothing read here can trigger a restart, so no restart object is
        // needed.
        if (endRestartGroup == null) {
            return;
        }
        // Registers the object the restart scope runs when this group is invalidated.
        endRestartGroup.updateScope(new HandleIconParts.HandleIconRestart(finalModifier, dimmed, changed, defaults, 13));
    }

    /**
     * Reorder icon with an optional loading indicator. It uses the same defaults bits as
     * DragHandle.
     */
    public static final void ReorderHandle(final int changed, final int defaults, Composer composer, Modifier modifier, boolean loading) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1314443684);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        // An omitted loading gets slot value 48, so it counts as unchanged in the skip test.
        if (loadingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        // Skipped only when no recomposition is forced and neither modifier nor loading changed.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (loadingDefault != 0) {
                // An omitted loading is false, so no overlay is drawn and the caller's modifier
                // reaches the image.
                loading = false;
            }
            Alignment centerAlignment = Alignment.Companion.getCenter();
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(centerAlignment, false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            final int cachedHashCode = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap compositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 function3 = LayoutKt.modifierMaterializerOf(modifier);
            // The same arithmetic as in DragHandle: always 6, so 0 is passed below.
            int packedFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                CancellationHelper.updateKeyHash(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
            }
            // This call also opens one extra replace group, which is closed after the loading
            // branch.
            CancellationHelper.materialize(composerImpl, function3, composerImpl, packedFlags >> 3 & 0x70, 2058660585); composerImpl.startReplaceGroup(1952630412);
            // Emitted before the image, so the indicator is the box's first child.
            if (loading) {
                // The overlay fills the whole box, since fillMaxSize is given 1.0.
                ComposeUtilsParts.progressOverlay(SizeKt.fillMaxSize(companion, 1.0F), composerImpl, 6, 0);
            }
            // Must run whether or not the indicator was emitted, because it closes the extra
            // group.
            composerImpl.endReplaceGroup();
            // While loading, the image uses its own modifier instead of the caller's.
            Modifier imageModifier = loading ? SizeKt.fillMaxSize(companion, 0.6F) : modifier;
            // Drawn after the overlay, so while loading the smaller icon sits on top of it.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_reorder, composerImpl, 0), StringResources_androidKt.stringResource(R.string.accessibility_reorder, composerImpl, 0),
                    imageModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Same restart registration as DragHandle, with loading as the flag.
        endRestartGroup.updateScope(new HandleIconParts.HandleIconRestart(finalModifier, loading, changed, defaults, 19));
    }

    /**
     * Upload icon with a loading indicator. Its structure and defaults bits match ReorderHandle.
     */
    public static final void UploadIcon(final int changed, final int defaults, Composer composer, Modifier modifier, boolean loading) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-853390162);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        // Same slot values as ReorderHandle: 48 for an omitted loading, 32 or 16 from the
        // comparison.
        if (loadingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        // For example, an unchanged modifier (2) with loading flipped (32) gives dirty 34, and 34
        // & 91 = 2, not 18, so the body runs and the overlay appears.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            Alignment centerAlignment = Alignment.Companion.getCenter();
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(centerAlignment, false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            final int cachedHashCode = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap compositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 function3 = LayoutKt.modifierMaterializerOf(modifier);
            int packedFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                CancellationHelper.updateKeyHash(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
            }
            CancellationHelper.materialize(composerImpl, function3, composerImpl, packedFlags >> 3 & 0x70, 2058660585); composerImpl.startReplaceGroup(-419131006);
            // Emitted before the image, so the indicator is the box's first child. The extra group
            // is closed right after, on both paths.
            if (loading) {
                // The overlay covers the whole box while loading.
                ComposeUtilsParts.progressOverlay(SizeKt.fillMaxSize(companion, 1.0F), composerImpl, 6, 0);
            }
            composerImpl.endReplaceGroup();
            Modifier imageModifier = loading ? SizeKt.fillMaxSize(companion, 0.6F) : modifier;
            // Same layering as ReorderHandle, with the upload drawable and the image description
            // string.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_file_upload, composerImpl, 0), StringResources_androidKt.stringResource(R.string.accessibility_image, composerImpl, 0),
                    imageModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Unlike the other two, this registers a RestartLambda; it still carries the resolved
        // modifier and loading with the original changed and defaults values.
        endRestartGroup.updateScope(new RestartLambda(finalModifier, loading, changed, defaults, 1));
    }
}
