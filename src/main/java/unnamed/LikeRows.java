/*
 * Draws an item's like row with Compose. It is a Row whose first child is a tappable box with the
 * like count, shown only when the count is positive, and whose second child is a tappable box
 * holding the like button. LikeCountRow first uses the changed and defaults bit masks to decide
 * whether it may skip, then fills in the default modifier and style. It then builds each layout
 * node in the same order: start, create or reuse, configure, materialize. Both taps go through
 * ClickLambda to the resolved LikeCountStyle, and the restart scope re-enters LikeCountRow through
 * LikeRowLambda with the already resolved arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.telsavia.telsavia.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * An item's like row (moved out of LikeComposables and mended onto Compose): its like count, a tap on which shows who
 * liked it, and its like button, a tap on which likes or unlikes it (LikeRowParts.kt holds its style and button). The
 * note screen shows it.
 */
public abstract class LikeRows {
    /**
     * Each parameter owns a three-bit slot in changed and dirty: like uses bits 1 to 3, modifier
     * bits 4 to 6 and style bits 7 to 9. Within a slot, 4 means changed and 2 means unchanged, and
     * bit 0 of changed marks a restart call. Bits 1, 2 and 4 of defaults mark like, modifier and
     * style as omitted.
     */
    public static final void LikeCountRow(final LikeInfo like, Modifier modifier, LikeCountStyle likeCountStyle, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(like, "like");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1213703439);
        int dirty;
        // A slot the caller already reports is kept as it is. Otherwise the composer compares the
        // new value with the stored one, so an unchanged like yields 2 | changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(like) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        LikeCountStyle resolvedStyle;
        // The style slot is filled the same way, except that an omitted style counts as unchanged
        // (128) without asking the composer.
        if ((changed & 896) == 0) {
            int styleFlag;
            if ((defaults & 4) == 0) {
                resolvedStyle = likeCountStyle;
                if (composerImpl.changed(likeCountStyle)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                resolvedStyle = likeCountStyle;
                styleFlag = 128;
            }
            dirty |= styleFlag;
        } else {
            resolvedStyle = likeCountStyle;
        }
        // 731 masks bit 0 plus the changed and unchanged bits of all three slots. 146 is 2 + 16 +
        // 128, meaning every slot is unchanged and nothing is forced, so the body is skipped only
        // in that case and only when the composer allows skipping.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // On a restart (bit 0 of changed) with valid defaults, the arguments already hold
            // resolved defaults and are kept. The style slot is still cleared when the style was
            // omitted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // A first or invalidated call fills in omitted arguments: Modifier itself for the
                // modifier, and the do-nothing taps for the style. Clearing bits 0x380 drops the
                // style's slot, since the default never changes.
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if ((defaults & 4) != 0) {
                    resolvedStyle = LikeCountStyleDefaults.DEFAULT;
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            // The Row uses start arrangement and top alignment. Its measure policy, key hash and
            // composition locals feed the node that is set up below.
            Alignment.Vertical dimenZero = Alignment.Companion.getTop();
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicy composeStateHolder = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), dimenZero, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            final int cachedHashCode = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap compositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 function3 = LayoutKt.modifierMaterializerOf(modifier2);
            // For any dirty value this comes to 6. The modifier bits land at 0x70, shifting by 9
            // moves them to 0xE000, and masking with 0x1c00 leaves nothing. The flags passed to
            // materialize are therefore 6 >> 3 & 0x70 = 0.
            int packedFlags = ((dirty >> 3 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // This check runs once here, and both box nodes below reuse its result.
            boolean validNode = composerImpl.getApplier() instanceof Applier;
            if (!validNode) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // A node is created only on first insertion. On recomposition the existing node is
            // reused and only its properties are set again.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, composeStateHolder, setMeasurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, compositionLocalScope, setLocalScope);
            Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged hash costs no update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                CancellationHelper.updateKeyHash(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
            }
            CancellationHelper.materialize(composerImpl, function3, composerImpl, packedFlags >> 3 & 0x70, 2058660585); composerImpl.startReplaceGroup(249969106);
            // With a count of 0 or below, the count box is left out and only the like button
            // shows; with 3 likes, the box shows the text 3.
            int count = like.getCount();
            if (count > 0) {
                // The count box is at least padding_20 wide, and its tap runs the style's
                // onCountClick through ClickLambda kind 0.
                Modifier modifierK = ComposeInterop.clickable(ComposeInterop.minWidth(companion,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_20, composerImpl, 0)), false, new ClickLambda(resolvedStyle, 0), 7);
                // The count is placed at the center end of its box, next to the like button.
                MeasurePolicy rememberBoxMeasurePolicy = CancellationHelper.boxPolicy(composerImpl, 733328855, Alignment.Companion.getCenterEnd(), false, composerImpl, -1323940314);
                final int cachedHashCode2 = composerImpl.getCompoundKeyHash();
                final CompositionLocalMap compositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                Function3 function32 = LayoutKt.modifierMaterializerOf(modifierK);
                if (!validNode) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, rememberBoxMeasurePolicy, setMeasurePolicy);
                ComposeInterop.set(composerImpl, compositionLocalScope2, setLocalScope);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode2))) {
                    CancellationHelper.updateKeyHash(cachedHashCode2, composerImpl, cachedHashCode2, composeSetter);
                }
                function32.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceGroup(2058660585);
                String countText = String.valueOf(count);
                // The count text uses the theme's labelLarge style and is padded by padding_16 and
                // padding_4.
                TextStyle countText2 = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelLarge();
                ComposeInterop.text(countText, ComposeInterop.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0),
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, countText2, composerImpl, 0, 0, 65532);
                // This closes the count box's groups and node before the replace group around the
                // optional count ends, so both branches leave the composer balanced.
                CancellationHelper.endGroups(composerImpl, false, true, false, false);
            }
            composerImpl.endReplaceGroup();
            // The button box is at least padding_32 wide and padded by padding_4, and its tap runs
            // onLikeClick through ClickLambda kind 1.
            Modifier modifierK2 = ComposeInterop.clickable(ComposeInterop.padding(ComposeInterop.minWidth(companion,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composerImpl, 0)), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0), 1), false,
                    new ClickLambda(resolvedStyle, 1), 7);
            MeasurePolicy rememberBoxMeasurePolicy2 = CancellationHelper.boxPolicy(composerImpl, 733328855, Alignment.Companion.getCenter(), false, composerImpl, -1323940314);
            final int cachedHashCode3 = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap compositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
            Function3 function33 = LayoutKt.modifierMaterializerOf(modifierK2);
            if (!validNode) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rememberBoxMeasurePolicy2, setMeasurePolicy);
            ComposeInterop.set(composerImpl, compositionLocalScope3, setLocalScope);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode3))) {
                CancellationHelper.updateKeyHash(cachedHashCode3, composerImpl, cachedHashCode3, composeSetter);
            }
            CancellationHelper.materialize(composerImpl, function33, composerImpl, 0, 2058660585);
            // The button gets no modifier and only the liked flag, which picks the filled or the
            // outlined heart.
            LikeButtons.LikeButton(null, false, like.getLiked(), composerImpl, 0, 3);
            // The first call closes the button box and the second closes the Row.
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        // A null scope means nothing read during this call can invalidate it, so no restart is
        // registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart passes modifier2 and resolvedStyle with changed | 1. On the next run, the
        // defaults branch therefore keeps these resolved values instead of recomputing them.
        endRestartGroup.updateScope(new LikeRowLambda(like, modifier2, resolvedStyle, changed, defaults, 15));
    }
}
