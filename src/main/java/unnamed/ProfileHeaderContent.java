package unnamed;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content for a list header item. Nested boxes hold the cover image, with the avatar at bottom
 * left and a row of buttons at bottom end.
 */
public final class ProfileHeaderContent extends Lambda implements Callback3 {
    public final ProfileData profileState;
    public final float avatarSpacing;
    public final float horizontalPadding;
    public final float buttonPadding;
    public final ProfileViewModel profileViewModel;
    public final CollectionOpenerViewModel followController;
    public final ProfileStateSource profileStateFlow;

    /**
     * The 3 passed up matches the three arguments invoke takes.
     */
    public ProfileHeaderContent(ProfileData profileData, float f, float f2, float f3, ProfileViewModel profileViewModel, CollectionOpenerViewModel collectionOpenerViewModel, ProfileStateSource profileStateSource) {
        super(3);
        this.profileState = profileData;
        this.avatarSpacing = f;
        this.horizontalPadding = f2;
        this.buttonPadding = f3;
        this.profileViewModel = profileViewModel;
        this.followController = collectionOpenerViewModel;
        this.profileStateFlow = profileStateSource;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ItemScope scope = (ItemScope) object;
        UiComposer composer = (UiComposer) object2;
        // A bit mask of which inputs changed, tested before any work is done.
        int changed = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        UiComposerImpl skippable;
        // Skip recomposition when no input changed and the composer allows skipping
        if ((changed & 0x51) == 16 && (skippable = (UiComposerImpl) composer).isSkipping()) {
            skippable.skipToGroupEnd();
        } else {
            float horizontalPadding = this.horizontalPadding;
            UiComposerImpl impl = (UiComposerImpl) composer;
            // Every node below follows the same order: group, node start or reuse, measure policy,
            // locals, key hash, content. Each opened group or node must be closed in reverse order
            // for the composer to match slots on recomposition.
            impl.startGroup(733328855);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            BoxAlignment topLeft = AppHelpers.TOP_LEFT;
            LayoutPolicy outerPolicy = BoxHelpers.rememberBoxPolicy(topLeft, false, impl);
            impl.startGroup(-1323940314);
            int outerKey = impl.compoundKeyHash;
            CompositionLocals outerLocals = impl.currentLocals();
            NodeFactory nodeFactory = ComposeNodeCompanion.nodeFactory;
            ContentLambda outerContent = androidx.compose.ui.layout.a.n(modifier);
            // Computed once and rechecked before every node. If the composer's applier is not a
            // NodeApplier, the block aborts before any node is created.
            boolean validApplier = impl.applier instanceof NodeApplier;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            impl.startNode();
            // New nodes are created only on the first composition; later passes reuse the existing
            // node.
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
            Checks.update(impl, outerPolicy, setMeasurePolicy);
            ComposeSetter setLocals = ComposeNodeCompanion.setLocals;
            Checks.update(impl, outerLocals, setLocals);
            ComposeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written only when the node is new or the hash has changed.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), outerKey)) {
                CancellationHelper.setKeyHash(outerKey, impl, outerKey, setKeyHash);
            }
            CancellationHelper.invokeContent(0, outerContent, new NodeUpdater(impl), impl, 2058660585);
            BoxAlignment bottomLeft = AppHelpers.BOTTOM_LEFT;
            LayoutPolicy coverPolicy = CancellationHelper.boxPolicy(impl, 733328855, bottomLeft, false, impl, -1323940314);
            int coverKey = impl.compoundKeyHash;
            CompositionLocals coverLocals = impl.currentLocals();
            ContentLambda coverContent = androidx.compose.ui.layout.a.n(modifier);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Checks.update(impl, coverPolicy, setMeasurePolicy);
            Checks.update(impl, coverLocals, setLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), coverKey)) {
                CancellationHelper.setKeyHash(coverKey, impl, coverKey, setKeyHash);
            }
            CancellationHelper.invokeContent(0, coverContent, new NodeUpdater(impl), impl, 2058660585);
            ProfileData profile = this.profileState;
            ImageDefinition imageDefinition = profile.cover;
            Modifier2 fillWidth = androidx.compose.foundation.layout.d.h(modifier);
            // The cover's bottom padding is half the avatar width plus the spacing. For example, a
            // 96 avatar with 16 spacing leaves 64 under the cover.
            float avatarHalf = DimenResources.dimen(R.dimen.avatar_width_large, impl) / 2;
            float avatarSpacing = this.avatarSpacing;
            WireFormatHelpers.ProfileCoverImage(imageDefinition, androidx.compose.foundation.layout.a.p(fillWidth, 0.0F, 0.0F, 0.0F, avatarHalf + avatarSpacing, 7), impl, 0, 0);
            Modifier2 avatarModifier = androidx.compose.foundation.layout.a.m(modifier, horizontalPadding, avatarSpacing);
            impl.startGroup(733328855);
            LayoutPolicy avatarPolicy = BoxHelpers.rememberBoxPolicy(bottomLeft, false, impl);
            impl.startGroup(-1323940314);
            int avatarKey = impl.compoundKeyHash;
            CompositionLocals avatarLocals = impl.currentLocals();
            ContentLambda avatarContent = androidx.compose.ui.layout.a.n(avatarModifier);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Checks.update(impl, avatarPolicy, setMeasurePolicy);
            Checks.update(impl, avatarLocals, setLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), avatarKey)) {
                CancellationHelper.setKeyHash(avatarKey, impl, avatarKey, setKeyHash);
            }
            CancellationHelper.invokeContent(0, avatarContent, new NodeUpdater(impl), impl, 2058660585);
            ComposeUtils.BadgeList(profile.badgeContent, profile.badgeDescription, androidx.compose.foundation.layout.d.o(modifier, this.buttonPadding), null, true, impl, 24640, 8);
            // Closes the avatar box, so the next node opens inside the cover box.
            CancellationHelper.endNodes(impl, false, true, false, false);
            // The buttons sit at bottom end, inset by horizontalPadding at the end and by
            // padding_4 at the bottom.
            Modifier2 buttonsModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifier), 0.0F, 0.0F, horizontalPadding,
                    DimenResources.dimen(R.dimen.padding_4, impl), 3);
            LayoutPolicy buttonsPolicy = CancellationHelper.boxPolicy(impl, 733328855, AppHelpers.BOTTOM_END, false, impl, -1323940314);
            int buttonsKey = impl.compoundKeyHash;
            CompositionLocals buttonsLocals = impl.currentLocals();
            ContentLambda buttonsContent = androidx.compose.ui.layout.a.n(buttonsModifier);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Checks.update(impl, buttonsPolicy, setMeasurePolicy);
            Checks.update(impl, buttonsLocals, setLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), buttonsKey)) {
                CancellationHelper.setKeyHash(buttonsKey, impl, buttonsKey, setKeyHash);
            }
            RowContentHelper.invokeRowContent(0, buttonsContent, new NodeUpdater(impl), impl, 2058660585, 693286680);
            LayoutPolicy rowPolicy = MeasurePolicies.rowPolicy(Alignments.HORIZONTAL_START, AppHelpers.DIMENSION_MINUS_ONE, impl);
            impl.startGroup(-1323940314);
            int rowKey = impl.compoundKeyHash;
            CompositionLocals rowLocals = impl.currentLocals();
            ContentLambda rowContent = androidx.compose.ui.layout.a.n(modifier);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Checks.update(impl, rowPolicy, setMeasurePolicy);
            Checks.update(impl, rowLocals, setLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKey)) {
                CancellationHelper.setKeyHash(rowKey, impl, rowKey, setKeyHash);
            }
            CancellationHelper.invokeContent(0, rowContent, new NodeUpdater(impl), impl, 2058660585);
            boolean isOwnProfile = profile.isOwnProfile;
            ProfileViewModel model = this.profileViewModel;
            // The owner sees an edit button and others see a follow toggle. Each branch uses its
            // own group key so the composer never mixes their slots.
            if (isOwnProfile) {
                impl.startGroup(1279305226);
                ButtonComponentsKt.TextActionButton(DbUtils.stringResource(R.string.button_edit_profile, impl), null, false, false, new ProfileClickAction(model, profile, 0), impl, 0, 14);
                impl.endGroup(false);
            } else {
                impl.startGroup(1279305517);
                LayoutPolicy followPolicy = CancellationHelper.boxPolicy(impl, 733328855, topLeft, false, impl, -1323940314);
                int followKey = impl.compoundKeyHash;
                CompositionLocals followLocals = impl.currentLocals();
                ContentLambda followContent = androidx.compose.ui.layout.a.n(modifier);
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                Checks.update(impl, followPolicy, setMeasurePolicy);
                Checks.update(impl, followLocals, setLocals);
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), followKey)) {
                    CancellationHelper.setKeyHash(followKey, impl, followKey, setKeyHash);
                }
                CancellationHelper.invokeContent(0, followContent, new NodeUpdater(impl), impl, 2058660585);
                CollectionOpenerViewModel followController = this.followController;
                String label;
                FollowClickAction followClickAction;
                // collectAsState recomposes this item when isFollowing changes. The label and the
                // action argument, 0 when following and 1 otherwise, switch together.
                if ((Boolean) DbUtils.collectAsState(followController.isFollowing, impl).getValue()) {
                    impl.startGroup(1324171579);
                    label = DbUtils.stringResource(R.string.button_following, impl);
                    followClickAction = new FollowClickAction(followController, 0);
                } else {
                    impl.startGroup(1324171888);
                    label = DbUtils.stringResource(R.string.button_follow, impl);
                    followClickAction = new FollowClickAction(followController, 1);
                }
                ButtonComponentsKt.TextActionButton(label, null, false, false, followClickAction, impl, 0, 14);
                // Closes the follow box opened in this branch.
                CancellationHelper.endNodes(impl, false, false, true, false);
                impl.endGroup(false);
                impl.endGroup(false);
            }
            impl.startGroup(524822617);
            // Reads the flow's current value, not the profileState captured at construction.
            ProfileData value = (ProfileData) this.profileStateFlow.getValue();
            Collection<?> collections;
            boolean hasCollections;
            // The collections button shows only when that value and its collections are non-null
            // and the collection is non-empty.
            if (value != null && (collections = value.collections) != null && !collections.isEmpty()) {
                hasCollections = true;
            } else {
                hasCollections = false;
            }
            if (hasCollections) {
                ButtonComponentsKt.FramedContentButton(androidx.compose.foundation.layout.a.p(modifier, DimenResources.dimen(R.dimen.padding_8, impl), 0.0F, 0.0F, 0.0F, 14),
                        false, new ProfileClickAction(model, profile, 1), NoOpFunction.INSTANCE, impl, 3072, 2);
            }
            // These four calls close the nodes still open: the row, the buttons box, the cover box
            // and the outer box. Their number must match the nodes opened above.
            CancellationHelper.endNodes(impl, false, false, true, false);
            CancellationHelper.endNodes(impl, false, false, true, false);
            CancellationHelper.endNodes(impl, false, false, true, false);
            CancellationHelper.endNodes(impl, false, false, true, false);
            impl.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
