/*
 * Draws one entry of a Compose lazy list as a four-argument Lambda (Function4) chosen by kind,
 * with the two captured values source and owner, whose types depend on that kind. invoke draws
 * kinds 0 and 2 itself and unboxes the arguments of every other kind into renderItem, which
 * switches on 3, 4, 5 and a default. Each row builds its layout nodes by hand in a fixed order:
 * remember a measure policy, open replace groups, check the applier, create or reuse the node, set
 * policy, locals and key hash, emit the modifier, draw the content, then close the groups in
 * reverse. The only constructor sets kind 5, with a ListState of move targets and a
 * MoveCollectionViewModel.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.telsavia.commons.data.Profile;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/*
 * LazyItemRenderer's rows of another version, as the first commit wrote them, out of the build: kind 0 (badges over
 * BadgeItem, ScopeHolder's HostScope and MathUtils3.render), kind 2 (the explore list's card, UiComponentsKt.collectionCard),
 * kind 3 (the follow list's profile card over SyncJob, KeyUtils.toSyncJob and UiUtils.profileCard), kind 4 (a contributor's row:
 * UiUtils.profileItem, ContributorAction - written since in CollectionContributors.kt -, MoreMenuButton.icon), kind 5 (the move-collection targets over ListState and
 * AvatarImage) and the likes row (SyncJob.clickTarget, UiUtils.profileItem). They read classes and members no file holds
 * and nothing current calls them; the build draws these lists in their plainest form (ExploreScreen, CollectionContributors,
 * the home dropdown's Move).
 */
final class LazyItemRendererOlderVersion extends Lambda implements Function4 {
    /**
     * Selects the branch in invoke and renderItem. The constructor stores 5, so an instance built
     * here always draws the move-target row.
     */
    public final int kind;
    /**
     * The first captured value. Its type depends on kind: a SyncOwner for kind 3 and the default
     * branch, a List of Contributor for 4, a MoveCollectionViewModel for 5, a HostScope for 0 and
     * a Modifier for 2.
     */
    public final Object source;
    /**
     * The second captured value, cast per kind: FollowViewModel for 3, the contributors view model
     * for 4, a ListState for 5 and 0, ExploreViewModel for 2, and ShowLikesViewModel for the
     * default branch.
     */
    public final Object owner;

    /**
     * Keeps the targets list and the view model that handles picking a target, in the owner and
     * source slots that case 5 reads them from.
     */
    public LazyItemRendererOlderVersion(ListState listState, MoveCollectionViewModel model) {
        // The arity 4 given to Lambda matches invoke's four parameters: scope, index or item,
        // composer and changed bits.
        super(4);
        this.kind = 5;
        this.owner = listState;
        this.source = model;
    }

