/*
 * Shared Jetpack Compose building blocks for collection and classroom screens, plus two plain
 * helpers: one maps a sort order to a sort field and one checks whether any broadcast receiver
 * matches an Intent. Each composable works on the ComposerImpl behind the given Composer. It opens
 * a restart group, optionally skips when its inputs are unchanged, and emits one layout node per
 * Row or Box: create on first insert, reuse afterwards, then set measure policy, locals and key
 * hash. It finally registers a lambda that re-invokes it on recomposition. TitleSection takes its
 * text from getDisplayLabel, and ActivityStatusBadge hands assignment-based badges to
 * ActivityStatusChip.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.telsavia.commons.data.Preference;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.dev.LogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.PreferencesViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.UserViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel;

import java.net.IDN;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiUtils {
    /**
     * Resolves the text to show for a collection. A non-null titleId is looked up through the
     * given TextResolver inside composition; otherwise the literal title field is returned. It
     * must run during composition, because the resolver is invoked with the composer.
     */
    public static final String getDisplayLabel(CollectionDetails details, TextResolver mapping, Composer composer) {
        Intrinsics.checkNotNullParameter(details, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The replaceable group brackets the resolver call, so the slot table keeps a stable group
        // here whichever branch is taken.
        composerImpl.startReplaceableGroup(1462700686);

        Integer titleRes = details.titleId;
        // For example, a titleId of some string resource yields that resource's text, while a null
        // titleId with title "Spring Unit" yields "Spring Unit" unchanged. The trailing 0 is the
        // changed-flag word passed to the resolver.
        String label = titleRes != null ? (String) mapping.invoke(titleRes, composerImpl, Integer.valueOf(0)) : details.title;

        composerImpl.endReplaceableGroup();

        return label;
    }

    /**
     * Pure mapping with no composer, so it can be called outside composition, for instance when
     * building a query.
     */
    public static final SortField toSortOrder(SortOrder sortOrder) {
        Intrinsics.checkNotNullParameter(sortOrder, "<this>");

        // Maps by ordinal, so the first three SortOrder constants must keep this order. Any
        // later constant throws.
        switch (sortOrder.ordinal()) {
            case 0:
                return SortField.CREATED;

            case 1:
                return SortField.UPDATED;

            case 2:
                return SortField.ALPHABETICAL;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Draws the back-arrow image, either bare or centred over an animated backdrop. changed
     * carries per-parameter change bits from the caller, with modifier in the 0xe slot and
     * backdrop in the 0x70 slot. Bit 1 of defaults means use the default modifier, and bit 2 means
     * backdrop defaults to false.
     */
    public static final void BackButton(int changed, int defaults, Composer composer, Modifier modifier, boolean backdrop) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(237733090);
        // Kept as a separate value because it is checked twice: once for the dirty bits here and
        // once to substitute Modifier.Companion after the skip test.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier1;

        // A defaulted modifier is marked static (6). If the caller gave no information (slot bits
        // 0), the composer is asked, and the result is 4 when the modifier changed or 2 when it is
        // the same. Otherwise the caller's bits are trusted as they are.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier1 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        // Same scheme for backdrop in the next 3-bit slot: 0x30 marks it static, 32 marks it
        // changed and 16 marks it unchanged.
        int backdropDefault = defaults & 2;
        if (backdropDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(backdrop) ? 32 : 16;
        }
        // 0x5b tests the force bit and the changed/same bits of both slots. If both inputs are
        // unchanged, dirty is 2|16 = 18 and the body is skipped while the composer allows
        // skipping. If the modifier changed, dirty is 4|16 = 20, and 20 & 0x5b = 16, so the body
        // runs.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are substituted only when the body runs. A skipped call keeps the
            // parameters as passed, and those are what the restart lambda captures.
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (backdropDefault != 0) {
                backdrop = false;
            }

            // The two branches use different replaceable group keys, so switching backdrop on or
            // off replaces the subtree instead of reusing mismatched slots.
            if (backdrop) {
                composerImpl.startReplaceableGroup(255195547);

                BoxAlignment center = CompositionDefaults.center;
                composerImpl.startReplaceableGroup(733328855);
                // A centred Box policy without propagating minimum constraints; it is computed
                // before the node is started because the node setters below apply it.
                ComposeStateHolder boxPolicy = BoxPolicies.boxMeasurePolicy(center, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = ComposeNodeCompanion.Constructor;
                ModifierMaterializer boxContent = LayoutMaterializers.materializerOf(modifier1);
                int boxFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
                // Nodes can only be emitted when the composition's applier is a UI Applier;
                // invalidApplier stops composition with an error otherwise.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                // On first composition a new layout node is built from the factory; on
                // recomposition the existing node at this position is reused, and only the setters
                // below update it.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.update(composerImpl, boxPolicy, ComposeNodeCompanion.measurePolicySetter);
                Assertions.update(composerImpl, boxLocals, ComposeNodeCompanion.localsSetter);

                NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                // The key hash is written only on insert or when the remembered value differs,
                // which avoids touching the node on every recomposition.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                    ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
                }
                boxContent.materializer.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(boxFlags >> 3 & 0x70));
                composerImpl.startReplaceableGroup(2058660585);
                // The animated background fills the whole box, and the arrow is drawn over it in
                // the call below.
                UiHelpers.AnimatedBackground(SizeModifiers.fillMaxSize(empty), false, 0.5F, null, composerImpl, 390, 10);
                // The arrow fills 80 percent of the box in each dimension, so a band of backdrop
                // shows around it. The accessibility string gives the image its content
                // description.
                FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composerImpl, 0),
                        StringResources_androidKt.stringResource(R.string.accessibility_go_back, composerImpl, 0), SizeModifiers.fillMaxSizeFraction(empty, 0.8F),
                        null, null, 0.0F, null, composerImpl, 392, 120);
                // Balances the box's node and groups opened above, leaving only the branch group
                // for the shared end below.
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
            } else {
                // Without a backdrop, no Box is emitted, and the caller's modifier goes straight
                // onto the image.
                composerImpl.startReplaceableGroup(255196038);
                // The modifier's change bits sit in slot 0xe here but in the image's
                // third-parameter slot 0x380 there; shifting left by 6 moves them, since 0xe << 6
                // = 0x380.
                FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composerImpl, 0),
                        StringResources_androidKt.stringResource(R.string.accessibility_go_back, composerImpl, 0), modifier1, null, null, 0.0F, null, composerImpl,
                        dirty << 6 & 0x380 | 8, 120);
            }

            // Closes whichever branch group was opened, 255195547 or 255196038, on both paths.
            composerImpl.endReplaceableGroup();
        }
        // A null scope means nothing read during this call can trigger a restart, so no lambda is
        // registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda re-invokes BackButton with the resolved modifier and backdrop and the
            // original changed and defaults words.
            scope.updateScope(new ModifierFlagLambda(modifier1, backdrop, changed, defaults, 6));
        }
    }

    /**
     * Lays out a single row with the collection's cover card followed by its display label,
     * vertically centred at a fixed label height. Unlike BackButton, this composable has no skip
     * test, so the body runs on every recomposition. Bit 2 of defaults means the default modifier,
     * and bit 4 means LANDSCAPE orientation.
     */
    public static final void TitleSection(CollectionDetails collectionDetails, Modifier modifier, CoverCardParts.ImageOrientation shape, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(collectionDetails, "c");

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(446006248);
        Modifier empty = Modifier.Companion;
        // Defaults are resolved at once, because no skip path needs the raw parameters.
        Modifier modifier1 = (defaults & 2) != 0 ? empty : modifier;
        CoverCardParts.ImageOrientation shape1 = (defaults & 4) != 0 ? CoverCardParts.ImageOrientation.LANDSCAPE : shape;

        // The row's height comes from the label_height dimension resource and is applied on top of
        // the caller's modifier, so a caller-supplied height earlier in the chain is combined with
        // it and not replaced.
        Modifier rowModifier = ComposeInterop.height(modifier1, PrimitiveResources_androidKt.dimensionResource(R.dimen.label_height, composerImpl, 0));
        VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
        composerImpl.startReplaceableGroup(693286680);
        ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.start, centerVertically, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        NodeFactory factory = ComposeNodeCompanion.Constructor;
        ModifierMaterializer rowContent = LayoutMaterializers.materializerOf(rowModifier);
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

        Assertions.update(composerImpl, rowPolicy, ComposeNodeCompanion.measurePolicySetter);
        Assertions.update(composerImpl, rowLocals, ComposeNodeCompanion.localsSetter);
        NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
            ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        // Runs the row modifier's materializer and opens the content group (2058660585) that the
        // children below belong to.
        LayoutHelpers.materialize(0, rowContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);

        // The shape's change bits occupy TitleSection's third slot (0x380); shifting left by 3
        // moves them to DefinitionCard's fourth slot, as 0x380 << 3 = 0x1c00.
        CoverCards.DefinitionCard(UiUtilsParts.coverOf(collectionDetails), null, null, shape1, false, composerImpl, changed << 3 & 0x1c00, 22);
        // The label is resolved through getDisplayLabel with the collection-label resolver, and it
        // gets start padding only: mask 14 marks the last three padding values as defaulted.
        TextComposables.Text(getDisplayLabel(collectionDetails, TextResolver.COLLECTION_LABEL, composerImpl),
                PaddingModifiers.paddingDefaults(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composerImpl, 0, 3120, 120828);

        // Closes the row's content group, node and layout groups, then ends the restart group,
        // returning its scope.
        ScopeUpdateScope scope = GroupHelpers.endGroupsAndRestart(composerImpl, false, true, false, false);
        if (scope != null) {
            // The restart lambda receives the already-resolved modifier and shape, so a restart
            // does not re-apply defaults.
            scope.updateScope(new TitleSectionLambda(collectionDetails, modifier1, shape1, changed, defaults, 11));
        }
    }

    /**
     * Shows one status pill for an activity, and an assignment takes priority over raw activity
     * data when both are given. With an assignment, drawing is delegated to ActivityStatusChip.
     * With only activity data, it draws the status pill followed by a started/participants
     * counter. With neither, nothing is drawn. Bit 4 of defaults means the default modifier, and
     * bit 8 means outlined is false.
     */
    public static final void ActivityStatusBadge(CollectionActivityAssignment assignment, ActivityData activityData, Modifier modifier, boolean outlined, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-565107558);
        Modifier empty = Modifier.Companion;
        Modifier modifier1;
        if ((defaults & 4) != 0) {
            modifier1 = empty;
        } else {
            modifier1 = modifier;
        }
        if ((defaults & 8) != 0) {
            outlined = false;
        }
        // When an assignment is present, activityData is ignored entirely, even if it is non-null.
        if (assignment != null) {
            composerImpl.startReplaceableGroup(-1705667479);
            Badge badge = BadgeMapping.fromAssignment(assignment);
            if (badge != null) {
                // The modifier's bits sit in this function's third slot (0x380); shifting right by
                // 3 gives 0x70, which is the chip's second (modifier) slot.
                ActivityStatusChip(badge, modifier1, composerImpl, changed >> 3 & 0x70, 0);
            }
            composerImpl.endReplaceableGroup();
        } else {
            if (activityData != null) {
                composerImpl.startReplaceableGroup(-1705667302);
                // OPEN shows as active, CLOSED as in review and COMPLETE as complete.
                Classroom.ActivityStatus status = activityData.getStatus();
                Badge badge;
                switch (status) {
                    case OPEN:
                        badge = Badge.ACTIVE;
                        break;
                    case CLOSED:
                        badge = Badge.IN_REVIEW;
                        break;
                    case COMPLETE:
                        badge = Badge.COMPLETE;
                        break;
                    default:
                        // Any other status leaves badge null, and then nothing is drawn, though
                        // the replaceable group opened above is still ended.
                        badge = null;
                        break;
                }

                if (badge != null) {
                    // When not outlined the border width is 0, so the border modifier draws
                    // nothing visible, while the chain keeps the same shape either way.
                    float borderWidth = outlined ? (float) 2 : 0;
                    ProvidableCompositionLocal colorsLocal = ThemeLocal.colors;
                    // RoundedCornerShape(50) rounds corners by 50 percent of the size, which gives
                    // a pill. Border and fill both use the theme's surface colour, read twice
                    // through the composition local.
                    Modifier outerModifier = FoundationModifiers.background(ComposeInterop.border(modifier1, borderWidth,
                            ((ThemeColors) composerImpl.consume(colorsLocal)).surface(), RoundedCornerShapeKt.RoundedCornerShape(50)), ((ThemeColors) composerImpl.consume(colorsLocal)).surface(), RoundedCornerShapeKt.RoundedCornerShape(50));
                    VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
                    composerImpl.startReplaceableGroup(693286680);
                    HorizontalArrangement start = Alignments.start;
                    ComposeStateHolder outerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int outerHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = ComposeNodeCompanion.Constructor;
                    ModifierMaterializer outerContent = LayoutMaterializers.materializerOf(outerModifier);
                    // The applier cannot change during this call, so one check is reused for all
                    // five nodes below, as are the factory and setters.
                    boolean validApplier = composerImpl.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
                    Assertions.update(composerImpl, outerPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
                    Assertions.update(composerImpl, outerLocals, setLocals);
                    NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), outerHash)) {
                        ComposeUtils.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setHash);
                    }
                    LayoutHelpers.materialize(0, outerContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
                    // Inner pill tinted with the badge's own background colour and padded by
                    // padding_2; it holds the icon and the status label.
                    Modifier statusModifier = PaddingModifiers.paddingAll(FoundationModifiers.background(empty, ColorResources_androidKt.colorResource(badge.backgroundColor, composerImpl, 0),
                            RoundedCornerShapeKt.RoundedCornerShape(50)), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composerImpl, 0));
                    composerImpl.startReplaceableGroup(693286680);
                    ComposeStateHolder statusPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int statusHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap statusLocals = composerImpl.getCurrentCompositionLocalMap();
                    ModifierMaterializer statusContent = LayoutMaterializers.materializerOf(statusModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, statusPolicy, setPolicy);
                    Assertions.update(composerImpl, statusLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), statusHash)) {
                        ComposeUtils.updateCompositeKeyHash(statusHash, composerImpl, statusHash, setHash);
                    }
                    LayoutHelpers.materialize(0, statusContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
                    // The icon gets horizontal padding only: mask 2 leaves the vertical value at
                    // its default.
                    BadgeIcons.BadgeIcon(badge, PaddingModifiers.paddingSymmetric(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0), 0.0F, 2), composerImpl, 0,
                            0);
                    // Label text and colour both come from resource ids stored on the Badge, and
                    // the style is the app typography's label style.
                    String label = StringResources_androidKt.stringResource(badge.label, composerImpl, 0);
                    long textColor = ColorResources_androidKt.colorResource(badge.textColor, composerImpl, 0);
                                        TextStyle labelStyle = LocalAppTypography.INSTANCE.getCurrent(composerImpl, 0).getLabel();
                    TextComposables.Text(label, PaddingModifiers.paddingDefaults(empty, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0), 0.0F,
                            11), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0, 3120,
                            55288);
                    // Balances the status row's content group, node and groups, so the progress
                    // box that follows is a sibling of the status pill inside the outer row.
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                    // The progress section sits in a top-start Box with only start padding (mask
                    // 14), which separates it from the status pill.
                    Modifier progressBoxModifier = PaddingModifiers.paddingDefaults(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composerImpl, 0), 0.0F, 0.0F, 0.0F,
                            14);
                    composerImpl.startReplaceableGroup(733328855);
                    ComposeStateHolder progressBoxPolicy = BoxPolicies.boxMeasurePolicy(CompositionDefaults.topStart, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int progressBoxHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap progressBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    ModifierMaterializer progressBoxContent = LayoutMaterializers.materializerOf(progressBoxModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, progressBoxPolicy, setPolicy);
                    Assertions.update(composerImpl, progressBoxLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), progressBoxHash)) {
                        ComposeUtils.updateCompositeKeyHash(progressBoxHash, composerImpl, progressBoxHash, setHash);
                    }
                    LayoutHelpers.materialize(0, progressBoxContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
                    // Progress pill using the progressCountsBackground colour, holding the
                    // shared-icon indicator and the counts text.
                    Modifier progressRowModifier = PaddingModifiers.paddingAll(FoundationModifiers.background(empty,
                            ColorResources_androidKt.colorResource(R.color.progressCountsBackground, composerImpl, 0), RoundedCornerShapeKt.RoundedCornerShape(50)), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composerImpl, 0));
                    composerImpl.startReplaceableGroup(693286680);
                    ComposeStateHolder progressRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int progressRowHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap progressRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    ModifierMaterializer progressRowContent = LayoutMaterializers.materializerOf(progressRowModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, progressRowPolicy, setPolicy);
                    Assertions.update(composerImpl, progressRowLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), progressRowHash)) {
                        ComposeUtils.updateCompositeKeyHash(progressRowHash, composerImpl, progressRowHash, setHash);
                    }
                    LayoutHelpers.materialize(0, progressRowContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
                    // The indicator box is fixed at 18 by 14 with horizontal padding_2.
                    Modifier indicatorModifier = PaddingModifiers.paddingSymmetric(ComposeInterop.size(empty, 18, 14),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composerImpl, 0), 0.0F, 2);
                    // This helper opens the box layout group, computes a centred box policy and
                    // opens the inner group. This covers the same steps the other layouts write
                    // out by hand.
                    ComposeStateHolder indicatorPolicy = ComposeUtils.boxPolicy(composerImpl, 733328855, CompositionDefaults.center, false, composerImpl, -1323940314);
                    int indicatorHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap indicatorLocals = composerImpl.getCurrentCompositionLocalMap();
                    ModifierMaterializer indicatorContent = LayoutMaterializers.materializerOf(indicatorModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, indicatorPolicy, setPolicy);
                    Assertions.update(composerImpl, indicatorLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), indicatorHash)) {
                        ComposeUtils.updateCompositeKeyHash(indicatorHash, composerImpl, indicatorHash, setHash);
                    }
                    LayoutHelpers.materialize(0, indicatorContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
                    // Draws the shared icon centred in the indicator box.
                    CoverCards.SharedIcon(0, 3, composerImpl, null, false);
                    // These four calls close the indicator box by hand: content group, node, then
                    // the two layout groups opened before it.
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    // Plain string concatenation: 3 started of 12 participants gives "3/12".
                    String counts = activityData.getStartedCount() + "/" + activityData.getParticipantCount();
                    long countsColor = ColorResources_androidKt.colorResource(R.color.progressCounts, composerImpl, 0);
                    TextStyle countsStyle = LocalAppTypography.INSTANCE.getCurrent(composerImpl, 0).getLabel();
                    Modifier countsModifier = PaddingModifiers.paddingDefaults(empty, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0), 0.0F,
                            11);
                    TextComposables.Text(counts, countsModifier, countsColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, countsStyle, composerImpl, 0, 3120,
                            55288);
                    // Each of these three calls closes one layout, in order: the progress row, the
                    // progress box, then the outer pill row.
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                }
            } else {
                // With neither an assignment nor activity data, an empty group with its own key is
                // still opened. Moving between the three cases then swaps groups cleanly instead
                // of misreading stored slots.
                composerImpl.startReplaceableGroup(-1705664076);
            }
            // Ends the group of whichever non-assignment branch ran: the activity-data group or
            // the empty one.
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes with the resolved modifier and outlined flag and the
            // original changed and defaults words.
            scope.updateScope(new ActivityBadgeLambda(assignment, activityData, modifier1, outlined, changed, defaults, 2));
        }
    }

    /**
     * Draws a badge as a bordered pill with its icon and label, inside a top-start Box. badge uses
     * slot 0xe and modifier uses 0x70 of changed, and bit 2 of defaults means the default
     * modifier.
     */
    public static final void ActivityStatusChip(Badge badge, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2031002291);
        int dirty;
        // Bit 1 of defaults only marks badge's slot as static (6); badge itself is used as passed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(badge) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier's change bits follow the same scheme: 0x30 marks it static, 32 marks it
        // changed and 16 marks it unchanged.
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        // As in BackButton, (dirty & 0x5b) == 18 holds when both badge and modifier are unchanged
        // or static and nothing forces recomposition, so the whole body is skipped.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            // A null badge emits no nodes, but the restart group is still ended and the restart
            // scope registered below.
            if (badge != null) {
                composerImpl.startReplaceableGroup(733328855);
                ComposeStateHolder boxPolicy = BoxPolicies.boxMeasurePolicy(CompositionDefaults.topStart, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = ComposeNodeCompanion.Constructor;
                ModifierMaterializer boxContent = LayoutMaterializers.materializerOf(modifier1);
                int boxFlags = ((dirty >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
                boolean validApplier = composerImpl.getApplier() instanceof Applier;
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
                Assertions.update(composerImpl, boxPolicy, setPolicy);
                NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
                Assertions.update(composerImpl, boxLocals, setLocals);
                NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                    ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
                }
                LayoutHelpers.materialize(boxFlags >> 3 & 0x70, boxContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
                // The 2-unit border uses the theme surface colour while the fill uses the badge
                // colour, so on a surface background the border reads as a gap around the pill.
                Modifier chipModifier = PaddingModifiers.paddingAll(FoundationModifiers.background(ComposeInterop.border(empty,
                        2, composerImpl.consume(ThemeLocal.colors).surface(), RoundedCornerShapeKt.RoundedCornerShape(50)), ColorResources_androidKt.colorResource(badge.backgroundColor, composerImpl, 0), RoundedCornerShapeKt.RoundedCornerShape(50)),
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0));
                VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
                composerImpl.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.start, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                ModifierMaterializer rowContent = LayoutMaterializers.materializerOf(chipModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.update(composerImpl, rowPolicy, setPolicy);
                Assertions.update(composerImpl, rowLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                    ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
                }
                LayoutHelpers.materialize(0, rowContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
                // dirty & 0xe passes the badge's own change bits to BadgeIcon, whose first
                // parameter is also the badge.
                BadgeIcons.BadgeIcon(badge, PaddingModifiers.paddingSymmetric(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 0.0F, 2), composerImpl,
                        dirty & 0xe, 0);
                String label = StringResources_androidKt.stringResource(badge.label, composerImpl, 0);
                long textColor = ColorResources_androidKt.colorResource(badge.textColor, composerImpl, 0);
                TextStyle labelStyle = LocalAppTypography.INSTANCE.getCurrent(composerImpl, 0).getLabel();
                TextComposables.Text(label, PaddingModifiers.paddingDefaults(empty, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 0.0F, 11),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0, 3120, 55288);
                // The two calls close the inner row and then the outer box, in that order.
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and the original changed and defaults
            // words.
            scope.updateScope(new StatusChipLambda(badge, modifier1, changed, defaults, 0));
        }
    }

    /**
     * Checks whether any broadcast receiver matches the Intent; activities and services are not
     * considered. Flags 0 applies no extra filtering, and results are limited to packages this app
     * is allowed to see under the platform's package visibility rules.
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Returns true only for a non-null list with at least one entry, so an empty list gives
        // false.
        return list != null && list.size() > 0;
    }

}
