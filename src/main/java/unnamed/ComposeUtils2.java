/*
 * Composable UI pieces and small numeric, string and stream helpers. The composable functions all
 * follow one pattern. They open a restart group, merge the caller's `changed` flags with the
 * `defaults` mask into a `dirty` value, and skip the body when every parameter is unchanged and
 * the composer allows skipping. Otherwise they emit layout nodes through start, create or reuse,
 * set-properties and end steps, then register an update scope that re-invokes the function with
 * the original arguments. The icons show an overlay and a 60% icon while `loading`; the permission
 * dialog shows `content` only once camera access is granted. The trailing static helpers have no
 * shared state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;
import com.google.accompanist.permissions.PermissionStatus;
import com.google.accompanist.permissions.PermissionsUtilKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.telsavia.telsavia.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public abstract class ComposeUtils2 {
    /**
     * Android attribute ids for a vector root element. The array is public and mutable, and when
     * it is used with a TypedArray lookup the values come back indexed by position, so reordering
     * it changes which value each index reads.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /**
     * Attribute ids for a vector group element; position in the array matters in the same way as
     * for vectorAttrs.
     */
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    /**
     * Attribute ids for a vector path element, fourteen entries, with the same reliance on
     * position.
     */
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    /**
     * Attribute ids for a clip-path element: only the name and the path data.
     */
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};

    /**
     * Draws the camera outline drawable centred in a box, with an overlay and a shrunken icon
     * while `loading`. Bit 0 of `defaults` means `modifier` was omitted and bit 1 means `loading`
     * was omitted. `changed` carries Compose's per-parameter change slots of three bits each: bits
     * 1-3 for `modifier` and bits 4-6 for `loading`.
     */
    public static final void cameraIcon(int changed, int defaults, Composer parentComposer, Modifier modifier, boolean loading) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        // Must be balanced by endRestartGroup below on both the skip and non-skip paths, because
        // the scope returned there is what lets this call be re-run on its own.
        composer.startRestartGroup(-589590426);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted parameter is marked with slot value 6 (static), so it never counts as
            // changed.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            // The `loading` slot is bits 4-6, so 0x30 is static, 32 is different and 16 is same.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        // Mask 0x5b keeps the force bit 0 plus bits 1 and 3 of slot 0 and bits 4 and 6 of slot 1.
        // The result equals 18 only when both slots read "same" or "static". Example: modifier
        // static (6) with loading same (16) gives 22, and 22 & 0x5b = 18, so the body is skipped.
        // Modifier different (4) with loading same gives 20 & 0x5b = 16, so the body runs.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            // Defaults are substituted only on the path that actually composes; on the skip path
            // the raw arguments are kept for the update scope.
            if (modifierDefault != 0) {
                modifier = empty;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            BoxAlignment center = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            // The measure policy is built for centre alignment before the node exists, so it can
            // be applied to the node with the other properties.
            LayoutPolicy measurePolicy = BoxLayouts.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node is started so that
            // they describe this position in the tree.
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeCompanion.Constructor;
            ModifierMaterializer content = LayoutMaterializers.materializerOf(modifier);
            int contentFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // invalidApplier throws, so the `throw null` only satisfies Java flow analysis and is
            // never reached.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node's measure policy and composition locals are set here, before its children
            // are composed.
            Checks.set(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
            Checks.set(composer, localMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            // The key hash is re-applied only when inserting or when the stored hash differs,
            // which avoids a write on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                CancellationHelper.updateNodeKey(hash, composer, hash, setKeyHash);
            }
            HashUtils.layoutContent(contentFlags >> 3 & 0x70, content, ComposeInterop.skippableUpdater(composer), composer, 2058660585, 680741075);
            // While loading, a full-size ComposeHelpers2.Divider is emitted first inside the box,
            // ahead of the icon.
            if (loading) {
                ComposeHelpers2.Divider(SizeModifiers.fillMaxSize(empty), composer, 6, 0);
            }
            // Closes a replaceable group opened earlier in this body; every start must have
            // exactly one end, or later slots shift and recomposition reads the wrong state.
            composer.endReplaceableGroup();
            // While loading, the icon is built from an empty modifier at 60% of the box, and the
            // caller's modifier stays on the box only. Otherwise the icon itself also receives the
            // caller's modifier.
            Modifier iconModifier = loading ? SizeModifiers.fillMaxSizeFraction(empty, 0.6F) : modifier;
            // The image gets the accessibility string as its content description; 8 and 120 are
            // the change and default flags handed on to FoundationModifiers.image.
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_camera_outline, composer, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_image, composer, 0), iconModifier, null, null, 0.0F, null, composer, 8, 120);
            // Closes the box node and the groups opened around it, mirroring the starts above.
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        }
        // A copy is needed because `modifier` is reassigned above, and the update-scope object
        // captures this value.
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original `changed` and `defaults` are passed rather than `dirty`, so the
            // replayed call recomputes its change state from scratch.
            scope.updateScope(new IconUpdate(finalModifier, loading, changed, defaults, 7));
        }
    }

    /**
     * Shows `content` when camera permission is granted. Otherwise it shows a full-screen tinted
     * overlay whose tap calls `onClose`, with a card that explains the need for permission and
     * offers a request button. Slots: `modifier` bits 1-3, `onClose` bits 4-6, `content` bits 7-9.
     * The `defaults` bits 0-2 select defaults in the same order.
     */
    public static final void permissionDialog(Modifier modifier, Function0 onClose, Function2 content, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(3539006);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Lambdas are compared with changedInstance, which checks identity rather than equals.
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Mask 0x2db covers the force bit plus the distinguishing bits of three slots, and 146 is
        // 2 + 16 + 128, meaning all three are "same"; static values also pass, as in cameraIcon.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            // Permission state is remembered by the accompanist library, so its status can change
            // between compositions and trigger recomposition here.
            PermissionState cameraPermission = PermissionStateKt.rememberPermissionState("android.permission.CAMERA", null, composer, 6, 2);
            Modifier boxModifier = SizeModifiers.fillMaxSize(currentModifier);
            BoxAlignment center = Alignments.CENTER;
            // Starts the outer full-size centred box: group keys 733328855 and -1323940314 are
            // opened and its measure policy is returned.
            ComposeStateHolder boxPolicy = CancellationHelper.startBoxMeasurePolicy(composer, 733328855, center, false, composer, -1323940314);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeCompanion.Constructor;
            ModifierMaterializer boxContent = LayoutMaterializers.materializerOf(boxModifier);
            // Checked once and reused for the nested nodes below, since the applier does not
            // change within one composition.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
            Checks.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals;
            Checks.set(composer, localMap, setLocals);
            NodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                CancellationHelper.updateNodeKey(hash, composer, hash, setKeyHash);
            }
            CancellationHelper.emitLayoutNode(0, boxContent, ComposeInterop.skippableUpdater(composer), composer, 2058660585);
            PermissionStatus status = cameraPermission.getStatus();
            Intrinsics.checkNotNullParameter(status, "<this>");
            // When the status is granted, the caller's content is composed inside the box and no
            // dialog is emitted.
            if (Intrinsics.areEqual(status, PermissionStatuses.granted)) {
                composer.startReplaceableGroup(1897773631);
                // Moves the `content` slot from bits 7-9 down to bits 1-3, the position expected
                // for the sole parameter of the content lambda. Example: dirty 0x100 (content
                // different) becomes 4.
                content.invoke(composer, Integer.valueOf(dirty >> 6 & 0xe));
                composer.endReplaceableGroup();
            } else {
                // The two branches use different group keys so that switching between granted and
                // not granted replaces the subtree instead of reusing its slots.
                composer.startReplaceableGroup(1897773670);
                // Full-size overlay painted with ColorUtils2.backgroundColor converted through
                // Colors.toIntHelper.
                Modifier backgroundModifier = FoundationModifiers.background(SizeModifiers.fillMaxSize(empty), Colors.toIntHelper(ColorUtils2.backgroundColor));
                composer.startReplaceableGroup(1157296644);
                // Remember block keyed on `onClose`: the click lambda is rebuilt only when
                // `onClose` changes or on first composition, when the slot still holds the empty
                // marker.
                boolean onCloseChanged = composer.changed(onClose);
                Object onCloseClick = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (onCloseChanged || onCloseClick == emptyMarker) {
                    onCloseClick = new OnCloseLambda(23, onClose);
                    composer.updateRememberedValue(onCloseClick);
                }
                composer.endReplaceableGroup();
                // The tinted overlay is clickable and invokes `onClose`, so a tap outside the card
                // dismisses the dialog.
                Modifier clickableModifier = FoundationModifiers.clickable(backgroundModifier, false, (Function0) onCloseClick, 7);
                ComposeStateHolder overlayPolicy = CancellationHelper.startBoxMeasurePolicy(composer, 733328855, center, false, composer, -1323940314);
                int overlayHash = composer.getCompoundKeyHash();
                CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                ModifierMaterializer overlayContent = LayoutMaterializers.materializerOf(clickableModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Checks.set(composer, overlayPolicy, setMeasurePolicy);
                Checks.set(composer, overlayLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(overlayHash))) {
                    CancellationHelper.updateNodeKey(overlayHash, composer, overlayHash, setKeyHash);
                }
                CancellationHelper.emitLayoutNode(0, overlayContent, ComposeInterop.skippableUpdater(composer), composer, 2058660585);
                // The card is 70% of the width, uses the theme surface colour with the
                // corner_radius shape, and has padding_16 inside. Its no-op click handler takes
                // taps on the card, so they do not reach the overlay's `onClose`.
                Modifier cardModifier = FoundationModifiers.clickable(PaddingModifiers.paddingAll(FoundationModifiers.background(SizeModifiers.fillMaxWidthFraction(empty, 0.7F), composer.consume(ThemeLocal.colors).getSurface(), ZeroCornerShape.ofRadius(PrimitiveResources_androidKt.dimensionResource(R.dimen.corner_radius, composer, 0))), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0)), false, PressHandlers.NoOpAction, 7);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                composer.startReplaceableGroup(-483455358);
                // The card lays out its children with a centred arrangement and horizontal
                // centring; the same pairing with group key -483455358 appears in profilesList.
                ComposeStateHolder cardPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer);
                composer.startReplaceableGroup(-1323940314);
                int cardHash = composer.getCompoundKeyHash();
                CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                ModifierMaterializer cardContent = LayoutMaterializers.materializerOf(cardModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Checks.set(composer, cardPolicy, setMeasurePolicy);
                Checks.set(composer, cardLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cardHash))) {
                    CancellationHelper.updateNodeKey(cardHash, composer, cardHash, setKeyHash);
                }
                CancellationHelper.emitLayoutNode(0, cardContent, ComposeInterop.skippableUpdater(composer), composer, 2058660585);
                int messageRes;
                // If the user has already refused once, the rationale text is shown; otherwise the
                // plain requirement text. Each branch opens its own group, and both are closed by
                // the single end after the string is read.
                if (PermissionsUtilKt.getShouldShowRationale(cameraPermission.getStatus())) {
                    composer.startReplaceableGroup(-1198061629);
                    messageRes = R.string.camera_permission_rationale;
                } else {
                    composer.startReplaceableGroup(-1198061321);
                    messageRes = R.string.camera_permission_required;
                }
                String message = StringResources_androidKt.stringResource(messageRes, composer, 0);
                composer.endReplaceableGroup();
                // Message text with only bottom padding (padding_8; the mask 7 leaves the other
                // three sides at their defaults), aligned with ComposeBridges.textAlign(3).
                TextComponents.Text(message, PaddingModifiers.paddingDefaults(empty, 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0), 7),
                        0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556);
                String requestLabel = StringResources_androidKt.stringResource(R.string.request_permission, composer, 0);
                composer.startReplaceableGroup(1157296644);
                // The request lambda is remembered per `cameraPermission` instance, in the same
                // way as the close lambda above.
                boolean permissionChanged = composer.changed(cameraPermission);
                Object requestClick = composer.rememberedValue();
                if (permissionChanged || requestClick == emptyMarker) {
                    requestClick = new PermissionRequest(cameraPermission, 0);
                    composer.updateRememberedValue(requestClick);
                }
                composer.endReplaceableGroup();
                ButtonComponentsKt.primaryButton(requestLabel, null, false, false, (Function0) requestClick, composer, 0, 14);
                // The first call closes the card node and the second closes the overlay box; they
                // must stay in this order to match the starts.
                CancellationHelper.endNodeGroups(composer, false, true, false, false);
                CancellationHelper.endNodeGroups(composer, false, true, false, false);
                // Ends the not-granted branch group opened at key 1897773670.
                composer.endReplaceableGroup();
            }
            // Closes the outer box, which both branches share.
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // `currentModifier` is the raw argument when the body was skipped and the resolved
            // default otherwise; in both cases it is the value passed on for the next replay.
            scope.updateScope(new PermissionDialogUpdate(currentModifier, onClose, content, changed, defaults, 0));
        }
    }

    // deleteConfirmDialog and confirmDialog: moved out to CollectionMenus.kt.

    public static final void inviteIcon(int changed, int defaults, Composer parentComposer, Modifier modifier, boolean loading) {
        // Same structure as cameraIcon with the shared drawable and the invite description; only
        // the drawable, the string, the group keys and the update-scope number differ, so changes
        // to one usually belong in both.
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(2047870622);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        // Skips only when `modifier` and `loading` are both same or static; see the mask
        // arithmetic in cameraIcon.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = empty;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            BoxAlignment center = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            LayoutPolicy measurePolicy = BoxLayouts.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeCompanion.Constructor;
            ModifierMaterializer content = LayoutMaterializers.materializerOf(modifier);
            int contentFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Checks.set(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
            Checks.set(composer, localMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                CancellationHelper.updateNodeKey(hash, composer, hash, setKeyHash);
            }
            HashUtils.layoutContent(contentFlags >> 3 & 0x70, content, ComposeInterop.skippableUpdater(composer), composer, 2058660585, 2014028097);
            // While loading, the full-size Divider precedes the icon in the box.
            if (loading) {
                ComposeHelpers2.Divider(SizeModifiers.fillMaxSize(empty), composer, 6, 0);
            }
            composer.endReplaceableGroup();
            // The icon takes 60% of the box while loading and the caller's modifier otherwise.
            Modifier iconModifier = loading ? SizeModifiers.fillMaxSizeFraction(empty, 0.6F) : modifier;
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_shared, composer, 0), StringResources_androidKt.stringResource(R.string.accessibility_invite, composer, 0), iconModifier,
                    null, null, 0.0F, null, composer, 8, 120);
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replay receives the original flags; 16 is the number this function passes to
            // IconUpdate.
            scope.updateScope(new IconUpdate(finalModifier, loading, changed, defaults, 16));
        }
    }

    /**
     * Collects `profiles` into remembered state and shows either an empty-state panel or a lazy
     * list of profiles. The empty panel appears only when there are no items and the message is
     * non-empty; an empty message falls through to the list, which then shows nothing. There is no
     * skip check, so the body runs on every recomposition of this scope.
     */
    public static final void profilesList(Flow profiles, String emptyMessage, Function1 onProfileClick, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1846760783);
        String message;
        // Bit 1 of `defaults` marks an omitted `emptyMessage`, and bit 2 an omitted click handler.
        if ((defaults & 2) != 0) {
            message = "";
        } else {
            message = emptyMessage;
        }
        Function1 onClick;
        if ((defaults & 4) != 0) {
            // The default handler ignores the profile and returns Unit, so item taps do nothing.
            onClick = profile -> Unit.INSTANCE;
        } else {
            onClick = onProfileClick;
        }
        // The remembered holder gives the current snapshot of the flow; it is read again on each
        // recomposition.
        SyncOwner items = FlowStates.rememberFlowState(profiles, composer);
        int itemCount = items.size();
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        Modifier empty = Modifier.Companion;
        if (itemCount == 0 && message.length() > 0) {
            // Group keys 853538028 and 853538903 keep the empty and list branches in separate
            // slots.
            composer.startReplaceableGroup(853538028);
            Modifier boxModifier = SizeModifiers.fillMaxSize(empty);
            ComposeStateHolder boxPolicy = CancellationHelper.startBoxMeasurePolicy(composer, 733328855, Alignments.CENTER, false, composer, -1323940314);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeCompanion.Constructor;
            ModifierMaterializer boxContent = LayoutMaterializers.materializerOf(boxModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
            Checks.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals;
            Checks.set(composer, boxLocals, setLocals);
            NodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                CancellationHelper.updateNodeKey(boxHash, composer, boxHash, setKeyHash);
            }
            CancellationHelper.emitLayoutNode(0, boxContent, ComposeInterop.skippableUpdater(composer), composer, 2058660585);
            // The column is a fixed square of page_logo_panel_width.
            Modifier columnModifier = SizeModifiers.size(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.page_logo_panel_width, composer, 0));
            composer.startReplaceableGroup(-483455358);
            ComposeStateHolder columnPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ModifierMaterializer columnContent = LayoutMaterializers.materializerOf(columnModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Checks.set(composer, columnPolicy, setMeasurePolicy);
            Checks.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                CancellationHelper.updateNodeKey(columnHash, composer, columnHash, setKeyHash);
            }
            CancellationHelper.emitLayoutNode(0, columnContent, ComposeInterop.skippableUpdater(composer), composer, 2058660585);
            // The empty-list icon is composed before the message, so it sits above the text.
            ComposeUtils2Slots.emptyListIcon(composer);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            // Top padding padding_32 and bottom padding padding_8 (mask 5 defaults the first and
            // third sides). `changed >> 3 & 0xe` moves the caller's `emptyMessage` slot (bits 4-6)
            // into the Text's first slot. Example: changed 0x20 (different) becomes 4.
            TextComponents.Text(message,
                    PaddingModifiers.paddingDefaults(empty, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composer, 0), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0), 5), 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, changed >> 3 & 0xe, 0, 65020);
            // Closes the column, then the box, matching their starts in reverse order.
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        } else {
            composer.startReplaceableGroup(853538903);
            float spacing = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0);
            Modifier listModifier = SizeModifiers.fillMaxSize(empty);
            StartAlignment start = Alignments.start;
            // Wraps the padding_16 spacing and passes it in lazyColumn's arrangement position,
            // next to zero content padding.
            ElevationHolder arrangement = new ElevationHolder(spacing);
            float zero = 0;
            // The item content captures the state holder and the click handler; the constants
            // 196998 and 202 are the change and default flags for lazyColumn's own parameters.
            SpanUtils.lazyColumn(listModifier, null, ComposeBridges.paddingValues(zero, zero), false, arrangement, centerHorizontally, null, false, new ProfilesListContent(items, onClick, changed, 5), composer, 196998, 202);
        }
        // Shared end for whichever branch group was opened above.
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved message and handler are passed, so a replay with the same defaults bits
            // resolves to the same values again.
            scope.updateScope(new ProfilesListUpdate(profiles, message, onClick, changed, defaults, 12));
        }
    }

    public static final void profileItem(ProfileDetails profile, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(845488940);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(profile) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Skips when profile and modifier are both same or static and skipping is allowed.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // The row's measure policy uses start arrangement and vertical centring, so the avatar
            // and text block line up on their centres.
            ComposeStateHolder rowPolicy = ColumnLayout.columnMeasurePolicy(Alignments.start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeCompanion.Constructor;
            ModifierMaterializer rowContent = LayoutMaterializers.materializerOf(currentModifier);
            int rowFlags = ((dirty >> 3 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
            Checks.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals;
            Checks.set(composer, rowLocals, setLocals);
            NodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                CancellationHelper.updateNodeKey(rowHash, composer, rowHash, setKeyHash);
            }
            // Composes the modifier's materialized content directly instead of through the
            // emitLayoutNode helper used elsewhere, and opens group 2058660585 right after; the
            // matching ends come from endNodeGroups below.
            rowContent.materializer.invoke(ComposeInterop.skippableUpdater(composer), composer, Integer.valueOf(rowFlags >> 3 & 0x70));
            composer.startReplaceableGroup(2058660585);
            // Only the avatar URL is given; the mask 510 tells the constructor to default its
            // remaining eight arguments.
            ImageDefinition avatar = new ImageDefinition(profile.avatarUrl, null, null, null, null, null, null, null, null, 510);
            // Avatar sized to avatar_width with padding_2 all round.
            ComposeUtils.AvatarImage(0, 4, composer,
                    SizeModifiers.size(PaddingModifiers.paddingAll(empty,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composer, 0)), PrimitiveResources_androidKt.dimensionResource(R.dimen.avatar_width, composer, 0)), avatar, false);
            // Square padding_8 spacer between the avatar and the text.
            SpacerKt.Spacer(SizeModifiers.size(empty,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0)), composer, 0);
            // Only the second padding argument (padding_2) is supplied; mask 1 leaves the first at
            // its default.
            Modifier textsModifier = PaddingModifiers.paddingSymmetric(empty, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composer, 0), 1);
            composer.startReplaceableGroup(-483455358);
            ComposeStateHolder textsPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            int textsHash = composer.getCompoundKeyHash();
            CompositionLocalMap textsLocals = composer.getCurrentCompositionLocalMap();
            ModifierMaterializer textsContent = LayoutMaterializers.materializerOf(textsModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Checks.set(composer, textsPolicy, setMeasurePolicy);
            Checks.set(composer, textsLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textsHash))) {
                CancellationHelper.updateNodeKey(textsHash, composer, textsHash, setKeyHash);
            }
            CancellationHelper.emitLayoutNode(0, textsContent, ComposeInterop.skippableUpdater(composer), composer, 2058660585);
            // The mask 131070 defaults every optional Text parameter except the string.
            TextComponents.Text(profile.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The handle is formatted into text_at_handle; the 64 flag accompanies the varargs
            // form of stringResource.
            TextComponents.Text(StringResources_androidKt.stringResource(R.string.text_at_handle, new Object[]{profile.handle}, composer, 64), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // Closes the text column and then the row.
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileItemUpdate(profile, currentModifier, changed, defaults, 0));
        }
    }

    /**
     * Draws a selected or unselected checkbox image with a matching accessibility text. Here slot
     * 0 is `selected` and slot 1 is `modifier`, the reverse of the icon functions above, although
     * the parameter list still puts `modifier` first.
     */
    public static final void checkboxIcon(int changed, int defaults, Composer parentComposer, Modifier modifier, boolean selected) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(78500608);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Painter painter;
            int descriptionRes;
            // Each state has its own group key so that the painter remembered inside
            // painterResource is not reused across the switch.
            if (selected) {
                composer.startReplaceableGroup(256920282);
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_checkbox_selected_blue, composer, 0);
                descriptionRes = R.string.accessibility_selected_item;
            } else {
                composer.startReplaceableGroup(256920507);
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_checkbox, composer, 0);
                descriptionRes = R.string.accessibility_unselected_item;
            }
            // `dirty << 3 & 0x380` moves the modifier slot from bits 4-6 to bits 7-9, the
            // third-parameter slot of image, where this modifier is passed. Example: modifier
            // different (32) becomes 256, giving flags 264 with the constant 8.
            FoundationModifiers.image(painter, StringResources_androidKt.stringResource(descriptionRes, composer, 0), modifier, null, null, 0.0F, null, composer, dirty << 3 & 0x380 | 8, 120);
            // One end serves both branch groups.
            composer.endReplaceableGroup();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Here IconUpdate receives `selected` before the modifier, with 23 as the final
            // argument, unlike the two loading icons.
            scope.updateScope(new IconUpdate(selected, finalModifier, changed, defaults, 23));
        }
    }

    /**
     * Undo icon with the same loading behaviour as cameraIcon, plus `enabled`, which defaults to
     * true and fades the whole box when false. Slots: `modifier` bits 1-3, `loading` bits 4-6,
     * `enabled` bits 7-9.
     */
    public static final void undoIcon(Modifier modifier, boolean loading, boolean enabled, Composer parentComposer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1259307444);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // Skip condition for three parameters: 146 = 2 + 16 + 128 means all three are unchanged.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Disabled icons are drawn nearly transparent
            Modifier boxModifier = enabled ? currentModifier : FoundationModifiers.alpha(currentModifier, 0.1F);
            ComposeStateHolder boxPolicy = CancellationHelper.startBoxMeasurePolicy(composer, 733328855, Alignments.CENTER, false, composer, -1323940314);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeCompanion.Constructor;
            ModifierMaterializer content = LayoutMaterializers.materializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Checks.set(composer, boxPolicy, ComposeNodeCompanion.SetMeasurePolicy);
            Checks.set(composer, localMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                CancellationHelper.updateNodeKey(hash, composer, hash, setKeyHash);
            }
            // Flags 0 here, with the same box content helper used by the other icons.
            HashUtils.layoutContent(0, content, ComposeInterop.skippableUpdater(composer), composer, 2058660585, -376161611);
            if (loading) {
                ComposeHelpers2.Divider(SizeModifiers.fillMaxSize(empty), composer, 6, 0);
            }
            composer.endReplaceableGroup();
            // While loading, the icon is 60% of the box; otherwise it uses the unfaded caller
            // modifier, so the fade applies only once, through the box.
            Modifier iconModifier = loading ? SizeModifiers.fillMaxSizeFraction(empty, 0.6F) : currentModifier;
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_draw_undo, composer, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_draw_undo, composer, 0), iconModifier, null, null, 0.0F, null, composer, 8, 120);
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved or raw values, following the same rule as
            // permissionDialog.
            scope.updateScope(new UndoIconUpdate(currentModifier, loading, enabled, changed, defaults));
        }
    }

    /**
     * Narrows a long to an int, or throws. The cast keeps only the low 32 bits, so any value
     * outside the int range compares unequal. Example: 2147483648 casts to -2147483648, the check
     * fails, and an IllegalArgumentException with "Out of range: 2147483648" is thrown.
     */
    public static int toIntExact(long value) {
        int result = (int) value;
        com.google.common.base.Preconditions.checkArgument(result == value, "Out of range: %s", value);
        return result;
    }

    /**
     * Closes a resource and ignores it when null. An IOException from close is swallowed, but
     * unchecked exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Clamps `value` into [min, 1073741823], where 1073741823 is 2^30 − 1. Example: (5, 16)
     * returns 16, and (2000000000, 16) returns 1073741823. A `min` above the cap throws
     * IllegalArgumentException, with a message built by ComposeUtils.formatMessage.
     */
    public static int ensureCapacity(int value, int min) {
        boolean valid;
        if (min <= 1073741823) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            return Math.min(Math.max(value, min), 1073741823);
        }
        throw new IllegalArgumentException(ComposeUtils.formatMessage("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min), Integer.valueOf(1073741823)));
    }

    /**
     * Alternates characters, starting with `first`. `first` must be as long as `second` or exactly
     * one character longer; otherwise it throws. Example: ("ace", "bd") gives "abcde", while
     * ("ab", "abc") throws because the difference is -1.
     */
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder sb = new StringBuilder(capacity);
        // Iterating over `first` covers the extra trailing character when `first` is longer, and
        // the length guard stops `second` from being read past its end.
        for (int i = 0; i < first.length(); i++) {
            sb.append(first.charAt(i));
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Reads an orientation value from a TIFF-style block of `length` bytes at the current stream
     * position, and returns 0 when the header, the offset or the tag is not found. `remaining` and
     * `left` track how many bytes are still allowed, so that reads never run past `length`. Any
     * exception, checked or not, is rethrown as is through rethrowUnchecked.
     */
    public static int readExifOrientation(int length, InputStream stream) {
        try {
            int orientation = 0;
            boolean littleEndian;
            int offset;
            int remaining;
            // Eight bytes are needed for the header alone (a four-byte marker and a four-byte
            // offset), so shorter input yields 0 with nothing read.
            if (length <= 8) {
                littleEndian = false;
                offset = 0;
                remaining = 0;
            } else {
                // The marker is always read big-endian. Only two values are accepted: the first
                // selects little-endian for all later reads and the second selects big-endian. Any
                // other value logs "Invalid TIFF header" and returns 0.
                int byteOrderMark = StreamReader.readInteger(stream, 4, false);
                remaining = length - 4;
                String error;
                if (byteOrderMark != 1229531648 && byteOrderMark != 1296891946) {
                    error = "Invalid TIFF header";
                    littleEndian = false;
                    offset = 0;
                    ExifLog.warn(ComposeUtils2.class, error);
                    remaining = 0;
                } else {
                    if (byteOrderMark == 1229531648) {
                        littleEndian = true;
                    } else {
                        littleEndian = false;
                    }
                    offset = StreamReader.readInteger(stream, 4, littleEndian);
                    remaining -= 4;
                    // The offset counts from the block start, so it must be at least 8 (the bytes
                    // already read), and the gap after the header must fit in what is left.
                    // Example: length 100 and offset 8 give remaining 92 and a skip of 0.
                    if (offset < 8 || offset - 8 > remaining) {
                        error = "Invalid offset";
                        ExifLog.warn(ComposeUtils2.class, error);
                        remaining = 0;
                    }
                }
            }
            // When the earlier checks zeroed `remaining`, the guard below skips the whole search,
            // so a negative `toSkip` is never used.
            int toSkip = offset - 8;
            if (remaining != 0 && toSkip <= remaining) {
                stream.skip(toSkip);
                int left = remaining - toSkip;
                findOrientation: {
                    // 14 bytes is the two-byte entry count plus one twelve-byte entry; with less,
                    // no entry can hold the tag.
                    if (left >= 14) {
                        int entries = StreamReader.readInteger(stream, 2, littleEndian);
                        left -= 2;
                        while (true) {
                            int nextEntries = entries - 1;
                            // Each entry is 12 bytes, so the loop stops on running out of counted
                            // entries or bytes. Example: left 90 with 3 entries reads at most
                            // three tags.
                            if (entries <= 0 || left < 12) {
                                break;
                            }
                            int tag = StreamReader.readInteger(stream, 2, littleEndian);
                            left -= 2;
                            // 274 is the EXIF orientation tag
                            if (tag == 274) {
                                // Leaves the labelled block with `left` still set, so the value
                                // check below runs; falling out of the loop instead sets `left` to
                                // 0.
                                break findOrientation;
                            }
                            // Skips the other 10 bytes of a non-matching entry.
                            stream.skip(10L);
                            left -= 10;
                            entries = nextEntries;
                        }
                    }
                    left = 0;
                }
                // After the two-byte tag, 10 bytes of the entry remain. The next two fields must
                // read exactly 3 and 1 before the two-byte value is taken; otherwise the result
                // stays 0.
                if (left >= 10 && StreamReader.readInteger(stream, 2, littleEndian) == 3 && StreamReader.readInteger(stream, 4, littleEndian) == 1) {
                    orientation = StreamReader.readInteger(stream, 2, littleEndian);
                }
            }
            return orientation;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown
        // without wrapping. Because T is inferred as RuntimeException at the call site, checked
        // exceptions need no throws clause. The RuntimeException return type lets callers write
        // `throw rethrowUnchecked(...)` for flow analysis; the method never returns.
        throw (T) thrown;
    }

    /**
     * Narrows a long to an int by clamping to the int bounds instead of throwing. Example:
     * 3000000000 returns 2147483647, -3000000000 returns -2147483648, and 42 returns 42.
     */
    public static int toIntSaturated(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }}
