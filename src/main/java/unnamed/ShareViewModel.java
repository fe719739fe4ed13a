/*
 * Holds its inputs in untyped Object fields whose meaning depends on which of three constructors
 * ran. The first constructor wires a share screen: it null-checks its collaborators, exposes a
 * read-only view of a ButtonState flow, and launches an ItemSaveCoroutine on the worker
 * dispatcher. menuButton and shareEffects cast fields the way that constructor sets them. The
 * second creates a LinkedHashSet in scope and shares it with a RealtimeHandler stored in
 * repository. The third stores work-related inputs and an ItemHolder(0) in state.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import com.telsavia.telsavia.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ShareViewModel {
    public final Object source;
    /**
     * scope, error and state stay mutable because each constructor fills them with a different
     * kind of object.
     */
    public Object scope;
    public final Object repository;
    public final Object viewingUser;
    public final Object navigator;
    public final Object refresher;
    public final Object sharer;
    public Object error;
    public final Object mutableState;
    public Object state;

    public ShareViewModel(String str, SpaceFilter spaceFilter, CoroutineScope2 coroutineScope2, CollectionApi collectionApi, AccountProvider accountProvider, Navigator navigator, EventSink eventSink, Sharer sharer, ErrorHandler errorHandler) {
        // Every argument except spaceFilter and coroutineScope2 is null-checked before any field
        // is assigned.
        ArgChecks.checkParam("", str);
        ArgChecks.checkParam("repository", collectionApi);
        ArgChecks.checkParam("viewingUser", accountProvider);
        ArgChecks.checkParam("navigator", navigator);
        ArgChecks.checkParam("refresher", eventSink);
        ArgChecks.checkParam("sharer", sharer);
        ArgChecks.checkParam("error", errorHandler);
        this.source = str;
        this.scope = coroutineScope2;
        this.repository = collectionApi;
        this.viewingUser = accountProvider;
        this.navigator = navigator;
        this.refresher = eventSink;
        this.sharer = sharer;
        this.error = errorHandler;
        // The initial ButtonState has all three flags false. state wraps the same holder
        // read-only, so only code holding mutableState can change what menuButton observes.
        this.mutableState = StateFlows.mutableOf(new ButtonState(false, false, false));
        this.state = new ReadOnlyFlowView((ValueHolder2) this.mutableState);
        // The coroutine is launched last and receives this, so every field is assigned before it
        // can run.
        BaseQueries.launch(coroutineScope2, AppDispatchers.worker, 0, new ItemSaveCoroutine(this, spaceFilter, null), 2);
    }

    public ShareViewModel(AppInstance appInstance, InstallationsClient installationsClient, FetchHandler fetchHandler, CacheClient cacheClient, Context context, String str, MetadataClient metadataClient, ScheduledExecutorService scheduledExecutorService) {
        // The same set object is passed to the RealtimeHandler, so anything later added through
        // scope is seen by it, and the reverse.
        this.scope = new LinkedHashSet();
        this.repository = new RealtimeHandler(appInstance, installationsClient, fetchHandler, cacheClient, context, str, (Set) this.scope, metadataClient, scheduledExecutorService);
        // The remaining arguments sit in fields whose names do not describe them. Read them by
        // constructor position, for example fetchHandler in viewingUser and the executor in state.
        this.navigator = appInstance;
        this.viewingUser = fetchHandler;
        this.refresher = installationsClient;
        this.sharer = cacheClient;
        this.source = context;
        this.error = str;
        this.mutableState = metadataClient;
        this.state = scheduledExecutorService;
    }

    public ShareViewModel(Context context, WorkConfiguration configuration, TaskExecutorHandle taskExecutor, ForegroundHandler foregroundHandler, WorkDatabase workDatabase, WorkSpec workSpec, ArrayList arrayList){
        // scope and error stay null in this variant. The application context is kept instead of
        // the given context.
        this.state = new ItemHolder(0);
        this.source = context.getApplicationContext();
        this.viewingUser = taskExecutor;
        this.repository = foregroundHandler;
        this.navigator = configuration;
        this.refresher = workDatabase;
        this.sharer = workSpec;
        this.mutableState = arrayList;
    }

    /**
     * Composable menu button. i is the caller's change mask and is handed back to the restart
     * lambda. Nothing is drawn unless str is non-null and the observed ButtonState has showActions
     * set.
     */
    public final void menuButton(final int i, UiComposer composer, String str) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(180000664);
        // With a null str, the restart group is closed at once and a restart with MenuRestarter
        // variant 0 is registered.
        if (str == null) {
            RestartScope restartScope = impl.endRestartGroup();
            if (restartScope != null) {
                restartScope.updateScope(new MenuRestarter(this, str, i, 0));
                return;
            }
            return;
        }
        // A remembered boolean holds the menu's expanded flag. It is created as false when the
        // slot holds CacheMap.EMPTY, which happens on first composition, and reused on every later
        // pass.
        impl.startReplaceableGroup(-492369756);
        Object l = impl.rememberedValue();
        EmptyMarker cacheMap = CacheMap.EMPTY;
        if (l == cacheMap) {
            l = MutableStateFactory.mutableStateOf(Boolean.FALSE);
            impl.updateRememberedValue(l);
        }
        impl.end(false);
        final ActionState actionState = (ActionState) l;
        // Collecting the read-only flow as Compose state makes this function recompose whenever
        // ButtonState changes.
        final ObservedState observed = DatabaseQueries.collectAsState((ValueHolder2) this.state, impl);
        if (((ButtonState) observed.getValue()).showActions) {
            // The padding amounts come from the padding_32 and padding_16 dimension resources.
            Modifier2 padded = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.b(ModifierCompanion.INSTANCE, DimenResources.dimension(R.dimen.padding_32, impl), 0.0f, 2), DimenResources.dimension(R.dimen.padding_16, impl), 0.0f, 0.0f, 0.0f, 14);
            impl.startReplaceableGroup(1157296644);
            // The click handler, MenuToggle variant 0, is rebuilt only when actionState changed or
            // the slot is empty. Otherwise the remembered one is reused.
            boolean changed = impl.changed(actionState);
            Object onClick = impl.rememberedValue();
            if (changed || onClick == cacheMap) {
                onClick = new MenuToggle(actionState, 0);
                impl.updateRememberedValue(onClick);
            }
            impl.end(false);
            final Modifier2 clickable = androidx.compose.foundation.a.k(padded, false, (ZeroArgFunction) onClick, 7);
            impl.startReplaceableGroup(733328855);
            // The box's measure policy aligns children to the top left and is remembered across
            // passes.
            final ComposeStateHolder compositionStrategy = BoxPolicies.rememberMeasurePolicy(CompositionDefaults.TOP_LEFT, false, impl);
            impl.startReplaceableGroup(-1323940314);
            final int keyHash = impl.compoundKeyHash;
            LocalValues locals = impl.currentLocals();
            ComposeRuntimeHolder.COMPANION.getClass();
            ApplierFactory nodeFactory = ComposeNodeCompanion.constructor;
            ModifierLayoutCall layoutCall = androidx.compose.ui.layout.a.n(clickable);
            // A layout node can only be emitted through a NodeApplier. If invalidApplier returns,
            // throw null raises a NullPointerException.
            if (!(impl.applier instanceof NodeApplier)) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // While inserting, a new node is created from nodeFactory. Otherwise the existing node
            // at this position is reused.
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Assertions.set(impl, compositionStrategy, ComposeNodeCompanion.setMeasurePolicy);
            Assertions.set(impl, locals, ComposeNodeCompanion.setLocals);
            KeyHashSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from keyHash, which avoids redundant node updates.
            if (impl.inserting || !ArgChecks.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.updateKeyHash(keyHash, impl, keyHash, setCompositeKeyHash);
            }
            ComposeUtils.materialize(0, layoutCall, new NodeAdapter(impl), impl, 2058660585);
            ChatUiUtils.render(null, impl, 0, 1);
            // The dropdown's visibility follows the remembered flag. The click handler and
            // onDismiss are MenuToggle variants 0 and 1 over the same state.
            boolean expanded = (Boolean) actionState.getValue();
            impl.startReplaceableGroup(1157296644);
            boolean dismissChanged = impl.changed(actionState);
            Object onDismiss = impl.rememberedValue();
            // The dismiss handler is rebuilt or reused under the same rule as the click handler.
            if (dismissChanged || onDismiss == cacheMap) {
                onDismiss = new MenuToggle(actionState, 1);
                impl.updateRememberedValue(onDismiss);
            }
            impl.end(false);
            // The menu content is a composable lambda capturing the observed state, this view
            // model, str and actionState. Its background uses the theme's current content color.
            SelectionCalc.dropdownMenu(expanded, (ZeroArgFunction) onDismiss, androidx.compose.foundation.a.f(ModifierCompanion.INSTANCE, ((ColorValue) impl.consume(ThemeLocal.contentColor)).background()), 0L, null, ComposableLambdaFactory.composableLambda(impl, 1221845390, new ComposeLambda4(observed, this, str, actionState, 5)), impl, 196608, 24);
            // Closes the layout and group scopes opened for the box, so the group structure stays
            // balanced.
            ComposeUtils.endLayout(impl, false, true, false, false);
        }
        // On the normal path, the restart is registered with MenuRestarter variant 1 instead of 0.
        RestartScope endScope = impl.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new MenuRestarter(this, str, i, 1));
        }
    }

    /**
     * sharer must hold a DefaultSharer, or the cast throws ClassCastException. Recomposition
     * restarts through RestartLambda variant 15 with the same change mask.
     */
    public final void shareEffects(UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1199931533);
        ((DefaultSharer) (Sharer) this.sharer).launchShareEffects(composerImpl, 0);
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(i, 15, this));
        }
    }
}
