/*
 * Two composable screens driven by view models: one shows activity instructions in a note editor
 * and reloads details whenever a request id changes, the other is a full-screen prompt to log in,
 * with a message and an open-app button. Both fetch the view model from the current
 * ViewModelStoreOwner when the caller leaves that parameter to its default. Each emits its body
 * between a start and an end restart group, then registers a restart lambda holding the same
 * arguments so the runtime can recompose just that function. Every group start must be matched by
 * its end in the same order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import static unnamed.ContentScreens.NoteEditor;

/**
 * Abstract holder of static composables, so it is not instantiated itself.
 */
public abstract class HomeScreenContent {
    /**
     * Shows the instructions editor for one activity; the resolved view model is shared by the
     * effect, the editor and the restart lambda.
     */
    public static final void ActivityInstructions(CollectionDetails details, long requestId,
            EducatorCreateActivityViewModel viewModel, Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(702040528);
        // Bit 4 of defaults means the caller left viewModel unset, so one is looked up or created
        // in the owner's store instead.
        if ((defaults & 4) != 0) {
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // Without a store owner in the composition there is nowhere to keep the view model, so
            // this fails fast.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners without a default factory give a null factory and empty creation extras,
            // leaving the choice of factory to the viewModel call.
            ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            viewModel = ViewModelKt.viewModel(EducatorCreateActivityViewModel.class,
                    owner, null, factory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        // The effect is keyed on requestId: a change such as 1 to 2 cancels the running effect and
        // starts a new one, while recomposing with the same id leaves it running.
        EffectsKt.LaunchedEffect(requestId, new ActivityDetailsEffect(details, viewModel), composer, 0);
        NoteEditor(StringResources_androidKt.stringResource(R.string.title_activity_instructions, composer, 0),
                StringResources_androidKt.stringResource(R.string.button_start, composer, 0), viewModel, null, composer, 512, 8);
        // A null scope means nothing in this call needs restarting, so no lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved view model rather than the original argument, so a
            // restart reuses the same instance and does not look it up again.
            scope.updateScope(new TimedRestartLambda(details, requestId, viewModel, changed, defaults, 4));
        }
    }

    /**
     * Builds the login prompt as three stacked boxes inside a full-size root box, all emitted
     * directly through the composer's node calls.
     */
    public static final void LoginRequired(LoginRequiredViewModel viewModelParam, Composer composer2, int changed,
            int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(1549663052);
        int viewModelDefault = defaults & 1;
        LoginRequiredViewModel viewModel;
        // With the default in use, bit 2 is forced on, so skipping needs bits 1 and 8 of changed
        // clear: changed 0 gives 2 and may skip, changed 1 gives 3 and runs.
        if (viewModelDefault == 1 && ((viewModelDefault != 0 ? changed | 2 : changed) & 0xb) == 2
                && composer.getSkipping()) {
            // On a skip the previous output stays and the parameter is kept as is for the restart
            // lambda.
            composer.skipToGroupEnd();
            viewModel = viewModelParam;
        } else {
            composer.startDefaults();
            LoginRequiredViewModel resolved;
            // Bit 1 of changed with valid defaults means defaults were already computed, so the
            // passed value is reused and default evaluation is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = viewModelParam;
            } else if (viewModelDefault != 0) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // Same store-owner requirement as in ActivityInstructions.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                resolved = ViewModelKt.viewModel(LoginRequiredViewModel.class, owner, null,
                        factory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            } else {
                // A caller-supplied view model is used as given.
                resolved = viewModelParam;
            }
            composer.endDefaults();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.fillMaxSize(companion);
            CompositionLocal colorsLocal = ThemeLocal.EMPTY_TYPES;
            // The theme colors are read from the composition local and cast to ThemeColors; the
            // same background is reused for the top bar below.
            Modifier rootModifier = FoundationModifiers.background(fillModifier, ((ThemeColors) composer.consume(colorsLocal)).background());
            composer.startReplaceableGroup(733328855);
            // The root box aligns its children to the top start, so the later boxes all begin at
            // its top edge and overlap rather than stacking.
            MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
            // Checked once because the applier does not change within this call; each node
            // creation below reuses the result.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, rootPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, rootLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is only written when inserting or when the remembered value differs,
            // avoiding a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeUtils.updateKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, rootContent, composer, 0, 2058660585);
            // A full-width bar 100 units tall painted with the theme background.
            BoxKt.Box(SizeModifiers.fillMaxWidth(FoundationModifiers.background(
                    ComposeInterop.height(companion, 100),
                    ((ThemeColors) composer.consume(colorsLocal)).background())), composer, 0);
            // The message box spans the top 40% of the root height and puts its text at its bottom
            // center; with a 1000-pixel root, the text ends at 400 pixels.
            Modifier messageModifier = SizeModifiers.fillMaxWidth(SizeKt.fillMaxHeight(
                    companion, 0.4F));
            Alignment bottom = Alignment.Companion.getBottomCenter();
            MeasurePolicy messagePolicy = CancellationHelper.boxPolicy(composer, 733328855, bottom, false, composer,
                    -1323940314);
            int messageKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
            Function3 messageContent = LayoutKt.modifierMaterializerOf(messageModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, messagePolicy, setPolicy);
            ComposeInterop.set(composer, messageLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), messageKeyHash)) {
                ComposeUtils.updateKeyHash(messageKeyHash, composer, messageKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, messageContent, composer, 0, 2058660585);
            // The message takes the medium title style and padding from the padding_16 dimension
            // resource.
            String message = StringResources_androidKt.stringResource(R.string.label_login_before_share_to_telsavia, composer, 0);
            TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
            TextComponents.text(message, ComposeInterop.padding(companion,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 0.0F, 2), 0L, 0L, null,
                    null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65020);
            // Closes the message box's node and groups before the button box opens.
            CancellationHelper.endGroups(composer, false, true, false, false);
            // The button box spans the top 55% of the root height with bottom alignment, so with a
            // 1000-pixel root the button ends at 550 pixels, just under the text.
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(SizeKt.fillMaxHeight(
                    companion, 0.55F));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy buttonPolicy = BoxKt.rememberBoxMeasurePolicy(bottom, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int buttonKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Function3 buttonContent = LayoutKt.modifierMaterializerOf(buttonModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, buttonPolicy, setPolicy);
            ComposeInterop.set(composer, buttonLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                ComposeUtils.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, buttonContent, composer, 0, 2058660585);
            ButtonComponentsKt.primaryButton(StringResources_androidKt.stringResource(R.string.button_open_app, composer, 0),
                    ComposeInterop.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0),
                            0.0F, 2), false, false,
                    new StateChangeHandler(viewModel = resolved, 10), composer, 0, 12);
            // First call closes the button box, second closes the root box; removing either leaves
            // the groups unbalanced.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda gets the resolved view model when this pass ran, or the original
            // parameter when it was skipped.
            scope.updateScope(new ViewModelRestartLambda(viewModel, changed, defaults, 0));
        }
    }
}
