/*
 * A Compose lazy-grid item that draws a profile header. The header is a cover image with the
 * avatar box at its bottom start, plus a row of action buttons at the bottom end. The button row
 * shows an edit-profile button for the viewer's own profile, or a follow or following button
 * driven by the follow controller's isFollowing state. It adds a framed content button when the
 * observed profile has a non-empty capabilities collection. Each box and the row repeat the same
 * sequence: open groups, create or reuse a layout node, set its measure policy, locals and key
 * hash, then materialise its modifier. The open groups are closed in reverse order at the end.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Invoked with the grid item scope, the composer and the changed bit flags. Every value drawn
 * comes from the constructor arguments held in the fields.
 */
public final class ProfileHeaderContent extends Lambda implements Function3 {
    /**
     * Supplies the cover image, avatar, badges and the owned flag that chooses between the edit
     * and follow buttons.
     */
    public final ProfileData profileState;
    /**
     * Used twice: added to half the avatar width as the cover's bottom padding, and passed with
     * horizontalPadding to the avatar box's padding.
     */
    public final float avatarSpacing;
    /**
     * Passed to the avatar box padding, and used as the end padding of the button box.
     */
    public final float horizontalPadding;
    /**
     * Despite its name, this is only used as the size given to the avatar badge list.
     */
    public final float buttonPadding;
    /**
     * Receiver of both ProfileClickAction instances: variant 0 for edit profile and variant 1 for
     * the framed content button.
     */
    public final ProfileViewModel profileViewModel;
    /**
     * Its isFollowing flow is collected to pick the follow label, and it receives the follow click
     * actions.
     */
    public final ProfileViewModel followController;
    /**
     * Read on every composition that is not skipped; a null value or empty capabilities hides the
     * framed button.
     */
    public final State profileStateFlow;

