/*
 * Like labels are built directly on Compose's composer API. LikeCountLabel lays out a Row with the
 * count text and a small like button. LikeAddedByRow places that label at the end of a full-width
 * Box and, when a name is given, puts an "added by" text before it, built by
 * buildBoldStringResource with the name in bold. Its text's end padding comes from a remembered Dp
 * state that the label's onGloballyPositioned callback keeps at the label's width plus padding_8.
 * Each of the three composables computes dirty bits, skips when nothing changed, and registers a
 * restart lambda.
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;
import android.content.res.Resources;
import kotlin.text.StringsKt;
import com.telsavia.telsavia.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Like labels (moved out of LikeComposables and mended onto Compose): the like count with its small like button, the same
 * after an "added by" text, and the fade that shows or hides a like's content.
 */
public abstract class LikeLabels {
    public static final void LikeAddedByRow(LikeInfo like, String str, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(like, "like");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-203506336);
        // Bits 1–3 of changed (mask 14) describe like and bits 4–6 (mask 112) describe str. When
        // the caller left a group unset, the composer compares that argument, recording 4 for a
        // changed like or 2 for the same, and 32 or 16 likewise for str.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(like) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        final int dirtyFlags = dirty;
        // Mask 91 keeps bit 0 and the low two bits of each argument group. It equals 18 only when
        // both arguments are marked unchanged (2 | 16) and bit 0 is clear, so an unchanged like
        // and str, with the composer skipping, jump straight to the group end.
        if ((dirtyFlags & 91) != 18 || !composerImpl.getSkipping()) {
            Alignment centerRight = Alignment.Companion.getCenterEnd();
            Modifier.Companion companion = Modifier.Companion;
            final Applier currentNode = composerImpl.getApplier();
            if (str != null) {
                composerImpl.startReplaceGroup(-1335788670);
                final Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                // The padding_8 dimension serves as both the margin state's first value and the
                // offset added to the label width.
                final float dimenPx = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0);
                composerImpl.startReplaceGroup(-492369756);
                Object rememberedValue = composerImpl.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                // Composer.Empty marks a slot never written, so the margin state is created once
                // and survives recompositions, keeping whatever value the layout callback last
                // set.
                if (rememberedValue == emptyMarker) {
                    rememberedValue = LikeLabelParts.dpState(dimenPx);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                composerImpl.endReplaceGroup();
                final MutableState marginStart$delegate = (MutableState) rememberedValue;
                Modifier modifierH = SizeKt.fillMaxWidth(companion, 1.0F);
                MeasurePolicy rememberBoxMeasurePolicy = CancellationHelper.boxPolicy(composerImpl, 733328855, centerRight, false, composerImpl, -1323940314);
                final int cachedHashCode = composerImpl.getCompoundKeyHash();
                final CompositionLocalMap compositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                Function3 function3 = LayoutKt.modifierMaterializerOf(modifierH);
                if (!(currentNode instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // The layout node is created on first insertion or reused afterwards, and then
                // gets its measure policy and composition locals.
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composerImpl, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is written on insertion, or when the remembered hash
                // differs from the current one, so an unchanged hash is not rewritten on each
                // recomposition.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                    CancellationHelper.updateKeyHash(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
                }
                CancellationHelper.materialize(composerImpl, function3, composerImpl, 0, 2058660585);
                AnnotatedString buildBoldStringResource = buildBoldStringResource(R.string.text_added_by, composerImpl, str);
                TextStyle bodyText = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                // The text takes its end margin from the state, so it stops short of the label at
                // the Box's end, and reading the state makes this scope recompose when the
                // callback changes it. Defaults 120828 leaves bits 1, 11, 13 and 17 clear, so only
                // the padded modifier, overflow code 2, maxLines 1 and the bodyMedium style are
                // passed through; every other parameter, softWrap included, takes its default.
                LikeLabelParts.annotatedText(buildBoldStringResource, ComposeInterop.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0f, 0.0f, LikeLabelParts.dpValue(marginStart$delegate), 0.0f, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, bodyText, composerImpl, 0, 3120, 120828);
                Object marginDp = LikeLabelParts.dp(dimenPx);
                composerImpl.startReplaceGroup(1618982084);
                // The callback is rebuilt only when the margin state, the density or the boxed
                // padding dp changes; otherwise the remembered one is reused, so the modifier
                // stays equal across recompositions.
                boolean zChanged = composerImpl.changed(marginStart$delegate) | composerImpl.changed(density);
                boolean anyChanged = composerImpl.changed(marginDp) | zChanged;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (anyChanged || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new LikeLabelParts.LabelWidthMargin(density, dimenPx, marginStart$delegate);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                composerImpl.endReplaceGroup();
                // onGloballyPositioned feeds the label's laid-out width back into the margin. A
                // label 40 dp wide, with padding_8 at 8 dp, sets the margin to 48 dp and
                // recomposes the text with that end padding; the first frame uses the 8 dp start
                // value. Only like's change bits (dirtyFlags & 14) are forwarded.
                LikeCountLabel(like, OnGloballyPositionedModifierKt.onGloballyPositioned(companion, (Function1) rememberedValue2), composerImpl, dirtyFlags & 14, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1335787622);
                Modifier modifierH2 = SizeKt.fillMaxWidth(companion, 1.0F);
                composerImpl.startReplaceGroup(733328855);
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(centerRight, false, composerImpl, 0);
                composerImpl.startReplaceGroup(-1323940314);
                final int cachedHashCode2 = composerImpl.getCompoundKeyHash();
                final CompositionLocalMap compositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                Function3 function32 = LayoutKt.modifierMaterializerOf(modifierH2);
                if (!(currentNode instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor2);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composerImpl, compositionLocalScope2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 composeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode2))) {
                    CancellationHelper.updateKeyHash(cachedHashCode2, composerImpl, cachedHashCode2, composeSetter2);
                }
                CancellationHelper.materialize(composerImpl, function32, composerImpl, 0, 2058660585);
                // Without a name the Box holds only the label, and defaults 2 makes LikeCountLabel
                // use a plain Modifier.
                LikeCountLabel(like, null, composerImpl, dirtyFlags & 14, 2);
                composerImpl.endReplaceGroup();
            }
            CancellationHelper.endGroups(composerImpl, true, false, false, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart reuses the original changed value, and the lambda ORs in bit 0 to force the
        // restarted call to recompose.
        endRestartGroup.updateScope(new LikeLabelParts.LikeLabelRestart(like, str, null, changed, 0, 25));
    }

    public static final void LikeCountLabel(final LikeInfo like, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(like, "like");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(358559237);
        int dirty;
        // Defaults bit 0 sets 6 in like's group instead of comparing like. Bit 1 flags the
        // modifier with 48 and replaces it by Modifier only after the skip test.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(like) ? 4 : 2);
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
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            int count = like.getCount();
            // A zero or negative count emits no nodes, and the passed modifier is never applied.
            // In LikeAddedByRow this means the width callback never runs and the margin stays at
            // its padding_8 start.
            if (count > 0) {
                Alignment.Vertical dimenZero = Alignment.Companion.getTop();
                composerImpl.startReplaceGroup(693286680);
                MeasurePolicy composeStateHolder = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), dimenZero, composerImpl, 0);
                composerImpl.startReplaceGroup(-1323940314);
                final int cachedHashCode = composerImpl.getCompoundKeyHash();
                final CompositionLocalMap compositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                Function3 function3 = LayoutKt.modifierMaterializerOf(modifier2);
                // The masks cancel out: for any dirty, the 0x70 bits shifted left by 9 miss
                // 0x1c00, so packedFlags is always 6 and the value handed to the modifier
                // materializer, 6 >> 3 & 0x70, is 0.
                int packedFlags = ((dirty >> 3 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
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
                ComposeInterop.set(composerImpl, composeStateHolder, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composerImpl, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                    CancellationHelper.updateKeyHash(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
                }
                // Materializing after the key hash and before the children applies modifier2 to
                // this Row node.
                function3.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(packedFlags >> 3 & 0x70));
                composerImpl.startReplaceGroup(2058660585);
                String countText = String.valueOf(count);
                TextStyle labelText = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelLarge();
                // The count is printed as its decimal string in labelLarge, padded by padding_8
                // toward the button that follows.
                ComposeInterop.text(countText, ComposeInterop.padding(companion, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 0.0F, 11),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelText, composerImpl, 0, 0, 65532);
                // The button's state follows like.getLiked(), and its size is icon_tiny.
                LikeButtons.LikeButton(ComposeInterop.size(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.icon_tiny, composerImpl, 0)), false, like.getLiked(), composerImpl, 0, 2);
                CancellationHelper.endGroups(composerImpl, false, true, false, false);
            }
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // When bit 1 of defaults is set, modifier2 is the defaulted Modifier, and defaults is
        // passed on unchanged, so a restart defaults the modifier again.
        endRestartGroup.updateScope(new LikeLabelLambda(like, modifier2, changed, defaults, 8));
    }

