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

public abstract class UiUtils {
    /**
     * The resource title takes precedence; otherwise details.title is returned as stored.
     */
    public static final String getDisplayLabel(CollectionDetails details, TextResolver mapping, Composer composer) {
        Preconditions.checkParameter("<this>", details);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1462700686);

        Integer titleRes = details.titleRes;
        String label = titleRes != null ? (String) mapping.invoke(titleRes, composerImpl, Integer.valueOf(0)) : details.title;

        composerImpl.endGroup(false);

        return label;
    }

    public static final SortField toSortOrder(ContentState contentState) {
        Preconditions.checkParameter("<this>", contentState);

        // Maps by ordinal, so the first three ContentState constants must keep this order. Any
        // later constant throws.
        switch (contentState.ordinal()) {
            case 0:
                return SortField.CREATED;

            case 1:
                return SortField.UPDATED;

            case 2:
                return SortField.ALPHABETICAL;

            default:
                throw new UnknownResultException();
        }
    }


    /**
     * Back arrow with a content description. With backdrop it is centred in a box over an animated
     * background and drawn at 80% size. Otherwise it is drawn directly with modifier.
     */
    public static final void BackButton(int changed, int defaults, Composer composer, Modifier2 modifier, boolean backdrop) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(237733090);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 modifier1;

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
        int backdropDefault = defaults & 2;
        if (backdropDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedBoolean(backdrop) ? 32 : 16;
        }
        // Two slots, so the body is skipped only when dirty & 0x5b equals 18 (2 + 16).
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (backdropDefault != 0) {
                backdrop = false;
            }

            if (backdrop) {
                composerImpl.startReplaceableGroup(255195547);

                BoxAlignment center = CompositionDefaults.center;
                composerImpl.startReplaceableGroup(733328855);
                ComposeStateHolder boxPolicy = BoxPolicies.boxMeasurePolicy(center, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxHash = composerImpl.compoundKeyHash;
                CompositionLocalMap boxLocals = composerImpl.currentLocals();
                ComposeRuntimeHolder.instance.getClass();
                CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                ModifierLayoutCall boxContent = androidx.compose.ui.layout.a.n(modifier1);
                int boxFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
                if (!(composerImpl.applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.update(composerImpl, boxPolicy, ComposeNodeCompanion.measurePolicySetter);
                Assertions.update(composerImpl, boxLocals, ComposeNodeCompanion.localsSetter);

                NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), boxHash)) {
                    ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
                }
                boxContent.invoke(new NodeAdapter(composerImpl), composerImpl, Integer.valueOf(boxFlags >> 3 & 0x70));
                composerImpl.startReplaceableGroup(2058660585);
                UiHelpers.AnimatedBackground(androidx.compose.foundation.layout.d.f(empty), false, 0.5F, null, composerImpl, 390, 10);
                androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_arrow_back, composerImpl),
                        ComposeHelpers.stringResource(R.string.accessibility_go_back, composerImpl), androidx.compose.foundation.layout.d.e(empty, 0.8F),
                        null, null, 0.0F, null, composerImpl, 392, 120);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
            } else {
                composerImpl.startReplaceableGroup(255196038);
                // dirty << 6 & 0x380 moves the modifier's slot (0xe) into the image call's third
                // slot; for example 4 becomes 0x100.
                androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_arrow_back, composerImpl),
                        ComposeHelpers.stringResource(R.string.accessibility_go_back, composerImpl), modifier1, null, null, 0.0F, null, composerImpl,
                        dirty << 6 & 0x380 | 8, 120);
            }

            composerImpl.endGroup(false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierFlagLambda(modifier1, backdrop, changed, defaults, 6));
        }
    }

    /**
     * There is no skip check, so the body runs on every recomposition. Defaults bit 2 gives an
     * empty modifier and bit 4 gives LANDSCAPE.
     */
    public static final void TitleSection(CollectionDetails collectionDetails, Modifier2 modifier, CoverShape shape, Composer composer, int changed, int defaults) {
        Preconditions.checkParameter("c", collectionDetails);

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(446006248);
        ModifierCompanion empty = ModifierCompanion.EMPTY;
        Modifier2 modifier1 = (defaults & 2) != 0 ? empty : modifier;
        CoverShape shape1 = (defaults & 4) != 0 ? CoverShape.LANDSCAPE : shape;

        Modifier2 rowModifier = androidx.compose.foundation.layout.d.i(modifier1, DimenResources.dimensionResource(R.dimen.label_height, composerImpl));
        VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
        composerImpl.startReplaceableGroup(693286680);
        ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.start, centerVertically, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowHash = composerImpl.compoundKeyHash;
        CompositionLocalMap rowLocals = composerImpl.currentLocals();
        ComposeRuntimeHolder.instance.getClass();
        CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
        ModifierLayoutCall rowContent = androidx.compose.ui.layout.a.n(rowModifier);
        if (!(composerImpl.applier instanceof LayoutNode)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }

        Assertions.update(composerImpl, rowPolicy, ComposeNodeCompanion.measurePolicySetter);
        Assertions.update(composerImpl, rowLocals, ComposeNodeCompanion.localsSetter);
        NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
        if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), rowHash)) {
            ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        ComposeUtils.invokeContent(0, rowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);

        // changed << 3 & 0x1c00 moves this call's shape slot (0x380) into the card's fourth slot.
        DisplayUtils.DefinitionCard(collectionDetails.cover, null, null, shape1, false, composerImpl, changed << 3 & 0x1c00, 22);
        TextComposables.Text(getDisplayLabel(collectionDetails, TextResolver.COLLECTION_LABEL, composerImpl),
                androidx.compose.foundation.layout.a.p(empty, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composerImpl, 0, 3120, 120828);

        RecomposeScope scope = GroupHelpers.endGroupsAndRestart(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new TitleSectionLambda(collectionDetails, modifier1, shape1, changed, defaults, 11));
        }
    }

    /**
     * assignment takes precedence over activityData, and when both are null nothing is drawn.
     * There is no skip check.
     */
    public static final void ActivityStatusBadge(CollectionActivityAssignment assignment, ActivityData activityData, Modifier2 modifier, boolean outlined, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-565107558);
        ModifierCompanion empty = ModifierCompanion.EMPTY;
        Modifier2 modifier1;
        if ((defaults & 4) != 0) {
            modifier1 = empty;
        } else {
            modifier1 = modifier;
        }
        if ((defaults & 8) != 0) {
            outlined = false;
        }
        if (assignment != null) {
            composerImpl.startReplaceableGroup(-1705667479);
            Badge badge = BadgeMapping.fromAssignment(assignment);
            if (badge != null) {
                ActivityStatusChip(badge, modifier1, composerImpl, changed >> 3 & 0x70, 0);
            }
            composerImpl.endGroup(false);
        } else {
            if (activityData != null) {
                composerImpl.startReplaceableGroup(-1705667302);
                Classroom.ActivityStatus status = activityData.getStatus();
                Badge badge;
                // OPEN maps to ACTIVE, CLOSED to IN_REVIEW and COMPLETE to COMPLETE. Any other
                // status draws nothing.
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
                        badge = null;
                        break;
                }

                if (badge != null) {
                    // outlined adds a 2 dp border in the surface color. Otherwise the border width
                    // is 0.
                    float borderWidth = outlined ? (float) 2 : 0;
                    CompositionLocalKey colorsLocal = ThemeLocal.colors;
                    Modifier2 outerModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.g(modifier1, borderWidth,
                            ((AppColors) composerImpl.consume(colorsLocal)).surfaceColor(), Shapes.rounded()), ((AppColors) composerImpl.consume(colorsLocal)).surfaceColor(), Shapes.rounded());
                    VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
                    composerImpl.startReplaceableGroup(693286680);
                    HorizontalArrangement start = Alignments.start;
                    ComposeStateHolder outerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int outerHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap outerLocals = composerImpl.currentLocals();
                    ComposeRuntimeHolder.instance.getClass();
                    CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                    ModifierLayoutCall outerContent = androidx.compose.ui.layout.a.n(outerModifier);
                    boolean validApplier = composerImpl.applier instanceof LayoutNode;
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
                    Assertions.update(composerImpl, outerPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
                    Assertions.update(composerImpl, outerLocals, setLocals);
                    NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), outerHash)) {
                        ComposeUtils.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setHash);
                    }
                    ComposeUtils.invokeContent(0, outerContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                    Modifier2 statusModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(empty, ColorResources.colorResource(badge.backgroundColor, composerImpl),
                            Shapes.rounded()), DimenResources.dimensionResource(R.dimen.padding_2, composerImpl));
                    composerImpl.startReplaceableGroup(693286680);
                    ComposeStateHolder statusPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int statusHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap statusLocals = composerImpl.currentLocals();
                    ModifierLayoutCall statusContent = androidx.compose.ui.layout.a.n(statusModifier);
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, statusPolicy, setPolicy);
                    Assertions.update(composerImpl, statusLocals, setLocals);
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), statusHash)) {
                        ComposeUtils.updateCompositeKeyHash(statusHash, composerImpl, statusHash, setHash);
                    }
                    ComposeUtils.invokeContent(0, statusContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                    BadgeIcons.BadgeIcon(badge, androidx.compose.foundation.layout.a.n(empty, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 0.0F, 2), composerImpl, 0,
                            0);
                    String label = ComposeHelpers.stringResource(badge.label, composerImpl);
                    long textColor = ColorResources.colorResource(badge.textColor, composerImpl);
                    CompositionLocalKey typographyLocal = TypographyLocals.typography;
                    TypographyStyle labelStyle = ((AppTypography) composerImpl.consume(typographyLocal)).labelStyle;
                    TextComposables.Text(label, androidx.compose.foundation.layout.a.p(empty, 0.0F, 0.0F, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 0.0F,
                            11), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0, 3120,
                            55288);
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                    Modifier2 progressBoxModifier = androidx.compose.foundation.layout.a.p(empty, DimenResources.dimensionResource(R.dimen.padding_2, composerImpl), 0.0F, 0.0F, 0.0F,
                            14);
                    composerImpl.startReplaceableGroup(733328855);
                    ComposeStateHolder progressBoxPolicy = BoxPolicies.boxMeasurePolicy(CompositionDefaults.topStart, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int progressBoxHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap progressBoxLocals = composerImpl.currentLocals();
                    ModifierLayoutCall progressBoxContent = androidx.compose.ui.layout.a.n(progressBoxModifier);
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, progressBoxPolicy, setPolicy);
                    Assertions.update(composerImpl, progressBoxLocals, setLocals);
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), progressBoxHash)) {
                        ComposeUtils.updateCompositeKeyHash(progressBoxHash, composerImpl, progressBoxHash, setHash);
                    }
                    ComposeUtils.invokeContent(0, progressBoxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                    Modifier2 progressRowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(empty,
                            ColorResources.colorResource(R.color.progressCountsBackground, composerImpl), Shapes.rounded()), DimenResources.dimensionResource(R.dimen.padding_2, composerImpl));
                    composerImpl.startReplaceableGroup(693286680);
                    ComposeStateHolder progressRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int progressRowHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap progressRowLocals = composerImpl.currentLocals();
                    ModifierLayoutCall progressRowContent = androidx.compose.ui.layout.a.n(progressRowModifier);
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, progressRowPolicy, setPolicy);
                    Assertions.update(composerImpl, progressRowLocals, setLocals);
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), progressRowHash)) {
                        ComposeUtils.updateCompositeKeyHash(progressRowHash, composerImpl, progressRowHash, setHash);
                    }
                    ComposeUtils.invokeContent(0, progressRowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                    Modifier2 indicatorModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.p(empty, 18, 14),
                            DimenResources.dimensionResource(R.dimen.padding_2, composerImpl), 0.0F, 2);
                    ComposeStateHolder indicatorPolicy = ComposeUtils.boxPolicy(composerImpl, 733328855, CompositionDefaults.center, false, composerImpl, -1323940314);
                    int indicatorHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap indicatorLocals = composerImpl.currentLocals();
                    ModifierLayoutCall indicatorContent = androidx.compose.ui.layout.a.n(indicatorModifier);
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, indicatorPolicy, setPolicy);
                    Assertions.update(composerImpl, indicatorLocals, setLocals);
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), indicatorHash)) {
                        ComposeUtils.updateCompositeKeyHash(indicatorHash, composerImpl, indicatorHash, setHash);
                    }
                    ComposeUtils.invokeContent(0, indicatorContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                    DisplayUtils.SharedIndicator(0, 3, composerImpl, null, false);
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                    // Counts appear as started/participants; 3 started out of 25 shows "3/25".
                    String counts = activityData.getStartedCount() + "/" + activityData.getParticipantCount();
                    long countsColor = ColorResources.colorResource(R.color.progressCounts, composerImpl);
                    TypographyStyle countsStyle = ((AppTypography) composerImpl.consume(typographyLocal)).labelStyle;
                    Modifier2 countsModifier = androidx.compose.foundation.layout.a.p(empty, 0.0F, 0.0F, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 0.0F,
                            11);
                    TextComposables.Text(counts, countsModifier, countsColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, countsStyle, composerImpl, 0, 3120,
                            55288);
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                }
            } else {
                // Each branch opens exactly one group, which the single endGroup after the
                // branches closes.
                composerImpl.startReplaceableGroup(-1705664076);
            }
            composerImpl.endGroup(false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActivityBadgeLambda(assignment, activityData, modifier1, outlined, changed, defaults, 2));
        }
    }

    /**
     * A null badge draws nothing. A chip has a 2 dp surface-colored border around the badge's
     * background color.
     */
    public static final void ActivityStatusChip(Badge badge, Modifier2 modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2031002291);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(badge) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (badge != null) {
                composerImpl.startReplaceableGroup(733328855);
                ComposeStateHolder boxPolicy = BoxPolicies.boxMeasurePolicy(CompositionDefaults.topStart, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxHash = composerImpl.compoundKeyHash;
                CompositionLocalMap boxLocals = composerImpl.currentLocals();
                ComposeRuntimeHolder.instance.getClass();
                CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                ModifierLayoutCall boxContent = androidx.compose.ui.layout.a.n(modifier1);
                int boxFlags = ((dirty >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
                boolean validApplier = composerImpl.applier instanceof LayoutNode;
                if (!validApplier) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
                Assertions.update(composerImpl, boxPolicy, setPolicy);
                NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
                Assertions.update(composerImpl, boxLocals, setLocals);
                NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), boxHash)) {
                    ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
                }
                ComposeUtils.invokeContent(boxFlags >> 3 & 0x70, boxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                Modifier2 chipModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(androidx.compose.foundation.a.g(empty,
                        2, ((AppColors) composerImpl.consume(ThemeLocal.colors)).surfaceColor(), Shapes.rounded()), ColorResources.colorResource(badge.backgroundColor, composerImpl), Shapes.rounded()),
                        DimenResources.dimensionResource(R.dimen.padding_4, composerImpl));
                VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
                composerImpl.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.start, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocals = composerImpl.currentLocals();
                ModifierLayoutCall rowContent = androidx.compose.ui.layout.a.n(chipModifier);
                if (!validApplier) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.update(composerImpl, rowPolicy, setPolicy);
                Assertions.update(composerImpl, rowLocals, setLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), rowHash)) {
                    ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
                }
                ComposeUtils.invokeContent(0, rowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                BadgeIcons.BadgeIcon(badge, androidx.compose.foundation.layout.a.n(empty, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0F, 2), composerImpl,
                        dirty & 0xe, 0);
                String label = ComposeHelpers.stringResource(badge.label, composerImpl);
                long textColor = ColorResources.colorResource(badge.textColor, composerImpl);
                TypographyStyle labelStyle = ((AppTypography) composerImpl.consume(TypographyLocals.typography)).labelStyle;
                TextComposables.Text(label, androidx.compose.foundation.layout.a.p(empty, 0.0F, 0.0F, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0F, 11),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0, 3120, 55288);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
            }
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusChipLambda(badge, modifier1, changed, defaults, 0));
        }
    }

    /**
     * True when at least one broadcast receiver matches the intent. Activities and services are
     * not queried.
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return list != null && list.size() > 0;
    }

}
