package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.focus.FocusTargetNode$FocusTargetElement;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.EditNotesViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.HomeViewModel;
import com.telsavia.telsavia.ui.component.screen.ImageViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel;
import com.telsavia.telsavia.ui.component.screen.LoginRequiredViewModel;
import com.telsavia.telsavia.ui.component.screen.LoginViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;

import java.util.List;
import java.util.Set;

/**
 * Composable screens and helpers for the home area. Each takes a Composer and a `changed` mask,
 * and most take a `defaults` mask in which bit n set means argument n is replaced by the body's
 * own default.
 */
public abstract class HomeScreenContent {
    /**
     * No skip test: the body always runs. Defaults bit 4 is the view model; requestId has no
     * default here.
     */
    public static final void ActivityInstructions(ActivityDetails details, long requestId,
            EducatorCreateActivityViewModel viewModel, Composer2 composer2, int changed, int defaults) {
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(702040528);
        if ((defaults & 4) != 0) {
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelFactory factory = ViewModelFactoryHelper.createViewModelFactory(owner, composer);
            composer.startReplaceableGroup(1729797275);
            Environment3 extras = owner instanceof ResultProvider ? ((ResultProvider) owner).getDecoder()
                    : CreationExtrasEmpty.EMPTY;
            viewModel = (EducatorCreateActivityViewModel) AtomicHelper.getViewModel(EducatorCreateActivityViewModel.class,
                    owner, factory, extras, composer, false, false);
        }
        // Details are applied on each new requestId; changed details under the same id are not
        // re-applied.
        EffectsKt.launchedEffect(requestId, new ActivityDetailsEffect(details, viewModel, null), composer);
        // 512 (0x200) sets the top bit of NoteEditor's view-model slot, so NoteEditor never skips.
        // Defaults 8 makes NoteEditor use its own modifier instead of this null.
        NoteEditor(DbUtils.stringResource(R.string.title_activity_instructions, composer),
                DbUtils.stringResource(R.string.button_start, composer), viewModel, null, composer, 512, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimedRestartLambda(details, requestId, viewModel, changed, defaults, 4));
        }
    }

    /**
     * Defaults bit 1 is the view model. Skipping is possible only when it is defaulted.
     */
    public static final void LoginRequired(LoginRequiredViewModel viewModelParam, Composer2 composer2, int changed,
            int defaults) {
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(1549663052);
        int viewModelDefault = defaults & 1;
        LoginRequiredViewModel viewModel;
        // 0xb and 2 check the single slot: bit 1 set, bit 3 clear, bit 0 clear.
        if (viewModelDefault == 1 && ((viewModelDefault != 0 ? changed | 2 : changed) & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = viewModelParam;
        } else {
            composer.startDefaults();
            LoginRequiredViewModel resolved;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = viewModelParam;
            } else if (viewModelDefault != 0) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = ViewModelFactoryHelper.createViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                Environment3 extras = owner instanceof ResultProvider ? ((ResultProvider) owner).getDecoder()
                        : CreationExtrasEmpty.EMPTY;
                resolved = (LoginRequiredViewModel) AtomicHelper.getViewModel(LoginRequiredViewModel.class, owner,
                        factory, extras, composer, false, false);
            } else {
                resolved = viewModelParam;
            }
            composer.endDefaults();
            Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.f(companion);
            CompositionLocalKey colorsLocal = ThemeLocal.EMPTY_TYPES;
            Modifier2 rootModifier = ConcatUtils.themedBackground((ThemeColors) composer.consume(colorsLocal), fillModifier,
                    composer, 733328855);
            ComposeStateHolder rootPolicy = ComposeBoxes.boxPolicy(AppHelpers.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int rootKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            NodeConstructor nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
            Function3 rootContent = androidx.compose.ui.layout.a.n(rootModifier);
            boolean validApplier = composer.applier instanceof LayoutNode;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UnapplyOperation1 setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.set(composer, rootPolicy, setPolicy);
            UnapplyOperation1 setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.set(composer, rootLocals, setLocals);
            UnapplyOperation1 setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeUtils.updateKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, rootContent, new SkippableUpdater(composer), composer, 2058660585);
            ComposeBoxes.box(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.layout.d.i(companion, 100),
                    ((ThemeColors) composer.consume(colorsLocal)).background())), composer, 0);
            Modifier2 messageModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.c(
                    companion, 0.4F));
            BoxAlign bottom = AppHelpers.BOTTOM;
            ComposeStateHolder messagePolicy = ComposeUtils.startBoxPolicy(composer, 733328855, bottom, false, composer,
                    -1323940314);
            int messageKeyHash = composer.compoundKeyHash;
            CompositionLocalMap messageLocals = composer.currentCompositionLocalMap();
            Function3 messageContent = androidx.compose.ui.layout.a.n(messageModifier);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Checks.set(composer, messagePolicy, setPolicy);
            Checks.set(composer, messageLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), messageKeyHash)) {
                ComposeUtils.updateKeyHash(messageKeyHash, composer, messageKeyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, messageContent, new SkippableUpdater(composer), composer, 2058660585);
            String message = DbUtils.stringResource(R.string.label_login_before_share_to_telsavia, composer);
            TextStyle messageStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).subtitle;
            TextComponents.text(message, androidx.compose.foundation.layout.a.n(companion,
                    DimenResources.dimension(R.dimen.padding_16, composer), 0.0F, 2), 0L, 0L, null,
                    null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65020);
            ComposeUtils.endLayout(composer, false, true, false, false);
            Modifier2 buttonModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.c(
                    companion, 0.55F));
            composer.startReplaceableGroup(733328855);
            ComposeStateHolder buttonPolicy = ComposeBoxes.boxPolicy(bottom, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int buttonKeyHash = composer.compoundKeyHash;
            CompositionLocalMap buttonLocals = composer.currentCompositionLocalMap();
            Function3 buttonContent = androidx.compose.ui.layout.a.n(buttonModifier);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Checks.set(composer, buttonPolicy, setPolicy);
            Checks.set(composer, buttonLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                ComposeUtils.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, buttonContent, new SkippableUpdater(composer), composer, 2058660585);
            // viewModel takes the resolved instance here, so the restart lambda below re-invokes
            // with it.
            ButtonPrimitive2.primaryButton(DbUtils.stringResource(R.string.button_open_app, composer),
                    androidx.compose.foundation.layout.a.n(companion, DimenResources.dimension(R.dimen.padding_16, composer),
                            0.0F, 2), false, false,
                    new StateChangeHandler(viewModel = resolved, 10), composer, 0, 12);
            ComposeUtils.endLayout(composer, false, true, false, false);
            ComposeUtils.endLayout(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelRestartLambda(viewModel, changed, defaults, 0));
        }
    }
}
