/*
 * Builds the collection contributors screen directly from Compose runtime calls.
 * CollectionContributors resolves an InviteContributorViewModel, takes from it the contributors
 * model for the collection's id, and starts a load keyed on requestId. It then lays out a
 * full-size box that holds ContributorList. After the box come a progress overlay bound to the
 * model's load state and, when the model's UI state yields a share request, a chooser launch.
 * ContributorList draws a column with a close top bar, whose action navigates back, and a lazy
 * list that ContributorsContent fills from the collected contributors state. Each group or node
 * that is started is ended in reverse order, and each function registers itself to rerun with the
 * same arguments on recomposition.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * HomeScreenContent's contributors screen (the router's 14, INVITE_CONTRIBUTORS), moved out and mended to the
 * build's names (see ComposeInterop): a collection's contributors over InviteContributorViewModel's model for it.
 */
public final class ContributorScreens {
    /**
     * Holds only static composables, so it is never instantiated.
     */
    private ContributorScreens() {
    }

    /**
     * No skip test: the body always runs. The contributors list is read from model on every
     * composition.
     */
    public static final void ContributorList(CollectionContributorsViewModel model, TelsaviaCollection collection,
            Composer composer2, int changed) {
        Composer composer = composer2;
        // Every group started here is closed at the bottom in reverse order; adding a group
        // without its matching end corrupts the composer's slot structure.
        composer.startRestartGroup(-1616771321);
        // The flow is collected with a null start value, so the state holds null until the flow
        // first emits; the State itself, not its value, goes to ContributorsContent, which reads
        // it when the list builds.
        State contributors = SnapshotStateKt.collectAsState(model.getContributorsFlow(), null, composer, 8, 1);
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        // Children stack from the top and align to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(companion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        // On first composition the layout node is created; on later ones the existing node is
        // reused and only its properties are refreshed below.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the stored hash differs, so a
        // recomposition with an unchanged hash skips the update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        content.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        TopBars.closeTopBar(StringResources_androidKt.stringResource(R.string.title_contributors, composer, 0),
                () -> { model.getNavigator().navigateBack(1, true, null, false); return Unit.INSTANCE; }, null, null, composer, 0, 12);
        // The list is padded by the padding_8 dimension and gets the model, the collection and the
        // contributors state to build its items.
        LazyDslKt.LazyColumn(ComposeInterop.padding(companion,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0), 0.0F, 2), null, null, false,
                null, null, null, false, new ContributorsContent(model, collection, contributors), composer, 0, 254);
        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restarted, ignored) -> {
                // On recomposition this scope reruns the function with the same model and
                // collection.
                ContributorList(model, collection, restarted, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * collection and its summary must be non-null; the summary id picks the contributors model.
     */
    public static final void CollectionContributors(TelsaviaCollection collection, InviteContributorViewModel viewModelParam,
            long requestId, Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(-453058285);
        InviteContributorViewModel viewModel;
        // The 2 bit of defaults marks the view model as omitted, so it is taken from the current
        // ViewModelStoreOwner, which must be present or the call throws; with defaults 6, both the
        // view model and requestId are defaulted, the id to 0.
        if ((defaults & 2) != 0) {
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // When the owner has no default factory, the factory is null and the creation extras
            // fall back to empty.
            ViewModelProvider.Factory factory = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            viewModel = ViewModelKt.viewModel(InviteContributorViewModel.class, owner, null,
                    factory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        } else {
            viewModel = viewModelParam;
        }
        if ((defaults & 4) != 0) {
            requestId = 0L;
        }
        // The contributors model is chosen by the collection's own id, which is also the id the
        // load below targets.
        CollectionContributorsViewModel contributors = viewModel.getOrCreateContributor(collection.getId());
        // Contributors are reloaded on each new requestId; an omitted requestId becomes 0.
        long loadId = requestId;
        // The effect restarts only when requestId changes, so recompositions with the same id do
        // not reload; the lambda uses loadId, a copy taken after the default was applied.
        EffectsKt.LaunchedEffect(requestId, (scope, continuation) -> {
            contributors.loadCollection(new ContributorsTarget.CollectionIdState(collection.getId()), loadId, false, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }, composer, 0);
        // The box fills the whole screen and carries a clickable modifier whose action does
        // nothing.
        Modifier boxModifier = ComposeInterop.clickable(SizeKt.fillMaxSize(
                Modifier.Companion, 1.0F), false, () -> Unit.INSTANCE, 6);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        content.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        // 72 sets bits 3 and 6, the top bits of both slots, so neither argument is treated as
        // unchanged.
        ContributorList(contributors, collection, composer, 72);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        String message = StringResources_androidKt.stringResource(R.string.progress_init, composer, 0);
        // The overlay gets the model's load-state flow and the progress_init text, and it is
        // placed after the box rather than inside it.
        TopBars.progressOverlay(contributors.getLoadStateFlow(), message, composer, 8);
        // A share request returned by get() opens a chooser from composition, titled by the
        // request's titleRes. A null result opens nothing.
        ShareIntentInstance share = (ShareIntentInstance) ((CameraState) SnapshotStateKt.collectAsState(contributors.getUiStateFlow(), null, composer, 8, 1)
                .getValue()).get();
        if (share != null) {
            String chooserTitle = StringResources_androidKt.stringResource(share.title, composer, 0);
            Intent intent = Intent.createChooser(share.intent, chooserTitle);
            // The chooser is started through the LocalContext of this composition.
            composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).startActivity(intent);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved view model and request id but the original defaults,
            // so a 2 bit makes the rerun look the view model up from the owner again, and a 4 bit
            // resets the id to 0.
            long restartId = requestId;
            scope.updateScope((restarted, ignored) -> {
                CollectionContributors(collection, viewModel, restartId, restarted, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