    /**
     * Recomposes only when the flag or the content lambda instance changes, since changedInstance
     * compares by identity; the fade itself comes from LikeLabelParts.fadeVisibility.
     */
    public static final void LikeContentWrapper(final boolean z, final Function2 content, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1778538096);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(z) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        final int dirtyFlags = dirty;
        if ((dirtyFlags & 91) != 18 || !composerImpl.getSkipping()) {
            LikeLabelParts.fadeVisibility(z, content, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new LikeContentLambda(z, content, changed));
    }

    /**
     * The string is split at its first '%'. When the placeholder sits after index 0, the text
     * before it is normal weight, arg is bold, and the text from four characters past the '%' is
     * normal again. For example, "x %1$s y" yields normal "x ", the bold arg, then normal " y".
     */
    public static final AnnotatedString buildBoldStringResource(int id, Composer $composer, String arg1) {
        Intrinsics.checkNotNullParameter(arg1, "arg");
        ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        Composer composer = $composer;
        // The returned configuration is unused; reading it makes this call recompose when the
        // configuration changes, such as on a locale change, so the string is read again.
        composer.consume(configurationLocal);
        Resources resources = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        String string = resources.getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // indexOf returns -1 when there is no '%', and that case goes to the else branch along
        // with a '%' at index 0.
        int placeholderIndex = StringsKt.indexOf(string, '%', 0, false);
        AnnotatedString composeTextResult;
        if (placeholderIndex > 0) {
            AnnotatedString.Builder textBuilder = new AnnotatedString.Builder();
            FontWeight weight;
            FontWeight normalWeight = weight = FontWeight.Companion.getNormal();
            // Each pushStyle is matched by a pop in a finally block, so the builder's style stack
            // stays balanced even if an append throws.
            int prefixStyle = textBuilder.pushStyle(LikeLabelParts.weightStyle(weight));
            try {
                String prefix = string.substring(0, placeholderIndex);
                Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                textBuilder.append(prefix);
            } finally {
                textBuilder.pop(prefixStyle);
            }
            FontWeight boldWeight = FontWeight.Companion.getBold();
            int argStyle = textBuilder.pushStyle(LikeLabelParts.weightStyle(boldWeight));
            try {
                textBuilder.append(arg1);
            } finally {
                textBuilder.pop(argStyle);
            }
            int suffixStyle = textBuilder.pushStyle(LikeLabelParts.weightStyle(normalWeight));
            // Skips the four-character placeholder
            int suffixStart = placeholderIndex + 4;
            try {
                // Exactly four characters are dropped, the length of a placeholder such as %1$s. A
                // string ending fewer than four characters after the '%' makes substring throw
                // StringIndexOutOfBoundsException.
                String suffix = string.substring(suffixStart, string.length());
                Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                textBuilder.append(suffix);
            } finally {
                textBuilder.pop(suffixStyle);
            }
            composeTextResult = textBuilder.toAnnotatedString();
        } else {
            // Here arg comes first in bold, followed by the string from index 4 in normal weight.
            // For a string with no '%' this likewise drops its first four characters, and a string
            // shorter than four throws.
            AnnotatedString.Builder textBuilder2 = new AnnotatedString.Builder();
            FontWeight boldWeight2 = FontWeight.Companion.getBold();
            int argStyle = textBuilder2.pushStyle(LikeLabelParts.weightStyle(boldWeight2));
            try {
                textBuilder2.append(arg1);
            } finally {
                textBuilder2.pop(argStyle);
            }
            FontWeight normalWeight2 = FontWeight.Companion.getNormal();
            int suffixStyle = textBuilder2.pushStyle(LikeLabelParts.weightStyle(normalWeight2));
            try {
                String suffix = string.substring(4, string.length());
                Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                textBuilder2.append(suffix);
            } finally {
                textBuilder2.pop(suffixStyle);
            }
            composeTextResult = textBuilder2.toAnnotatedString();
        }
        return composeTextResult;
    }
}