    /**
     * The second view model fills followController and the State fills profileStateFlow.
     */
    public ProfileHeaderContent(ProfileData profileData, float f, float f2, float f3, ProfileViewModel profileViewModel, ProfileViewModel collectionOpenerViewModel, State profileStateSource) {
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
        LazyGridItemScope scope = (LazyGridItemScope) object;
        Composer composer = (Composer) object2;
        int changed = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        Composer skippable;
        // Skip recomposition when no input changed and the composer allows skipping
        if ((changed & 0x51) == 16 && (skippable = composer).getSkipping()) {
            skippable.skipToGroupEnd();
        } else {
            float horizontalPadding = this.horizontalPadding;
            Composer impl = composer;
            // Each group opened here must be matched by a close in the endGroups calls or
            // endReplaceableGroup at the end, or the composer's group structure breaks.
            impl.startReplaceableGroup(733328855);
            Modifier modifier = Modifier.Companion;
            Alignment topLeft = Alignment.Companion.getTopStart();
            // Outer box aligned top-start; it has no content of its own and hosts the cover box
            // and the button box.
            MeasurePolicy outerPolicy = BoxKt.rememberBoxMeasurePolicy(topLeft, false, impl, 0);
            impl.startReplaceableGroup(-1323940314);
            int outerKey = impl.getCompoundKeyHash();
            CompositionLocalMap outerLocals = impl.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 outerContent = LayoutKt.modifierMaterializerOf(modifier);
            // Checked once and reused before each startNode; a failed check throws from
            // invalidApplier, so the throw null is never reached.
            boolean validApplier = impl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting for the first time a new node is created, and on later compositions
            // the existing node is reused, so the setters below run in both cases.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(impl, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(impl, outerLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current one, which avoids needless writes on recomposition.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), outerKey)) {
                CancellationHelper.updateKeyHash(outerKey, impl, outerKey, setKeyHash);
            }
            CancellationHelper.materialize(impl, outerContent, impl, 0, 2058660585);
            Alignment bottomLeft = Alignment.Companion.getBottomStart();
            // The cover box aligns its children bottom-start, so the avatar box sits at its lower
            // start corner.
            MeasurePolicy coverPolicy = CancellationHelper.boxPolicy(impl, 733328855, bottomLeft, false, impl, -1323940314);
            int coverKey = impl.getCompoundKeyHash();
            CompositionLocalMap coverLocals = impl.getCurrentCompositionLocalMap();
            Function3 coverContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, coverPolicy, setMeasurePolicy);
            ComposeInterop.set(impl, coverLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), coverKey)) {
                CancellationHelper.updateKeyHash(coverKey, impl, coverKey, setKeyHash);
            }
            CancellationHelper.materialize(impl, coverContent, impl, 0, 2058660585);
            ProfileData profile = this.profileState;
            ImageDefinition imageDefinition = profile.background;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            // Half the large avatar width from resources. For example, a 96 width and an
            // avatarSpacing of 8 give the cover a bottom padding of 48 + 8 = 56, leaving that much
            // room below the image inside the cover box.
            float avatarHalf = PrimitiveResources_androidKt.dimensionResource(R.dimen.avatar_width_large, impl, 0) / 2;
            float avatarSpacing = this.avatarSpacing;
            ProfileParts.ProfileCoverImage(imageDefinition, ComposeInterop.padding(fillWidth, 0.0F, 0.0F, 0.0F, avatarHalf + avatarSpacing, 7), impl, 0, 0);
            Modifier avatarModifier = ComposeInterop.padding(modifier, horizontalPadding, avatarSpacing);
            impl.startReplaceableGroup(733328855);
            MeasurePolicy avatarPolicy = BoxKt.rememberBoxMeasurePolicy(bottomLeft, false, impl, 0);
            impl.startReplaceableGroup(-1323940314);
            int avatarKey = impl.getCompoundKeyHash();
            CompositionLocalMap avatarLocals = impl.getCurrentCompositionLocalMap();
            Function3 avatarContent = LayoutKt.modifierMaterializerOf(avatarModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, avatarPolicy, setMeasurePolicy);
            ComposeInterop.set(impl, avatarLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), avatarKey)) {
                CancellationHelper.updateKeyHash(avatarKey, impl, avatarKey, setKeyHash);
            }
            CancellationHelper.materialize(impl, avatarContent, impl, 0, 2058660585);
            // The badge list draws the profile avatar with its badges at the buttonPadding size.
            ComposeUtils.BadgeList(profile.avatar, profile.badges, ComposeInterop.size(modifier, this.buttonPadding), null, true, impl, 24640, 8);
            // Closes the avatar box before the sibling button box is opened.
            CancellationHelper.endGroups(impl, false, true, false, false);
            // The buttons box fills the width, with horizontalPadding at the end and padding_4 at
            // the bottom, and aligns its content bottom-end.
            Modifier buttonsModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0F, 0.0F, horizontalPadding,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, impl, 0), 3);
            MeasurePolicy buttonsPolicy = CancellationHelper.boxPolicy(impl, 733328855, Alignment.Companion.getBottomEnd(), false, impl, -1323940314);
            int buttonsKey = impl.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = impl.getCurrentCompositionLocalMap();
            Function3 buttonsContent = LayoutKt.modifierMaterializerOf(buttonsModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, buttonsPolicy, setMeasurePolicy);
            ComposeInterop.set(impl, buttonsLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), buttonsKey)) {
                CancellationHelper.updateKeyHash(buttonsKey, impl, buttonsKey, setKeyHash);
            }
            // The row opened here lays its children out from the start, aligned to the top.
            CancellationHelper.materialize(impl, buttonsContent, impl, 0, 2058660585); impl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0);
            impl.startReplaceableGroup(-1323940314);
            int rowKey = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(impl, rowLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rowKey)) {
                CancellationHelper.updateKeyHash(rowKey, impl, rowKey, setKeyHash);
            }
            CancellationHelper.materialize(impl, rowContent, impl, 0, 2058660585);
            boolean isOwnProfile = profile.owned;
            ProfileViewModel model = this.profileViewModel;
            // The two branches use different group keys, so when owned changes the composer
            // replaces one branch's slots instead of reusing them for the other.
            if (isOwnProfile) {
                impl.startReplaceableGroup(1279305226);
                ActionButtonsKt.TextActionButton(StringResources_androidKt.stringResource(R.string.button_edit_profile, impl, 0), null, false, false, new ProfileClickAction(model, profile, 0), impl, 0, 14);
                impl.endReplaceableGroup();
            } else {
                impl.startReplaceableGroup(1279305517);
                MeasurePolicy followPolicy = CancellationHelper.boxPolicy(impl, 733328855, topLeft, false, impl, -1323940314);
                int followKey = impl.getCompoundKeyHash();
                CompositionLocalMap followLocals = impl.getCurrentCompositionLocalMap();
                Function3 followContent = LayoutKt.modifierMaterializerOf(modifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposeInterop.set(impl, followPolicy, setMeasurePolicy);
                ComposeInterop.set(impl, followLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), followKey)) {
                    CancellationHelper.updateKeyHash(followKey, impl, followKey, setKeyHash);
                }
                CancellationHelper.materialize(impl, followContent, impl, 0, 2058660585);
                ProfileViewModel followController = this.followController;
                String label;
                FollowClickAction followClickAction;
                // Collecting here recomposes the item whenever isFollowing emits. True shows the
                // following label with action variant 0, and false shows the follow label with
                // variant 1.
                if (SnapshotStateKt.collectAsState(followController.isFollowing, null, impl, 8, 1).getValue()) {
                    // Each branch opens its own group, which the endGroups call and the two
                    // endReplaceableGroup calls below close together with the follow box.
                    impl.startReplaceableGroup(1324171579);
                    label = StringResources_androidKt.stringResource(R.string.button_following, impl, 0);
                    followClickAction = new FollowClickAction(followController, 0);
                } else {
                    impl.startReplaceableGroup(1324171888);
                    label = StringResources_androidKt.stringResource(R.string.button_follow, impl, 0);
                    followClickAction = new FollowClickAction(followController, 1);
                }
                ActionButtonsKt.TextActionButton(label, null, false, false, followClickAction, impl, 0, 14);
                CancellationHelper.endGroups(impl, false, false, true, false);
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
            }
            impl.startReplaceableGroup(524822617);
            // The state may hold null, in which case the framed button is hidden just as for an
            // empty capabilities collection.
            ProfileData value = (ProfileData) this.profileStateFlow.getValue();
            Collection<?> collections;
            boolean hasCollections;
            if (value != null && (collections = value.capabilities) != null && !collections.isEmpty()) {
                hasCollections = true;
            } else {
                hasCollections = false;
            }
            if (hasCollections) {
                // Padded at the start by padding_8 so that it sits apart from the preceding button
                // in the row.
                ActionButtonsKt.FramedContentButton(ComposeInterop.padding(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, impl, 0), 0.0F, 0.0F, 0.0F, 14),
                        false, new ProfileClickAction(model, profile, 1), NoOpFunction.INSTANCE, impl, 3072, 2);
            }
            // These four calls and the final endReplaceableGroup close the row, the button box,
            // the cover box, the outer box and the framed-button group, unwinding the opened
            // groups in reverse order.
            CancellationHelper.endGroups(impl, false, false, true, false);
            CancellationHelper.endGroups(impl, false, false, true, false);
            CancellationHelper.endGroups(impl, false, false, true, false);
            CancellationHelper.endGroups(impl, false, false, true, false);
            impl.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
