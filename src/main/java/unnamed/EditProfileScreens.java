/*
 * Builds the edit-profile screen as Compose content driven by an EditProfileViewModel. The
 * id-taking EditProfileScreen resolves the view model and launches EditProfileLoadEffect to call
 * load(id, refreshKey). It then collects the model's flows and, once loadedProfileId equals id,
 * shows either SocialLinksSection (four SocialLinkEditor slots) or the form-building overload,
 * with the discard prompt, DeleteSpaceDialog and two progress overlays alongside. User actions go
 * back to the model through callbacks such as setName, saveProfile, closeSocialLinks and
 * deleteSpace, and the shown values come back through its flows. Each composable here registers a
 * restart lambda that calls it again with changed | 1.
 */
package unnamed;

import android.util.Patterns;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The edit-profile screen (router 18, EDIT_PROFILE) with its form, social links editor and delete-space dialog, moved out of
 * BookmarksScreenKt. Same conventions as EditItemScreens: a Composer, a `changed` mask and a `defaults` mask (bit n:
 * argument n takes its default).
 */
public final class EditProfileScreens {
    /**
     * Entry composable for the route: id names the profile, refreshKey is a reload key, and
     * editProfileViewModel may be left to its default. Bit values 1, 2 and 4 of defaults cover id,
     * the view model and refreshKey. id must be non-null, a defaulted view model comes from the
     * nearest ViewModelStoreOwner, and a defaulted refreshKey becomes 0. Which view shows is
     * decided by the model's flows, not by these arguments.
     */
    public static final void EditProfileScreen(String id, EditProfileViewModel editProfileViewModel, long refreshKey,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(id, "id");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-113333888);
        int dirty;
        // dirty keeps one three-bit slot per argument: bits 1-3 for id, 4-6 for the view model,
        // 7-9 for refreshKey, with bit 0 carried over from changed. A defaulted id is marked 6.
        // Otherwise, if the caller left the slot empty, the composer compares id with the last
        // composition's value and writes 4 when it differs or 2 when it matches. A slot the caller
        // already filled is kept as given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The view-model slot gets 0x10 only when the argument is defaulted. A passed-in model is
        // never compared with the previous one, and the skip test below also requires the default,
        // so a screen handed an explicit model runs its body on every recomposition.
        int viewModelDefault = defaults & 2;
        if (viewModelDefault != 0) {
            dirty |= 0x10;
        }
        // refreshKey follows the id pattern one slot higher. It gets 0x180 when defaulted;
        // otherwise, unless the caller already filled bits 7-9, it gets 256 when the long differs
        // from the previous composition's value and 128 when it matches.
        int refreshKeyDefault = defaults & 4;
        if (refreshKeyDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(refreshKey) ? 256 : 128;
        }
        EditProfileViewModel resolvedViewModel;
        // Skipping needs the view model defaulted, the composer skipping, and dirty & 0x2db equal
        // to 146, which is 0x2 | 0x10 | 0x80. Worked example: id unchanged (2), model defaulted
        // (0x10) and key unchanged (128) give 146, with bit 0 clear. The restart lambda at the end
        // sets bit 0 through changed | 1, so a recomposition started from it never takes this
        // branch. On a skip, the argument reference is kept for that lambda.
        if (viewModelDefault == 2 && (dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = editProfileViewModel;
        } else {
            composerImpl.startDefaults();
            // With bit 0 set, as on a restart, and the defaults not reported invalid, the defaults
            // group is skipped and the arguments are used as they arrive. The restart lambda
            // passes the already-resolved model and key, so the ViewModelStoreOwner lookup is not
            // repeated. A first composition (bit 0 clear), or invalid defaults, goes to the
            // resolution branch instead.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = editProfileViewModel;
            } else {
                if (viewModelDefault != 0) {
                    // Resolve the view model from the current ViewModelStoreOwner when none is passed.
                    composerImpl.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    // Composing this screen with the view model defaulted and no
                    // LocalViewModelStoreOwner provided throws IllegalStateException here, before
                    // any effect, state collection or content is set up.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Owners implementing HasDefaultViewModelProviderFactory hand over their
                    // default factory and their default creation extras; any other owner gives a
                    // null factory and CreationExtras.Empty. The instanceof test is made twice,
                    // once for each value.
                    ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                    composerImpl.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // ViewModelProvider keeps the instance in the owner's ViewModelStore, so each
                    // recomposition under the same owner receives the same EditProfileViewModel,
                    // and its state outlives this composable. The two replaceable groups opened
                    // for this lookup close here, inner one first.
                    resolvedViewModel = ViewModelKt.viewModel(EditProfileViewModel.class, owner, null, factory,
                            extras, composerImpl, 4168, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                } else {
                    resolvedViewModel = editProfileViewModel;
                }
                if (refreshKeyDefault != 0) {
                    // A defaulted refreshKey becomes 0, so the effect's key pair reads (id, 0)
                    // until a caller passes another key. For example, a caller moving from key 0
                    // to key 1 relaunches the load for the same id.
                    refreshKey = 0L;
                }
            }
            composerImpl.endDefaults();
            // The effect is keyed on both id and refreshKey, so a change to either relaunches it.
            EffectsKt.LaunchedEffect(id, refreshKey, new EditProfileLoadEffect(resolvedViewModel, id, refreshKey), composerImpl, 0);
            // Each flow becomes a State whose value, read further down in this body, ties the
            // composition to that flow. An emission such as discardPrompt turning non-null
            // recomposes the screen and re-runs the branches below.
            State loadedIdState = SnapshotStateKt.collectAsState(resolvedViewModel.loadedProfileId, null, composerImpl, 8, 1);
            State discardPromptState = SnapshotStateKt.collectAsState(resolvedViewModel.discardPrompt, null, composerImpl, 8, 1);
            State editingSocialLinksState = SnapshotStateKt.collectAsState(resolvedViewModel.editingSocialLinks, null, composerImpl, 8, 1);
            State deleteDialogState = SnapshotStateKt.collectAsState(resolvedViewModel.showingDeleteDialog, null, composerImpl, 8, 1);
            composerImpl.startReplaceableGroup(-1577455821);
            // Content is only shown once the view model has loaded the requested profile.
            if (Intrinsics.areEqual(id, (String) loadedIdState.getValue())) {
                // When the ids match, editingSocialLinks chooses between the links editor (true)
                // and the form (false); the two never show together. Before the ids match, for
                // example while loadedProfileId is still null or still holds the previous id after
                // id changed, neither view is composed. The prompt, delete dialog and overlays
                // below are composed either way.
                if ((Boolean) editingSocialLinksState.getValue()) {
                    composerImpl.startReplaceableGroup(-1577455768);
                    // SocialLinksSection gets changed 0, so it compares the model itself, and
                    // defaults 2, so it uses Modifier.Companion as its modifier.
                    SocialLinksSection(resolvedViewModel, null, composerImpl, 0, 2);
                } else {
                    composerImpl.startReplaceableGroup(-1577455682);
                    // The form overload is called with defaults 2, so its modifier becomes
                    // Modifier.Companion. It has no skip test, so it rebuilds whenever this
                    // screen's body runs with the form showing.
                    EditProfileScreen(resolvedViewModel, null, composerImpl, 8, 2);
                }
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
            // discardPrompt is null while no confirmation is pending. A CloseConfirmRequired value
            // opens the confirm dialog with its errors. The dismiss and save callbacks set the
            // flow back to null; the discard callback does not touch it here.
            CloseConfirmRequired discardPrompt = (CloseConfirmRequired) discardPromptState.getValue();
            // A final copy is needed because Java lambdas may capture only effectively final
            // locals, and resolvedViewModel is assigned on several branches above.
            final EditProfileViewModel model = resolvedViewModel;
            composerImpl.startReplaceableGroup(-1577455552);
            if (discardPrompt != null) {
                // The callbacks in the order passed: the first calls discard(), the fourth only
                // clears the prompt, and the sixth clears the prompt and then calls saveProfile().
                // Because of that order, the prompt is already null when saving starts. The Save
                // string is the label handed to the dialog.
                TopBars.confirmDialog(() -> { model.discard(); return Unit.INSTANCE; }, discardPrompt.errors,
                        StringResources_androidKt.stringResource(R.string.button_save, composerImpl, 0), () -> { model.discardPrompt.setValue(null); return Unit.INSTANCE; }, null,
                        () -> { model.discardPrompt.setValue(null); model.saveProfile(); return Unit.INSTANCE; }, composerImpl, 384, 16);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-1577455264);
            // The delete dialog follows showingDeleteDialog. Closing it writes false. Confirming
            // calls deleteSpace() and leaves the flag untouched here, so the dialog stays composed
            // until something else sets the flag to false.
            if ((Boolean) deleteDialogState.getValue()) {
                DeleteSpaceDialog(() -> { model.showingDeleteDialog.setValue(false); return Unit.INSTANCE; },
                        () -> { model.deleteSpace(); return Unit.INSTANCE; }, composerImpl, 0);
            }
            composerImpl.endReplaceableGroup();
            // Both progress overlays are composed on every pass that runs this body, whichever
            // view is showing. Each gets one of the model's flows and its own message, and both
            // strings are looked up on every pass.
            String savingText = StringResources_androidKt.stringResource(R.string.progress_saving_profile, composerImpl, 0);
            TopBars.progressOverlay(resolvedViewModel.getSaveFlow(), savingText, composerImpl, 8);
            String deletingText = StringResources_androidKt.stringResource(R.string.progress_deleting_space, composerImpl, 0);
            TopBars.progressOverlay(resolvedViewModel.deletingState, deletingText, composerImpl, 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures final copies of the resolved model and key, since both
            // variables are reassigned above. Re-running with these values and changed | 1 is what
            // lets the defaults block skip the owner lookup. id and defaults pass through
            // unchanged.
            final EditProfileViewModel model = resolvedViewModel; final long key = refreshKey;
            scope.updateScope((c, i) -> { EditProfileScreen(id, model, key, c, changed | 1, defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds the profile form for an already loaded model. It draws a top bar, then a scrolling
     * column of profile image, header image, name, username, bio, links row, publish toggle,
     * delete button and a closing spacer. The username and the last three sections show only when
     * the model's show methods return true. There is no skip test, so each call rebuilds
     * everything; defaults & 2 swaps in Modifier.Companion for the modifier.
     */
    public static final void EditProfileScreen(EditProfileViewModel viewModel, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer impl = composer;
        impl.startRestartGroup(-1431652660);
        Modifier.Companion emptyModifier = Modifier.Companion;
        Modifier actualModifier;
        if ((defaults & 2) != 0) {
            actualModifier = emptyModifier;
        } else {
            actualModifier = modifier;
        }
        // All seven flows are collected before the first layout group opens, so their remembered
        // states sit in the same slots whichever optional sections show below. Reading them
        // further down makes an emission, such as the save-enabled flow turning true, recompose
        // the form.
        State profileImageState = SnapshotStateKt.collectAsState(viewModel.getImagePreviewFlow(), null, impl, 8, 1);
        State headerImageState = SnapshotStateKt.collectAsState(viewModel.headerPreviewFlow, null, impl, 8, 1);
        State nameState = SnapshotStateKt.collectAsState(viewModel.getNameFlow(), null, impl, 8, 1);
        State usernameState = SnapshotStateKt.collectAsState(viewModel.getHandleFlow(), null, impl, 8, 1);
        State bioState = SnapshotStateKt.collectAsState(viewModel.getBioFlow(), null, impl, 8, 1);
        State saveEnabledState = SnapshotStateKt.collectAsState(viewModel.getSaveEnabledFlow(), null, impl, 8, 1);
        State publishedState = SnapshotStateKt.collectAsState(viewModel.getVisibleFlow(), null, impl, 8, 1);
        // mediumPadding and errorPadding read the same padding_8 dimension. The first is used for
        // the two edit-image buttons, the second for the name and username error lines.
        float largePadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, impl, 0);
        float mediumPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, impl, 0);
        float errorPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, impl, 0);
        float tinyPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, impl, 0);
        // labelColor is the theme's secondary colour passed through ComposeInterop.muted, and it
        // tints the section labels and the links row's first line. secondaryColor is the same
        // colour unmodified and is used only for the links row's second line.
        long labelColor = ComposeInterop.muted(impl.consume(ThemeLocal.colors).secondary());
        long secondaryColor = impl.consume(ThemeLocal.colors).secondary();
        // Root column: toolbar followed by the scrollable form
        impl.startReplaceableGroup(-483455358);
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        // Each layout node here follows one sequence. Get a measure policy, open a group, and read
        // the compound key hash and current locals. Check the applier, start a node (created while
        // inserting, reused otherwise), and set the policy and locals. Set the key hash only when
        // needed, then run the modifier materializer and open the content group. The matching end
        // calls must come in exact reverse order, or the composer's group stack is left
        // unbalanced.
        MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, impl, 0);
        impl.startReplaceableGroup(-1323940314);
        int rootKey = impl.getCompoundKeyHash();
        CompositionLocalMap rootLocals = impl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Function3 rootContent = LayoutKt.modifierMaterializerOf(actualModifier);
        // Worked through: (changed >> 3 & 0xe) << 3 & 0x70 keeps bits 4-6 of changed, and << 9
        // moves them to bits 13-15. & 0x1c00 keeps only bits 10-12, so nothing survives, and
        // rootChanged is 6 for any changed. rootChanged >> 3 & 0x70 then passes 0 to the
        // materializer.
        int rootChanged = ((changed >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        Applier applier = impl.getApplier();
        // The applier is fetched once here, and the same reference is tested before most nodes
        // this method creates. The links text column and the toggle box call getApplier() again
        // instead.
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.getInserting()) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(impl, rootPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(impl, rootLocals, setLocalMap);
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered value. On an unchanged recomposition the apply call is skipped and
        // the node keeps its hash.
        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rootKey)) {
            impl.updateRememberedValue(rootKey); impl.apply(rootKey, setCompositeKey);
        }
        // The materializer applies actualModifier to the new node before any child is emitted. The
        // content group opened right after it is closed among the final calls of this method.
        rootContent.invoke(ComposeInterop.skippableUpdater(impl), impl, rootChanged >> 3 & 0x70); impl.startReplaceableGroup(2058660585);
        // The close action calls viewModel.close(). Save is enabled from saveEnabledState and
        // calls saveProfile() directly, without going through the discard prompt.
        TopBars.actionTopBar(StringResources_androidKt.stringResource(R.string.title_edit_profile, impl, 0), () -> { viewModel.close(); return Unit.INSTANCE; },
                StringResources_androidKt.stringResource(R.string.button_save, impl, 0), (Boolean) saveEnabledState.getValue(),
                () -> { viewModel.saveProfile(); return Unit.INSTANCE; }, null, impl, 0, 32);
        // The scroll state is remembered in this composition, so the offset survives
        // recompositions of the form. It starts at 0 again whenever the form leaves and re-enters,
        // for example after the links editor has replaced it.
        Modifier scrollModifier = ScrollKt.verticalScroll(ComposeInterop.padding(emptyModifier,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.header_padding, impl, 0), 0.0F, 2), ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false);
        impl.startReplaceableGroup(-483455358);
        MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, impl, 0);
        impl.startReplaceableGroup(-1323940314);
        int formKey = impl.getCompoundKeyHash();
        CompositionLocalMap formLocals = impl.getCurrentCompositionLocalMap();
        Function3 formContent = LayoutKt.modifierMaterializerOf(scrollModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.getInserting()) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeInterop.set(impl, formPolicy, setMeasurePolicy); ComposeInterop.set(impl, formLocals, setLocalMap);
        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), formKey)) {
            impl.updateRememberedValue(formKey); impl.apply(formKey, setCompositeKey);
        }
        formContent.invoke(ComposeInterop.skippableUpdater(impl), impl, 0); impl.startReplaceableGroup(2058660585);
        String profileImageTitle = StringResources_androidKt.stringResource(R.string.title_dialog_image_profile, impl, 0);
        TextStyle profileImageTitleStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelLarge();
        // Each section label uses labelLarge in labelColor with tinyPadding after it. This first
        // label omits largePadding, which the later labels add to set their sections apart.
        ComposeInterop.text(profileImageTitle, ComposeInterop.padding(emptyModifier, 0.0F, 0.0F, 0.0F, tinyPadding, 7), labelColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, profileImageTitleStyle, impl, 0, 0, 65528);
        // Profile image, centered, with its edit button below
        Modifier imageColumnModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
        // This column fills the width and centres its children horizontally, so the avatar box and
        // its edit button both sit in the middle.
        impl.startReplaceableGroup(-483455358); MeasurePolicy imageColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getCenterHorizontally(), impl, 0); impl.startReplaceableGroup(-1323940314);
        int imageColumnKey = impl.getCompoundKeyHash();
        CompositionLocalMap imageColumnLocals = impl.getCurrentCompositionLocalMap();
        Function3 imageColumnContent = LayoutKt.modifierMaterializerOf(imageColumnModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.getInserting()) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeInterop.set(impl, imageColumnPolicy, setMeasurePolicy); ComposeInterop.set(impl, imageColumnLocals, setLocalMap);
        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), imageColumnKey)) {
            impl.updateRememberedValue(imageColumnKey); impl.apply(imageColumnKey, setCompositeKey);
        }
        imageColumnContent.invoke(ComposeInterop.skippableUpdater(impl), impl, 0); impl.startReplaceableGroup(2058660585); impl.startReplaceableGroup(733328855);
        Alignment topStart = Alignment.Companion.getTopStart();
        MeasurePolicy avatarBoxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, impl, 0);
        impl.startReplaceableGroup(-1323940314);
        int avatarBoxKey = impl.getCompoundKeyHash();
        CompositionLocalMap avatarBoxLocals = impl.getCurrentCompositionLocalMap();
        Function3 avatarBoxContent = LayoutKt.modifierMaterializerOf(emptyModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.getInserting()) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeInterop.set(impl, avatarBoxPolicy, setMeasurePolicy); ComposeInterop.set(impl, avatarBoxLocals, setLocalMap);
        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), avatarBoxKey)) {
            impl.updateRememberedValue(avatarBoxKey); impl.apply(avatarBoxKey, setCompositeKey);
        }
        avatarBoxContent.invoke(ComposeInterop.skippableUpdater(impl), impl, Integer.valueOf(0));
        impl.startReplaceableGroup(2058660585);
        Object profileImage = profileImageState.getValue();
        // anyImage receives profileImageState's value as a plain Object, so whatever the image
        // preview flow emits is passed on as is, at the huge profile size. The header image later
        // gets the same call with a full-width modifier instead.
        TopBars.anyImage(0, 4, impl, ComposeInterop.size(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.profile_image_size_huge, impl, 0)), profileImage,
                false);
        impl.endReplaceableGroup();
        impl.endNode();
        impl.endReplaceableGroup();
        impl.endReplaceableGroup();
        // This button's box is spaced from the avatar by mediumPadding. The button calls
        // editImage(false), while the header's button calls editImage(true); that flag is all that
        // tells the two requests apart.
        Modifier avatarButtonModifier = ComposeInterop.padding(emptyModifier, 0.0F, mediumPadding, 0.0F, 0.0F, 13);
        impl.startReplaceableGroup(733328855); MeasurePolicy avatarButtonPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, impl, 0); impl.startReplaceableGroup(-1323940314);
        int avatarButtonKey = impl.getCompoundKeyHash();
        CompositionLocalMap avatarButtonLocals = impl.getCurrentCompositionLocalMap();
        Function3 avatarButtonContent = LayoutKt.modifierMaterializerOf(avatarButtonModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.getInserting()) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeInterop.set(impl, avatarButtonPolicy, setMeasurePolicy); ComposeInterop.set(impl, avatarButtonLocals, setLocalMap);
        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), avatarButtonKey)) {
            impl.updateRememberedValue(avatarButtonKey); impl.apply(avatarButtonKey, setCompositeKey);
        }
        avatarButtonContent.invoke(ComposeInterop.skippableUpdater(impl), impl, 0); impl.startReplaceableGroup(2058660585);
        TopBars.tabButton(StringResources_androidKt.stringResource(R.string.button_edit_image, impl, 0), null, false, false, false, () -> { viewModel.editImage(false); return Unit.INSTANCE; }, impl, 0, 2);
        // These two runs of end calls close the edit button's box, then the centred image column,
        // in the reverse order of their opening calls.
        impl.endReplaceableGroup(); impl.endNode(); impl.endReplaceableGroup(); impl.endReplaceableGroup();
        impl.endReplaceableGroup(); impl.endNode(); impl.endReplaceableGroup(); impl.endReplaceableGroup();
        // Header image with its edit button
        String headerImageTitle = StringResources_androidKt.stringResource(R.string.title_dialog_image_header, impl, 0);
        TextStyle headerImageTitleStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelLarge();
        ComposeInterop.text(headerImageTitle, ComposeInterop.padding(emptyModifier, 0.0F, largePadding, 0.0F, tinyPadding, 5), labelColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, headerImageTitleStyle, impl, 0, 0, 65528);
        impl.startReplaceableGroup(733328855); MeasurePolicy headerBoxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, impl, 0); impl.startReplaceableGroup(-1323940314);
        int headerBoxKey = impl.getCompoundKeyHash();
        CompositionLocalMap headerBoxLocals = impl.getCurrentCompositionLocalMap();
        Function3 headerBoxContent = LayoutKt.modifierMaterializerOf(emptyModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.getInserting()) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeInterop.set(impl, headerBoxPolicy, setMeasurePolicy); ComposeInterop.set(impl, headerBoxLocals, setLocalMap);
        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), headerBoxKey)) {
            impl.updateRememberedValue(headerBoxKey); impl.apply(headerBoxKey, setCompositeKey);
        }
        headerBoxContent.invoke(ComposeInterop.skippableUpdater(impl), impl, Integer.valueOf(0));
        impl.startReplaceableGroup(2058660585);
        // The header image fills the width inside a TopStart box. Unlike the avatar it gets no
        // fixed size, so its height is left to anyImage.
        TopBars.anyImage(0, 0, impl, SizeKt.fillMaxWidth(emptyModifier, 1.0F), headerImageState.getValue(), false);
        impl.endReplaceableGroup();
        impl.endNode();
        impl.endReplaceableGroup();
        impl.endReplaceableGroup();
        Modifier headerButtonModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, mediumPadding, 0.0F,
                0.0F, 13);
        // The header's button box fills the width and aligns BottomEnd, unlike the TopStart boxes
        // above, so the button sits at the end of its own row after the header image.
        impl.startReplaceableGroup(733328855); MeasurePolicy headerButtonPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getBottomEnd(), false, impl, 0); impl.startReplaceableGroup(-1323940314);
        int headerButtonKey = impl.getCompoundKeyHash();
        CompositionLocalMap headerButtonLocals = impl.getCurrentCompositionLocalMap();
        Function3 headerButtonContent = LayoutKt.modifierMaterializerOf(headerButtonModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.getInserting()) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeInterop.set(impl, headerButtonPolicy, setMeasurePolicy); ComposeInterop.set(impl, headerButtonLocals, setLocalMap);
        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), headerButtonKey)) {
            impl.updateRememberedValue(headerButtonKey); impl.apply(headerButtonKey, setCompositeKey);
        }
        headerButtonContent.invoke(ComposeInterop.skippableUpdater(impl), impl, 0); impl.startReplaceableGroup(2058660585);
        TopBars.tabButton(StringResources_androidKt.stringResource(R.string.button_edit_image, impl, 0), null, false, false, false, () -> { viewModel.editImage(true); return Unit.INSTANCE; }, impl, 0, 2);
        impl.endReplaceableGroup(); impl.endNode(); impl.endReplaceableGroup(); impl.endReplaceableGroup();
        // Name field
        String nameLabel = StringResources_androidKt.stringResource(R.string.label_name, impl, 0);
        TextStyle nameLabelStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelLarge();
        ComposeInterop.text(nameLabel, ComposeInterop.padding(emptyModifier, 0.0F, largePadding, 0.0F, tinyPadding, 5), labelColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, nameLabelStyle, impl, 0, 0, 65528);
        // The name field shows nameState's value and hands each edit to setName. No text is held
        // locally here, so what appears is whatever the model's name flow emits next.
        TopBars.textField((String) nameState.getValue(), StringResources_androidKt.stringResource(R.string.hint_set_name_your, impl, 0), (Function1<String, Unit>) text -> { viewModel.setName(text); return Unit.INSTANCE; }, null, 0, false,
                false, false, false, impl, 100663296, 248);
        impl.startReplaceableGroup(-150201697);
        // The name error shows whenever the name is blank, regardless of hasFieldErrors(), so a
        // new or cleared name is flagged at once. isBlank() also treats a name made only of
        // spaces, such as "   ", as blank.
        if (((String) nameState.getValue()).isBlank()) {
            String nameError = StringResources_androidKt.stringResource(R.string.hint_set_name_any, impl, 0);
            TextStyle nameErrorStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelLarge();
            long errorColor = impl.consume(ThemeLocal.colors).error();
            ComposeInterop.text(nameError, ComposeInterop.padding(emptyModifier, 0.0F, errorPadding, 0.0F, 0.0F, 13), errorColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, nameErrorStyle, impl, 0, 0, 65528);
        }
        impl.endReplaceableGroup();
        // Username field
        impl.startReplaceableGroup(-150201336);
        // showUsername() is called on each pass rather than collected from a flow. When it returns
        // false, the label, field and error are all left out, while usernameState is still
        // collected above.
        if (viewModel.showUsername()) {
            String usernameLabel = StringResources_androidKt.stringResource(R.string.label_username, impl, 0);
            TextStyle usernameLabelStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelLarge();
            ComposeInterop.text(usernameLabel, ComposeInterop.padding(emptyModifier, 0.0F, largePadding, 0.0F, tinyPadding, 5), labelColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, usernameLabelStyle, impl, 0, 0, 65528);
            TopBars.textField((String) usernameState.getValue(), StringResources_androidKt.stringResource(R.string.hint_generated_username, impl, 0), (Function1<String, Unit>) text -> { viewModel.setHandle(text); return Unit.INSTANCE; }, null, 0,
                    false, false, false, false, impl, 100663296, 248);
            // Unlike the name, the username error needs hasFieldErrors() as well as a blank value,
            // so an empty username stays unflagged until the model reports field errors.
            if (viewModel.hasFieldErrors() && ((String) usernameState.getValue()).isBlank()) {
                String usernameError = StringResources_androidKt.stringResource(R.string.error_set_username_invalid, impl, 0);
                TextStyle usernameErrorStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelLarge();
                long errorColor = impl.consume(ThemeLocal.colors).error();
                ComposeInterop.text(usernameError, ComposeInterop.padding(emptyModifier, 0.0F, errorPadding, 0.0F, 0.0F, 13), errorColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, usernameErrorStyle, impl, 0, 0, 65528);
            }
        }
        impl.endReplaceableGroup();
        // Bio field
        String bioLabel = StringResources_androidKt.stringResource(R.string.label_bio, impl, 0);
        TextStyle bioLabelStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelLarge();
        ComposeInterop.text(bioLabel, ComposeInterop.padding(emptyModifier, 0.0F, largePadding, 0.0F, tinyPadding, 5), labelColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, bioLabelStyle, impl, 0, 0, 65528);
        // The bio field sends each edit to setBio and passes 100 where the name and username
        // fields pass 0.
        TopBars.textField((String) bioState.getValue(), StringResources_androidKt.stringResource(R.string.hint_set_bio, impl, 0), (Function1<String, Unit>) text -> { viewModel.setBio(text); return Unit.INSTANCE; }, null, 100, false, false, false, false, impl,
                100687872, 232);
        // Clickable row opening the social link filter
        impl.startReplaceableGroup(-150199579);
        // When showLinkFilter() is true, the whole full-width row, spaced by largePadding, is
        // clickable and calls openSocialLinks() on the model. The texts and chevron inside have no
        // handlers of their own, so any tap on the row goes to this one action.
        if (viewModel.showLinkFilter()) {
            Modifier linksRowModifier = ComposeInterop.clickable(ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    0.0F, largePadding, 0.0F, 0.0F, 13), false, () -> { viewModel.openSocialLinks(); return Unit.INSTANCE; }, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            impl.startReplaceableGroup(693286680);
            MeasurePolicy linksRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 0);
            impl.startReplaceableGroup(-1323940314);
            int linksRowKey = impl.getCompoundKeyHash();
            CompositionLocalMap linksRowLocals = impl.getCurrentCompositionLocalMap();
            Function3 linksRowContent = LayoutKt.modifierMaterializerOf(linksRowModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, linksRowPolicy, setMeasurePolicy); ComposeInterop.set(impl, linksRowLocals, setLocalMap);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), linksRowKey)) {
                impl.updateRememberedValue(linksRowKey); impl.apply(linksRowKey, setCompositeKey);
            }
            linksRowContent.invoke(ComposeInterop.skippableUpdater(impl), impl, 0); impl.startReplaceableGroup(2058660585);
            // The text column gets weight 1 with fill, so it takes all the width the chevron
            // leaves and pushes the chevron to the row's end.
            Modifier linksTextModifier = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true);
            impl.startReplaceableGroup(-483455358); MeasurePolicy linksTextPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, impl, 0); impl.startReplaceableGroup(-1323940314);
            int linksTextKey = impl.getCompoundKeyHash();
            CompositionLocalMap linksTextLocals = impl.getCurrentCompositionLocalMap();
            Function0 linksTextConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 linksTextContent = LayoutKt.modifierMaterializerOf(linksTextModifier);
            // This nested column, like the toggle box further down, reads the applier and node
            // constructor afresh instead of reusing applier and nodeConstructor. Its check and
            // node steps are otherwise the same as the others.
            if (!(impl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(linksTextConstructor);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, linksTextPolicy, setMeasurePolicy); ComposeInterop.set(impl, linksTextLocals, setLocalMap); Function2 linksTextKeySetter = setCompositeKey;
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), linksTextKey)) {
                impl.updateRememberedValue(linksTextKey); impl.apply(linksTextKey, linksTextKeySetter);
            }
            linksTextContent.invoke(ComposeInterop.skippableUpdater(impl), impl, 0); impl.startReplaceableGroup(2058660585);
            // The row's two lines are the label_filter_links text in labelColor, then the
            // copy_social_links text in secondaryColor, both in bodyMedium and without modifiers.
            ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_filter_links, impl, 0), null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getBodyMedium(), impl, 0, 0, 65530);
            ComposeInterop.text(StringResources_androidKt.stringResource(R.string.copy_social_links, impl, 0), null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getBodyMedium(), impl, 0, 0, 65530);
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            // The chevron comes after the weighted column, so it keeps its own size at the row's
            // end.
            TopBars.chevronIcon(null, impl, 0, 1);
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
        }
        impl.endReplaceableGroup();
        // Publish toggle row
        impl.startReplaceableGroup(-150198548);
        // When showPublishToggle() is true, the row is a CenterStart Box holding the label. A
        // full-width inner box aligned CenterEnd holds the toggle, so label and toggle share one
        // line at opposite ends by overlapping in the Box rather than through a row layout.
        if (viewModel.showPublishToggle()) {
            Modifier publishRowModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, largePadding, 1);
            impl.startReplaceableGroup(733328855); MeasurePolicy publishRowPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false, impl, 0); impl.startReplaceableGroup(-1323940314);
            int publishRowKey = impl.getCompoundKeyHash();
            CompositionLocalMap publishRowLocals = impl.getCurrentCompositionLocalMap();
            Function3 publishRowContent = LayoutKt.modifierMaterializerOf(publishRowModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, publishRowPolicy, setMeasurePolicy); ComposeInterop.set(impl, publishRowLocals, setLocalMap);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), publishRowKey)) {
                impl.updateRememberedValue(publishRowKey); impl.apply(publishRowKey, setCompositeKey);
            }
            publishRowContent.invoke(ComposeInterop.skippableUpdater(impl), impl, 0); impl.startReplaceableGroup(2058660585);
            ComposeInterop.text(StringResources_androidKt.stringResource(R.string.button_publish_space, impl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, impl, 0, 0, 131070);
            Modifier toggleBoxModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            impl.startReplaceableGroup(733328855); MeasurePolicy toggleBoxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false, impl, 0); impl.startReplaceableGroup(-1323940314);
            int toggleBoxKey = impl.getCompoundKeyHash();
            CompositionLocalMap toggleBoxLocals = impl.getCurrentCompositionLocalMap();
            Function0 toggleBoxConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 toggleBoxContent = LayoutKt.modifierMaterializerOf(toggleBoxModifier);
            if (!(impl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(toggleBoxConstructor);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, toggleBoxPolicy, setMeasurePolicy); ComposeInterop.set(impl, toggleBoxLocals, setLocalMap); Function2 toggleBoxKeySetter = setCompositeKey;
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), toggleBoxKey)) {
                impl.updateRememberedValue(toggleBoxKey); impl.apply(toggleBoxKey, toggleBoxKeySetter);
            }
            toggleBoxContent.invoke(ComposeInterop.skippableUpdater(impl), impl, 0); impl.startReplaceableGroup(2058660585);
            // The toggle's position comes from publishedState, and each flip goes to setVisible.
            // No value is held locally here, so the toggle moves only when the visible flow emits
            // the new value.
            TopBars.toggle((Boolean) publishedState.getValue(), checked -> { viewModel.setVisible(checked); return Unit.INSTANCE; }, impl, 0);
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
        }
        impl.endReplaceableGroup();
        // Delete button
        impl.startReplaceableGroup(-150197756);
        // When showDeleteButton() is true, two handlers open the dialog: the padded, clickable box
        // and the destructive button inside it. Both only set showingDeleteDialog to true; the
        // delete itself runs through the dialog's confirm in the entry composable.
        if (viewModel.showDeleteButton()) {
            Modifier deleteBoxModifier = ComposeInterop.clickable(ComposeInterop.padding(emptyModifier, 0.0F, largePadding, 1), false,
                    () -> { viewModel.showingDeleteDialog.setValue(true); return Unit.INSTANCE; }, 7);
            impl.startReplaceableGroup(733328855); MeasurePolicy deleteBoxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, impl, 0); impl.startReplaceableGroup(-1323940314);
            int deleteBoxKey = impl.getCompoundKeyHash();
            CompositionLocalMap deleteBoxLocals = impl.getCurrentCompositionLocalMap();
            Function3 deleteBoxContent = LayoutKt.modifierMaterializerOf(deleteBoxModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, deleteBoxPolicy, setMeasurePolicy); ComposeInterop.set(impl, deleteBoxLocals, setLocalMap); Function2 deleteBoxKeySetter = setCompositeKey;
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), deleteBoxKey)) {
                impl.updateRememberedValue(deleteBoxKey); impl.apply(deleteBoxKey, deleteBoxKeySetter);
            }
            deleteBoxContent.invoke(ComposeInterop.skippableUpdater(impl), impl, 0); impl.startReplaceableGroup(2058660585);
            String deleteText = StringResources_androidKt.stringResource(R.string.button_delete_space, impl, 0);
            TopBars.destructiveButton(48, 4, impl, SizeKt.fillMaxWidth(emptyModifier, 1.0F), deleteText, () -> { viewModel.showingDeleteDialog.setValue(true); return Unit.INSTANCE; }, false);
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
        }
        impl.endReplaceableGroup();
        // A padding_32 spacer closes the scroll content, adding empty room after the last shown
        // section.
        SpacerKt.Spacer(ComposeInterop.height(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, impl, 0)), impl, 0);
        // These end calls unwind the scrolling column's content group, node and groups, then the
        // root column's, matching the opening calls in reverse.
        impl.endReplaceableGroup();
        impl.endNode();
        impl.endReplaceableGroup();
        impl.endReplaceableGroup(); impl.endReplaceableGroup(); impl.endNode(); impl.endReplaceableGroup();
        impl.endReplaceableGroup();
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes actualModifier, which is already Modifier.Companion when
            // defaulted, along with the same defaults and changed | 1. This overload reads changed
            // only in the root computation, whose result does not depend on it.
            scope.updateScope((c, i) -> { EditProfileScreen(viewModel, actualModifier, c, changed | 1, defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Edits up to four social links and has a Save action in the header. Bit 2 of `defaults` swaps
     * the modifier for Modifier.Companion, but only on the path that builds content.
     */
    public static final void SocialLinksSection(EditProfileViewModel model, Modifier modifier, Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(model, "model");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2030474135);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The model slot follows the entry composable's pattern: 6 when defaulted; otherwise,
            // unless the caller filled bits 1-3, 4 or 2 from composer.changed(model).
            dirty = changed | (composerImpl.changed(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        // A defaulted modifier marks its slot 0x30. On a skipped pass it keeps the argument as
        // passed, which is what the restart lambda then captures.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // 0x5b is 0b1011011 and 18 is 0b10010. Skipping needs bit 0 clear, the model slot at 2
        // (unchanged), and the modifier slot with its low bit set and its top bit clear. Examples:
        // 16 (unchanged) gives 0x10 after masking and passes, and 0x30 (defaulted) also masks to
        // 0x10. A changed model (4) leaves bit 1 clear and fails.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            // linkPadding (padding_32) goes into each of the four link editors' modifiers.
            float linkPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composerImpl, 0);
            State linksState = SnapshotStateKt.collectAsState(model.getLinksFlow(), null, composerImpl, 8, 1);
            State saveEnabledState = SnapshotStateKt.collectAsState(model.getSaveEnabledFlow(), null, composerImpl, 8, 1);
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 materialized = LayoutKt.modifierMaterializerOf(resolvedModifier);
            // The arithmetic matches the form's root column: the shifted bits fall outside 0x1c00,
            // so columnChanged is 6 and 0 reaches the materializer.
            int columnChanged = ((dirty >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // validApplier is computed once and reused for both node checks in this method.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash);
            }
            materialized.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, columnChanged >> 3 & 0x70); composerImpl.startReplaceableGroup(2058660585);
            // Leaving this view goes through closeSocialLinks: the close action passes false and
            // Save passes true. Save is enabled from the same save-enabled flow the form uses.
            TopBars.actionTopBar(StringResources_androidKt.stringResource(R.string.label_filter_links, composerImpl, 0),
                    () -> { model.closeSocialLinks(false); return Unit.INSTANCE; }, StringResources_androidKt.stringResource(R.string.button_save, composerImpl, 0),
                    (Boolean) saveEnabledState.getValue(), () -> { model.closeSocialLinks(true); return Unit.INSTANCE; }, null,
                    composerImpl, 0, 32);
            // This scroll state is separate from the form's, and it is remembered only while this
            // view is composed, so the links view opens scrolled to the top each time it replaces
            // the form.
            Modifier scrollModifier = ScrollKt.verticalScroll(ComposeInterop.padding(companion,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.header_padding, composerImpl, 0), 0.0F, 2),
                    ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy scrollColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int scrollKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap scrollLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3 scrollMaterialized = LayoutKt.modifierMaterializerOf(scrollModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, scrollColumnPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, scrollLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), scrollKeyHash)) {
                composerImpl.updateRememberedValue(scrollKeyHash); composerImpl.apply(scrollKeyHash, setKeyHash);
            }
            scrollMaterialized.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            // Each slot falls back to an empty link when the list has no entry at that index.
            String firstLabel = StringResources_androidKt.stringResource(R.string.label_social_link_1, composerImpl, 0);
            List firstLinks = (List) linksState.getValue();
            // getLastIndex is size - 1, so slot k (index 0 to 3) reads links[k] only when k <=
            // size - 1. For example, a two-item list fills the first two editors and leaves the
            // third and fourth as "". An empty list (last index -1) leaves all four empty.
            SocialLinkEditor(firstLabel,
                    (String) (CollectionsKt.getLastIndex(firstLinks) >= 0 ? firstLinks.get(0) : ""),
                    (Function1<String, Unit>) url -> { model.setLink(0, url); return Unit.INSTANCE; },
                    ComposeInterop.padding(companion, 0.0F, linkPadding, 0.0F, 0.0F, 13), composerImpl,
                    0, 0);
            String secondLabel = StringResources_androidKt.stringResource(R.string.label_social_link_2, composerImpl, 0);
            List secondLinks = (List) linksState.getValue();
            // Each editor writes back through setLink with its fixed index, 0 to 3. Editing the
            // second field calls setLink(1, url) even when the list holds fewer items.
            SocialLinkEditor(secondLabel,
                    (String) (1 <= CollectionsKt.getLastIndex(secondLinks) ? secondLinks.get(1) : ""),
                    (Function1<String, Unit>) url -> { model.setLink(1, url); return Unit.INSTANCE; },
                    ComposeInterop.padding(companion, 0.0F, linkPadding, 0.0F, 0.0F, 13), composerImpl,
                    0, 0);
            String thirdLabel = StringResources_androidKt.stringResource(R.string.label_social_link_3, composerImpl, 0);
            List thirdLinks = (List) linksState.getValue();
            SocialLinkEditor(thirdLabel,
                    (String) (2 <= CollectionsKt.getLastIndex(thirdLinks) ? thirdLinks.get(2) : ""),
                    (Function1<String, Unit>) url -> { model.setLink(2, url); return Unit.INSTANCE; },
                    ComposeInterop.padding(companion, 0.0F, linkPadding, 0.0F, 0.0F, 13), composerImpl,
                    0, 0);
            String fourthLabel = StringResources_androidKt.stringResource(R.string.label_social_link_4, composerImpl, 0);
            List fourthLinks = (List) linksState.getValue();
            SocialLinkEditor(fourthLabel,
                    (String) (3 <= CollectionsKt.getLastIndex(fourthLinks) ? fourthLinks.get(3) : ""),
                    (Function1<String, Unit>) url -> { model.setLink(3, url); return Unit.INSTANCE; },
                    ComposeInterop.padding(companion, 0.0F, linkPadding, 0.0F, 0.0F, 13), composerImpl,
                    0, 0);
            // These end calls close the scrolling column, then the outer column, each as content
            // group, node and two groups.
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures resolvedModifier. On the skip path that is still the raw
            // argument; otherwise it is Modifier.Companion when defaulted. The same defaults and
            // changed | 1 go with it.
            final Modifier restartModifier = resolvedModifier; scope.updateScope((c, i) -> { SocialLinksSection(model, restartModifier, c, changed | 1, defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * One labelled URL input: the label, a text field holding link, and an error line when link is
     * non-empty and fails Patterns.WEB_URL. dirty has four slots: label in bits 1-3, link in 4-6,
     * onLinkChange in 7-9 and modifier in 10-12. Every edit goes out through onLinkChange; link is
     * only read.
     */
    public static final void SocialLinkEditor(String label, String link, Function1 onLinkChange, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(onLinkChange, "onLinkChange");
        Composer composer = parentComposer;
        composer.startRestartGroup(-1160875830);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // link takes the second slot: 48 when defaulted, otherwise 32 or 16 from
            // composer.changed. The modifier slot below works the same way with 3072, 2048 and
            // 1024.
            dirty |= composer.changed(link) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // onLinkChange is compared with changedInstance, that is by instance identity, rather
            // than by equality. SocialLinksSection builds a new lambda for each editor on every
            // pass, so this slot reads as changed whenever the section's body runs.
            dirty |= composer.changedInstance(onLinkChange) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 7168) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // 5851 keeps bit 0 and the two low bits of each slot, and 1170 is 2 + 16 + 128 + 1024.
        // Skipping therefore needs every argument reported unchanged, bit 0 clear, and the
        // composer skipping.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefault != 0) {
                // The modifier is replaced only on the path that builds content. A skipped pass
                // leaves the raw argument for the restart lambda.
                currentModifier = modifierCompanion;
            }
            ProvidableCompositionLocal colorsLocal = ThemeLocal.colors;
            // The label uses the theme's onSurface colour through ComposeInterop.muted, unlike the
            // form's labels, which mute the secondary colour.
            long labelColor = ComposeInterop.muted(((ThemeColors) composer.consume(colorsLocal)).onSurface());
            float padding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(currentModifier);
            // The arithmetic matches the form's root column: bits 10-12 of dirty end up in bits
            // 13-15 and are masked away by 7168, so contentChanged is 6 and 0 is passed to the
            // materializer.
            int contentChanged = ((dirty >> 9 & 14) << 3 & 112) << 9 & 7168 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // This is the only node in these screens opened with startReusableNode; every other
            // layout uses startNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            content.invoke(ComposeInterop.skippableUpdater(composer), composer, contentChanged >> 3 & 112); composer.startReplaceableGroup(2058660585);
            MaterialTheme textStylesLocal = MaterialTheme.INSTANCE;
            TextStyle labelStyle = textStylesLocal.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
            // dirty & 14 hands the label's own slot on to the text call, so the text call receives
            // this composable's changed/unchanged result for label.
            ComposeInterop.text(label, ComposeInterop.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, padding, 7), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 14, 0, 65528);
            String url = link;
            String hint = StringResources_androidKt.stringResource(R.string.hint_enter_url, composer, 0);
            // The remembered callback is replaced only when composer.changed reports a new
            // onLinkChange, or on first composition, when the slot is still empty. The text field
            // is given the stored instance while later ones compare equal to it.
            composer.startReplaceableGroup(1157296644);
            boolean callbackChanged = composer.changed(onLinkChange);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == Composer.Companion.getEmpty()) {
                callback = onLinkChange;
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceableGroup();
            // The text field gets the remembered callback, so its edits reach onLinkChange, which
            // the section turns into setLink calls.
            TopBars.textField(url, hint, (Function1<String, Unit>) callback, null, 0, false, false, false, false, composer, 12582912, 376);
            composer.startReplaceableGroup(-1686856706);
            // Invalid links get an error line below the input.
            if (!link.isEmpty() && !Patterns.WEB_URL.matcher(link).matches()) {
                String error = StringResources_androidKt.stringResource(R.string.error_set_social_link_invalid, composer, 0);
                TextStyle errorStyle = textStylesLocal.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                long errorColor = ((ThemeColors) composer.consume(colorsLocal)).error();
                ComposeInterop.text(error, ComposeInterop.padding(modifierCompanion, 0.0f, padding, 0.0f, 0.0f, 13), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65528);
            }
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = currentModifier; scope.updateScope((c, i) -> { SocialLinkEditor(label, link, onLinkChange, restartModifier, c, changed | 1, defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Full-screen delete confirmation: a dimmed scrim that closes on click, holding a centred
     * column with a close top bar, the prompt text and a row of Cancel and Delete buttons. onClose
     * is wired three times (scrim, top bar, Cancel), and deleteConfirmed only to the Delete
     * button. There is no defaults mask; both callbacks must be non-null.
     */
    public static final void DeleteSpaceDialog(Function0 onClose, Function0 deleteConfirmed, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(deleteConfirmed, "deleteConfirmed");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-650356284);
        int dirty;
        if ((changed & 0xe) == 0) {
            // Both callbacks are compared with changedInstance. onClose fills bits 1-3 with 4 or
            // 2, and deleteConfirmed fills bits 4-6 with 32 or 16, unless the caller already
            // filled them.
            dirty = (composerImpl.changedInstance(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(deleteConfirmed) ? 32 : 16;
        }
        // The skip test matches SocialLinksSection's: 18 means both callbacks were reported
        // unchanged and bit 0 is clear.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifierF = SizeKt.fillMaxSize(modifier, 1.0F);
            ProvidableCompositionLocal colorsLocal = ThemeLocal.colors;
            // The scrim fills the screen with onBackground at alpha 0.4, behind the centred
            // dialog.
            Modifier modifierF2 = ComposeInterop.background(modifierF, ComposeInterop.withAlpha(((ThemeColors) composerImpl.consume(colorsLocal)).onBackground(), 0.4F));
            // onCloseDirty keeps onClose's slot for the top bar call further down.
            int onCloseDirty = dirty & 0xe;
            composerImpl.startReplaceableGroup(1157296644);
            boolean zChanged = composerImpl.changed(onClose);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered click handler is replaced whenever composer.changed reports a
            // different onClose, so a click on the scrim reaches the onClose of the latest
            // composition.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = onClose;
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            composerImpl.endReplaceableGroup();
            Modifier modifierK = ComposeInterop.clickable(modifierF2, false, (Function0<Unit>) objRememberedValue, 7);
            Alignment alignmentPresetY = Alignment.Companion.getCenter();
            composerImpl.startReplaceableGroup(733328855); MeasurePolicy navigatorRefRememberBox = BoxKt.rememberBoxMeasurePolicy(alignmentPresetY, false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 navigatorRefN = LayoutKt.modifierMaterializerOf(modifierK);
            // hasValidApplier is tested once and reused for every node check in this dialog.
            boolean hasValidApplier = composerImpl.getApplier() instanceof Applier;
            if (!hasValidApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, navigatorRefRememberBox, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, compositionLocalMapCurrentCompositionLocalMap, setCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, setCompositeKeyHash);
            }
            navigatorRefN.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            // The dialog column gets a clickable with an empty action, so taps on the dialog
            // itself are handled here and do not fall through to the scrim, which would call
            // onClose.
            Modifier modifierK2 = ComposeInterop.clickable(modifier, false, () -> Unit.INSTANCE, 7);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy navigatorRefColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Function3 navigatorRefN2 = LayoutKt.modifierMaterializerOf(modifierK2);
            if (!hasValidApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, navigatorRefColumnMeasurePolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, compositionLocalMapCurrentCompositionLocalMap2, setCompositionLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash2)) {
                composerImpl.updateRememberedValue(compoundKeyHash2); composerImpl.apply(compoundKeyHash2, setCompositeKeyHash);
            }
            navigatorRefN2.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            // (onCloseDirty << 3) | 0xc00 moves onClose's slot from bits 1-3 to bits 4-6, matching
            // onClose's place as closeTopBar's second argument. For example, an unchanged onClose
            // (2) becomes 16, and a changed one (4) becomes 32.
            TopBars.closeTopBar(StringResources_androidKt.stringResource(R.string.title_delete_space, composerImpl, 0), onClose, null, null, composerImpl, (onCloseDirty << 3) | 0xc00, 0);
            Modifier modifierH = SizeKt.fillMaxWidth(modifier, 1.0F);
            Modifier modifierBackgroundColor = ComposeInterop.background(modifierH, ((ThemeColors) composerImpl.consume(colorsLocal)).surface()); composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy navigatorRefRememberBox2 = BoxKt.rememberBoxMeasurePolicy(alignmentPresetY, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Function3 navigatorRefN3 = LayoutKt.modifierMaterializerOf(modifierBackgroundColor);
            if (!hasValidApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, navigatorRefRememberBox2, setMeasurePolicy);
            ComposeInterop.set(composerImpl, compositionLocalMapCurrentCompositionLocalMap3, setCompositionLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash3)) {
                composerImpl.updateRememberedValue(compoundKeyHash3); composerImpl.apply(compoundKeyHash3, setCompositeKeyHash);
            }
            navigatorRefN3.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            // The prompt text takes 70% of the width and is centred by the surrounding Center box
            // on the surface background.
            ComposeInterop.text(StringResources_androidKt.stringResource(R.string.prompt_delete_space, composerImpl, 0), SizeKt.fillMaxWidth(modifier, 0.7F), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            // The button row fills the width on the surface colour with padding_16 and spreads
            // Cancel and Delete with SpaceEvenly.
            Modifier modifierH2 = SizeKt.fillMaxWidth(ComposeInterop.padding(ComposeInterop.background(modifier,
                    ((ThemeColors) composerImpl.consume(colorsLocal)).surface()), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0), 1), 1.0F);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceEvenly();
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy navigatorRefRememberRow = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash4 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap4 = composerImpl.getCurrentCompositionLocalMap();
            Function3 navigatorRefN4 = LayoutKt.modifierMaterializerOf(modifierH2);
            if (!hasValidApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, navigatorRefRememberRow, setMeasurePolicy);
            ComposeInterop.set(composerImpl, compositionLocalMapCurrentCompositionLocalMap4, setCompositionLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash4)) {
                composerImpl.updateRememberedValue(compoundKeyHash4); composerImpl.apply(compoundKeyHash4, setCompositeKeyHash);
            }
            navigatorRefN4.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            String strK = StringResources_androidKt.stringResource(R.string.button_cancel, composerImpl, 0);
            composerImpl.startReplaceableGroup(1157296644);
            boolean zChanged2 = composerImpl.changed(onClose);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = onClose;
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            composerImpl.endReplaceableGroup();
            // Cancel calls the remembered onClose, the same action as the scrim and the top bar's
            // close.
            TopBars.tabButton(strK, null, false, false, false, (Function0<Unit>) objRememberedValue2, composerImpl, 384, 2);
            String strK2 = StringResources_androidKt.stringResource(R.string.button_delete_space, composerImpl, 0);
            composerImpl.startReplaceableGroup(1157296644);
            boolean zChanged3 = composerImpl.changed(deleteConfirmed);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = deleteConfirmed;
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            composerImpl.endReplaceableGroup();
            // Delete only calls deleteConfirmed; nothing in this dialog hides it on confirm.
            TopBars.tabButton(strK2, null, false, false, false, (Function0<Unit>) objRememberedValue3, composerImpl, 0, 2);
            // These three runs of end calls close the button row, then the dialog column, then the
            // scrim box, each as content group, node and two groups.
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda re-runs the dialog with the same two callbacks and changed | 1.
            recomposeScopeEndRestartGroup.updateScope((c, i) -> { DeleteSpaceDialog(onClose, deleteConfirmed, c, changed | 1); return Unit.INSTANCE; });
        }
    }
}

/** Loads the profile to edit into the screen's view model (the screen's effect, keyed on its refresh key). */
final class EditProfileLoadEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The effect keeps the model, id and refreshKey it was created with. LaunchedEffect runs only
     * the instance passed when its keys change, so instances built later with the same keys are
     * never invoked.
     */
    private final EditProfileViewModel viewModel;
    private final String id;
    private final long refreshKey;

    EditProfileLoadEffect(EditProfileViewModel viewModel, String id, long refreshKey) {
        this.viewModel = viewModel;
        this.id = id;
        this.refreshKey = refreshKey;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // invoke calls load(id, refreshKey) on the calling thread and returns Unit without
        // suspending; the scope and continuation are not used.
        viewModel.load(id, refreshKey);
        return Unit.INSTANCE;
    }
}