    /**
     * receiver is the lazy item scope, index is the row's position, and changed carries the
     * caller's change bits. Every branch ends by returning, so only one row is emitted per call.
     */
    public final void renderItem(androidx.compose.foundation.lazy.a receiver, int index, Composer composer, int changed) {
        // These locals are shared by several branches: center aligns the icon and indicator boxes,
        // rowAlignment feeds the rows' measure policies, and zero is the boxed argument each emit
        // call receives.
        ProviderKey center = AppHelpers.CENTER;
        VerticalAlignment rowAlignment = AppHelpers.DIMENSION_ZERO;
        Integer zero = 0;
        Modifier modifier = Modifier.Companion;
        switch (kind) {
            case 3:
                {
                    // The receiver is checked for null under the name "$this$items" before
                    // anything is drawn.
                    Preconditions.checkNotNull("$this$items", receiver);
                    // The index bits are only filled in when the caller left bits 0x70 unset: 32
                    // if the index changed, 16 if not. For example, changed 128 with an unchanged
                    // index gives 144, and 144 & 0x2d1 = 144, so a skipping composer jumps to the
                    // group end. With changed 0 the result is 16, and the row composes.
                    if ((((changed & 0x70) == 0 ? changed | (((ComposerImpl) composer).changed(index) ? 32 : 16) : changed) & 0x2d1) == 144) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The row's profile comes from the SyncOwner at index. When KeyUtils.toSyncJob
                    // yields null, nothing is drawn, but the call still returns normally.
                    Profile profile = (Profile) ((SyncOwner) source).get(index);
                    AtomicInteger counter = SyncJob.counter;
                    SyncJob job = KeyUtils.toSyncJob(profile);
                    if (job != null) {
                        // The base modifier is padded three times with padding_8 and wrapped with
                        // a ValueProvider that carries the FollowViewModel and the job. It becomes
                        // the modifier of the row node emitted below.
                        Modifier clickable = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifier),
                                DimenResources.dimension(R.dimen.padding_8, composer), 0.0F, DimenResources.dimension(R.dimen.padding_8, composer),
                                DimenResources.dimension(R.dimen.padding_8, composer), 2), false, new ValueProvider((FollowViewModel) owner, 7, job), 7);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Group starts here must be matched by end calls in reverse order further
                        // down (endNodeGroups for this row), or the composer's group table is
                        // corrupted.
                        composerImpl.startReplaceGroup(693286680);
                        // This row's measure policy takes DIMENSION_MINUS_ONE, where the
                        // contributor and move-target rows pass rowAlignment.
                        ComposeStateHolder policy = BoxPolicies.rememberBox(Alignments.ALIGNMENT, AppHelpers.DIMENSION_MINUS_ONE, composer);
                        composerImpl.startReplaceGroup(-1323940314);
                        // The compound key hash is read before the node starts, so it can be
                        // compared against the node's stored hash below.
                        int keyHash = composerImpl.compoundKeyHash;
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        ComposeRuntimeHolder.INSTANCE.getClass();
                        CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                        ModifierLayoutCall modifierLayout = androidx.compose.ui.layout.a.n(clickable);
                        // Layout nodes can only be emitted under a LayoutNode applier. Any other
                        // applier makes DbUtils.fail run, and the throw of null then ends
                        // composition with an exception.
                        if (!(composerImpl.applier instanceof LayoutNode)) {
                            DbUtils.fail();
                            throw null;
                        }
                        composerImpl.startNode();
                        // On the first composition (inserting) a new node is built from the
                        // factory. On later passes the existing node is reused, so its state
                        // survives recomposition.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Checks.set(composer, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                        Checks.set(composer, localMap, ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS);
                        Setter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written only when the node is new or its stored hash
                        // differs, which avoids a redundant write on each recomposition.
                        if (composerImpl.inserting || !Preconditions.equal(composerImpl.currentCompoundKeyHash(), keyHash)) {
                            CancellationHelper.setCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                        }
                        StringConcat.emitLayout(composer, modifierLayout, composer, zero);
                        composerImpl.startReplaceGroup(2058660585);
                        // The profile card is the only content of the row, drawn from the job and
                        // not from the raw profile.
                        UiUtils.profileCard(job, null, false, composer, 0, 6);
                        CancellationHelper.endNodeGroups(composerImpl, false, true, false, false);
                    }
                    return;
                }
            case 4:
                {
                    // This branch also records whether the receiver instance changed in bits 0xe,
                    // with 4 for changed and 2 for same, before the index bits are added.
                    Preconditions.checkNotNull("$this$items", receiver);
                    int dirty;
                    if ((changed & 0xe) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changedInstance(receiver) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // Here the test is against 0x2db and 146. For example, changed 128, the same
                    // receiver (2) and an unchanged index (16) give 146, and 146 & 0x2db = 146, so
                    // a skipping composer skips the row.
                    if ((((changed & 0x70) == 0 ? dirty | (((ComposerImpl) composer).changed(index) ? 32 : 16) : dirty) & 0x2db) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The contributor is read directly from the List in source, so index must lie
                    // within that list's bounds.
                    Contributor contributor = (Contributor) ((List) source).get(index);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(693286680);
                    ComposeStateHolder policy = BoxPolicies.rememberBox(Alignments.ALIGNMENT, rowAlignment, composer);
                    composerImpl.startReplaceGroup(-1323940314);
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    ComposeRuntimeHolder.INSTANCE.getClass();
                    CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                    ModifierLayoutCall modifierLayout = androidx.compose.ui.layout.a.n(modifier);
                    // The applier test is done once and the result is reused for the nested icon
                    // box, which lives under the same composer.
                    boolean hasApplier = composerImpl.applier instanceof LayoutNode;
                    if (!hasApplier) {
                        DbUtils.fail();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Setter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                    Checks.set(composer, policy, setMeasurePolicy);
                    Setter setLocals = ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS;
                    Checks.set(composer, localMap, setLocals);
                    Setter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    if (composerImpl.inserting || !Preconditions.equal(composerImpl.currentCompoundKeyHash(), keyHash)) {
                        CancellationHelper.setCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                    }
                    StringConcat.emitLayout(composer, modifierLayout, composer, zero);
                    composerImpl.startReplaceGroup(2058660585);
                    Avatar rowScope = Avatar.INSTANCE;
                    // The contributor's avatar is drawn first in the row, with a padding_8 value
                    // in its modifier chain.
                    UiUtils.profileItem(contributor.avatar,
                            androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(ModifierHelpers.apply(rowScope, modifier)),
                            0.0F, 0.0F, DimenResources.dimension(R.dimen.padding_8, composer), 0.0F, 11), false, composer, 0, 4);
                    Role contributorRole = Role.CONTRIBUTOR;
                    CollectionContributorsViewModel viewModel;
                    // The button label depends on the role: CONTRIBUTOR shows button_can_add, and
                    // any other role shows button_can_edit. The button's action carries the view
                    // model, the contributor and 0.
                    ButtonComponentsKt.button(DbUtils.getString(contributor.role == contributorRole ? R.string.button_can_add : R.string.button_can_edit, composer), null, false,
                            false, new ContributorAction(viewModel = (CollectionContributorsViewModel) owner, contributor, 0), composer, 0, 14);
                    // The icon area is built from button_min_size and gets a second
                    // ContributorAction for the same contributor, with 1 in place of 0, so the two
                    // targets can be told apart.
                    Modifier iconModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.o(modifier,
                            DimenResources.dimension(R.dimen.button_min_size, composer)), false, new ContributorAction(viewModel, contributor, 1), 7);
                    // A box with the center alignment is started inside the row to hold the
                    // more-menu icon.
                    ComposeStateHolder boxPolicy = StringConcat.createStateHolder(composerImpl, 733328855, center, false, composer, -1323940314);
                    int iconKeyHash = ((ComposerImpl) composer).compoundKeyHash;
                    CompositionLocalMap iconLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierLayoutCall iconLayout = androidx.compose.ui.layout.a.n(iconModifier);
                    // Same applier test as for the row, using the stored result.
                    if (!hasApplier) {
                        DbUtils.fail();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Checks.set(composer, boxPolicy, setMeasurePolicy);
                    Checks.set(composer, iconLocalMap, setLocals);
                    if (composerImpl.inserting || !Preconditions.equal(composerImpl.currentCompoundKeyHash(), iconKeyHash)) {
                        CancellationHelper.setCompositeKeyHash(iconKeyHash, composerImpl, iconKeyHash, setCompositeKeyHash);
                    }
                    StringConcat.emitLayout(composer, iconLayout, composer, zero);
                    composerImpl.startReplaceGroup(2058660585);
                    // The more-menu icon is the box's only content.
                    MoreMenuButton.icon(null, composer, 0, 1);
                    // These four end calls close the icon box's groups in reverse of their starts,
                    // and endNodeGroups then closes the row's.
                    composerImpl.endReplaceGroup(false);
                    composerImpl.endReplaceGroup(true);
                    composerImpl.endReplaceGroup(false);
                    composerImpl.endReplaceGroup(false);
                    CancellationHelper.endNodeGroups(composerImpl, false, true, false, false);
                    return;
                }
            case 5:
                {
                    // Same skip test as the profile row: 0x70 for the index, then a mask of 0x2d1
                    // compared with 144.
                    Preconditions.checkNotNull("$this$items", receiver);
                    if ((((changed & 0x70) == 0 ? changed | (((ComposerImpl) composer).changed(index) ? 32 : 16) : changed) & 0x2d1) == 144) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The outer box of a move target aligns its content to CENTER_LEFT. The row
                    // and end box inside it take their own alignments.
                    ProviderKey centerStart = AppHelpers.CENTER_LEFT;
                    // owner and source are cast to the types the constructor stored.
                    ListState targets = (ListState) owner;
                    MoveCollectionViewModel viewModel = (MoveCollectionViewModel) source;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // This call bundles the outer box's group start and policy; the second group
                    // start follows it, under its key.
                    ComposeStateHolder policy = CancellationHelper.createStateHolder(composerImpl, 733328855, centerStart, false, composerImpl, -1323940314);
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    ComposeRuntimeHolder.INSTANCE.getClass();
                    CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                    ModifierLayoutCall modifierLayout = androidx.compose.ui.layout.a.n(modifier);
                    // Kept for the later nested nodes: the row, the end box and the indicator box.
                    boolean hasApplier = composerImpl.applier instanceof LayoutNode;
                    if (!hasApplier) {
                        DbUtils.fail();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Setter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                    Checks.set(composerImpl, policy, setMeasurePolicy);
                    Setter setLocals = ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS;
                    Checks.set(composerImpl, localMap, setLocals);
                    Setter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    if (composerImpl.inserting || !Preconditions.equal(composerImpl.currentCompoundKeyHash(), keyHash)) {
                        CancellationHelper.setCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                    }
                    // Emits the outer box's modifier and opens its content group with the key
                    // passed as the last argument.
                    CancellationHelper.emitNode(composerImpl, modifierLayout, composerImpl, zero, 2058660585);
                    // The target is taken from the list's current value at index, so the row
                    // follows whatever the ListState holds at this composition.
                    SpaceTarget target = (SpaceTarget) ((List) targets.getValue()).get(index);
                    // The current target passes false where others pass true, next to a
                    // ValueProvider over the view model and the target. The row is padded with
                    // padding_8.
                    Modifier rowModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(modifier,
                            DimenResources.dimension(R.dimen.padding_8, composerImpl))), !target.current, new ValueProvider(viewModel, 10, target), 6);
                    composerImpl.startReplaceGroup(693286680);
                    ComposeStateHolder rowPolicy = BoxPolicies.rememberBox(Alignments.ALIGNMENT, rowAlignment, composerImpl);
                    composerImpl.startReplaceGroup(-1323940314);
                    int rowKeyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierLayoutCall rowLayout = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!hasApplier) {
                        DbUtils.fail();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Checks.set(composerImpl, rowPolicy, setMeasurePolicy);
                    Checks.set(composerImpl, rowLocalMap, setLocals);
                    if (composerImpl.inserting || !Preconditions.equal(composerImpl.currentCompoundKeyHash(), rowKeyHash)) {
                        CancellationHelper.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
                    }
                    // The row's layout is emitted by calling its invoke with a SkippableUpdater,
                    // in place of the emit helpers used elsewhere.
                    rowLayout.invoke(new SkippableUpdater(composerImpl), composerImpl, zero);
                    composerImpl.startReplaceGroup(2058660585);
                    // Only the avatar is given. The other eight arguments are null.
                    ImageDefinition image = new ImageDefinition(target.avatar, null, null, null, null, null, null, null, null, 510);
                    AvatarImage.image(0, 4, composerImpl, androidx.compose.foundation.layout.d.o(modifier, DimenResources.dimension(R.dimen.avatar_width_small, composerImpl)), image,
                            false);
                    // The target's name follows the avatar, with padding_8 and padding_32 as its
                    // padding values.
                    TextComposer.text(target.name,
                            androidx.compose.foundation.layout.a.p(modifier, DimenResources.dimension(R.dimen.padding_8, composerImpl), 0.0F,
                            DimenResources.dimension(R.dimen.padding_32, composerImpl), 0.0F, 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, null, composerImpl, 0, 3120, 120828);
                    // The row is closed before the end box starts, so the end box is a sibling of
                    // the row inside the outer box, not part of the row.
                    CancellationHelper.endNodeGroups(composerImpl, false, true, false, false);
                    Modifier endModifier = androidx.compose.foundation.layout.d.h(modifier);
                    // The end box aligns its content to CENTER_RIGHT, across the full-width
                    // modifier built just above it.
                    ComposeStateHolder endPolicy = CancellationHelper.createStateHolder(composerImpl, 733328855, AppHelpers.CENTER_RIGHT, false, composerImpl, -1323940314);
                    int endKeyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap endLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierLayoutCall endLayout = androidx.compose.ui.layout.a.n(endModifier);
                    if (!hasApplier) {
                        DbUtils.fail();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Checks.set(composerImpl, endPolicy, setMeasurePolicy);
                    Checks.set(composerImpl, endLocalMap, setLocals);
                    if (composerImpl.inserting || !Preconditions.equal(composerImpl.currentCompoundKeyHash(), endKeyHash)) {
                        CancellationHelper.setCompositeKeyHash(endKeyHash, composerImpl, endKeyHash, setCompositeKeyHash);
                    }
                    CancellationHelper.emitNode(composerImpl, endLayout, composerImpl, zero, 2058660585);
                    // Three outcomes: the current target shows label_current, an unselected target
                    // shows button_move with the unselected indicator, and a selected target shows
                    // button_move with the selected indicator. Each branch has its own group key,
                    // so switching outcome replaces that content.
                    if (target.current) {
                        composerImpl.startReplaceGroup(1763137373);
                        TextComposer.text(DbUtils.getString(R.string.label_current, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                        composerImpl.endReplaceGroup(false);
                    } else if (!target.selected) {
                        // The indicator box centers the button_move text and UnselectedIndicator.
                        // The TINT color is passed with 384.
                        composerImpl.startReplaceGroup(1763138139);
                        ComposeStateHolder indicatorPolicy = CancellationHelper.createStateHolder(composerImpl, 733328855, center, false, composerImpl, -1323940314);
                        int indicatorKeyHash = composerImpl.compoundKeyHash;
                        CompositionLocalMap indicatorLocalMap = composerImpl.currentCompositionLocalMap();
                        ModifierLayoutCall indicatorLayout = androidx.compose.ui.layout.a.n(modifier);
                        if (!hasApplier) {
                            DbUtils.fail();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Checks.set(composerImpl, indicatorPolicy, setMeasurePolicy);
                        Checks.set(composerImpl, indicatorLocalMap, setLocals);
                        if (composerImpl.inserting || !Preconditions.equal(composerImpl.currentCompoundKeyHash(), indicatorKeyHash)) {
                            CancellationHelper.setCompositeKeyHash(indicatorKeyHash, composerImpl, indicatorKeyHash, setCompositeKeyHash);
                        }
                        CancellationHelper.emitNode(composerImpl, indicatorLayout, composerImpl, zero, 2058660585);
                        TextComposer.text(DbUtils.getString(R.string.button_move, composerImpl), null, ColorUtils2.TINT, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composerImpl, 384, 0, 131066);
                        UnselectedIndicator.draw(null, composerImpl, 0, 1);
                        // The five end calls close this branch's box groups and then its own
                        // replace group.
                        composerImpl.endReplaceGroup(false);
                        composerImpl.endReplaceGroup(true);
                        composerImpl.endReplaceGroup(false);
                        composerImpl.endReplaceGroup(false);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        // This branch is the same as the unselected one except for the indicator,
                        // so the two must keep their ends in the same order.
                        composerImpl.startReplaceGroup(1763137596);
                        ComposeStateHolder indicatorPolicy = CancellationHelper.createStateHolder(composerImpl, 733328855, center, false, composerImpl, -1323940314);
                        int indicatorKeyHash = composerImpl.compoundKeyHash;
                        CompositionLocalMap indicatorLocalMap = composerImpl.currentCompositionLocalMap();
                        ModifierLayoutCall indicatorLayout = androidx.compose.ui.layout.a.n(modifier);
                        if (!hasApplier) {
                            DbUtils.fail();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Checks.set(composerImpl, indicatorPolicy, setMeasurePolicy);
                        Checks.set(composerImpl, indicatorLocalMap, setLocals);
                        if (composerImpl.inserting || !Preconditions.equal(composerImpl.currentCompoundKeyHash(), indicatorKeyHash)) {
                            CancellationHelper.setCompositeKeyHash(indicatorKeyHash, composerImpl, indicatorKeyHash, setCompositeKeyHash);
                        }
                        CancellationHelper.emitNode(composerImpl, indicatorLayout, composerImpl, zero, 2058660585);
                        TextComposer.text(DbUtils.getString(R.string.button_move, composerImpl), null, ColorUtils2.TINT, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composerImpl, 384, 0, 131066);
                        SelectedIndicator.draw(null, composerImpl, 0, 1);
                        composerImpl.endReplaceGroup(false);
                        composerImpl.endReplaceGroup(true);
                        composerImpl.endReplaceGroup(false);
                        composerImpl.endReplaceGroup(false);
                        composerImpl.endReplaceGroup(false);
                    }
                    // The first call closes the end box, and the second closes the outer box
                    // opened at the top of this case.
                    CancellationHelper.endNodeGroups(composerImpl, false, true, false, false);
                    CancellationHelper.endNodeGroups(composerImpl, false, true, false, false);
                    return;
                }
            default:
                {
                    Preconditions.checkNotNull("$this$items", receiver);
                    if ((((changed & 0x70) == 0 ? changed | (((ComposerImpl) composer).changed(index) ? 32 : 16) : changed) & 0x2d1) == 144) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // A like's entry is read from the SyncOwner at index. A null entry draws
                    // nothing.
                    SyncJob item = (SyncJob) ((SyncOwner) source).get(index);
                    if (item != null) {
                        // The flag passed with the ShowLikesViewModel action is true only when the
                        // entry has a clickTarget.
                        Modifier clickable = androidx.compose.foundation.a.k(modifier, item.clickTarget != null,
                                new ValueProvider((ShowLikesViewModel) owner, 18, item), 6);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(733328855);
                        // The box aligns TOP_LEFT and holds only the profile item.
                        ComposeStateHolder policy = BoxHelper.rememberBox(AppHelpers.TOP_LEFT, false, composerImpl);
                        composerImpl.startReplaceGroup(-1323940314);
                        int keyHash = composerImpl.compoundKeyHash;
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        ComposeRuntimeHolder.INSTANCE.getClass();
                        CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                        ModifierLayoutCall modifierLayout = androidx.compose.ui.layout.a.n(clickable);
                        if (!(composerImpl.applier instanceof LayoutNode)) {
                            DbUtils.fail();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Checks.set(composerImpl, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                        Checks.set(composerImpl, localMap, ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS);
                        Setter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                        if (composerImpl.inserting || !Preconditions.equal(composerImpl.currentCompoundKeyHash(), keyHash)) {
                            CancellationHelper.setCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                        }
                        CancellationHelper.emitNode(composerImpl, modifierLayout, composerImpl, zero, 2058660585);
                        // The profile item is drawn with padding_16 and padding_4.
                        UiUtils.profileItem(item,
                                androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.h(modifier),
                                DimenResources.dimension(R.dimen.padding_16, composerImpl), DimenResources.dimension(R.dimen.padding_4, composerImpl)), false, composerImpl, 0, 4);
                        // These four end calls match the group starts in reverse, including those
                        // opened inside emitNode.
                        composerImpl.endReplaceGroup(false);
                        composerImpl.endReplaceGroup(true);
                        composerImpl.endReplaceGroup(false);
                        composerImpl.endReplaceGroup(false);
                    }
                    return;
                }
        }
    }

    /**
     * p0 is the scope, p1 is the item (kinds 0 and 2) or the boxed index, p2 is the composer and
     * p3 is the boxed changed bits. Every branch returns Unit.
     */
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Object found = null;
        switch (kind) {
            // This badge branch does not draw the item it is given. It looks up an equal one in
            // the ListState's current list.
            case 0:
                {
                    ScopeHolder scope = (ScopeHolder) p0;
                    BadgeItem item = (BadgeItem) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    // The search walks backwards with listIterator, so the last equal entry wins.
                    // For example, in [A, B, A2] where A2 equals A, asking for A finds A2. An item
                    // no longer in the list is not rendered.
                    List value = (List) ((ListState) owner).getValue();
                    // Search from the end for the last entry equal to the animated item
                    ListIterator iterator = value.listIterator(value.size());
                    while (iterator.hasPrevious()) {
                        Object previous = iterator.previous();
                        if (Preconditions.equal(item, (BadgeItem) previous)) {
                            found = previous;
                            break;
                        }
                    }
                    BadgeItem badge = (BadgeItem) found;
                    if (badge != null) {
                        // The match is rendered with the HostScope from source and a composable
                        // lambda built over the badge and the scope. 456 is passed as the changed
                        // bits.
                        MathUtils3.render(badge, (HostScope) source, ComposableLambdaFactory.composableLambda(composer, -1425390790, new SwitchingLambda(badge, 12, scope)), composer, 456);
                    }
                    return unit;
                }
            case 2:
                {
                    LazyItemScope scope = (LazyItemScope) p0;
                    CollectionDetails details = (CollectionDetails) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    // The scope is null-checked as "$this$lazyItems". A null CollectionDetails
                    // draws nothing.
                    Preconditions.checkNotNull("$this$lazyItems", scope);
                    if (details != null) {
                        // In this branch the box's modifier comes from source and the card's
                        // callbacks from owner.
                        Modifier modifier = (Modifier) source;
                        ExploreViewModel model = (ExploreViewModel) owner;
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(733328855);
                        ComposeStateHolder policy = BoxHelper.rememberBox(AppHelpers.TOP_LEFT, false, composerImpl);
                        composerImpl.startReplaceGroup(-1323940314);
                        int keyHash = composerImpl.compoundKeyHash;
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        ComposeRuntimeHolder.INSTANCE.getClass();
                        CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                        ModifierLayoutCall modifierLayout = androidx.compose.ui.layout.a.n(modifier);
                        if (!(composerImpl.applier instanceof LayoutNode)) {
                            DbUtils.fail();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Checks.set(composerImpl, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                        Checks.set(composerImpl, localMap, ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS);
                        Setter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                        if (composerImpl.inserting || !Preconditions.equal(composerImpl.currentCompoundKeyHash(), keyHash)) {
                            CancellationHelper.setCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                        }
                        CancellationHelper.emitNodeContent(0, modifierLayout, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                        // The card receives the details, then the view model twice: once in a
                        // ViewModelCallback and once in a ViewModelFlowLambda.
                        UiComponentsKt.collectionCard(details,
                                androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.s(80, 400)),
                                null, new ViewModelCallback(model, 5), new ViewModelFlowLambda(model, 3), composerImpl, 56, 4);
                        CancellationHelper.endNodeGroups(composerImpl, false, true, false, false);
                    }
                    return unit;
                }
            default:
                // Every other kind, including the 5 set by the constructor, unboxes index and
                // changed and draws through renderItem.
                renderItem((androidx.compose.foundation.lazy.a) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return unit;
        }
    }
}
