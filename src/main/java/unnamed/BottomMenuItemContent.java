/*
 * Renders one item of a lazy list, with a layout chosen by index. renderItem builds rows 0 to 4
 * inline, sends 5, 6 and 7 to renderRowA, renderRowB and renderRowC, and sends any other index to
 * renderRowD. The list calls invoke with the item scope, a Composer2 and boxed change flags;
 * invoke unboxes them and passes them on. Every row follows one path: remember a mutable label
 * state, attach a cached click action to a column that shows the label as text, then open a box
 * that hosts ScreenHost with a newly built ScreenNavigator for one NavigationRoute. The cached
 * callbacks capture onAction and the label, and they are rebuilt only when the composer reports
 * that either has changed.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.dev.BottomMenuViewModel;

/**
 * Content of one row of the bottom menu dev screen; {@code index} selects the row.
 */
public final class BottomMenuItemContent extends LambdaBase implements Callback3 {

    /**
     * Picks the branch in renderItem. 0 to 4 render inline; 5, 6 and 7 call renderRowA, renderRowB
     * and renderRowC; any other value, negatives included, falls to renderRowD. The field is
     * final, so one instance always renders the same row on every pass.
     */
    public final int index;
    /**
     * Captured by every cached click action and route callback, together with the row's label
     * state. When the composer sees a different onAction, those callbacks are built again on that
     * pass instead of being reused from the slot table.
     */
    public final ActionState onAction;
    /**
     * Applied only to the label text. The clickable column and the host box are both built from
     * the plain ModifierCompanion, so this modifier never changes their size or their click
     * handling.
     */
    public final Modifier2 modifier;
    /**
     * Only viewModel.nav.errorReporter is read from it. Each row reads it once, after its label
     * and column are emitted, and hands it to ScreenHost.render.
     */
    public final BottomMenuViewModel viewModel;


    /**
     * Stores the four values as given, with no checks. A null viewModel therefore fails only when
     * a row reads viewModel.nav, after part of that row is already composed. The 3 passed to super
     * matches the three arguments that invoke receives.
     */
    public BottomMenuItemContent(ActionState onAction, Modifier2 modifier, BottomMenuViewModel viewModel, int index) {
        super(3);
        this.index = index;
        this.onAction = onAction;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    /**
     * Renders the row for index 5 with the same column, text and host box as the inline cases. The
     * route is EXTENDED, and the codes are 12 for the click action, 7 for the route callback and
     * 13 for the menu action. Unlike the inline cases, it rejects a missing NodeApplier with an
     * early throw, reads the label through ContentHelpers.invokeAndRead while emitting the column
     * content, and opens the box groups with separate calls.
     */
    private final void renderRowA(androidx.compose.foundation.lazy.a itemScope, Composer2 itemComposer, int changedFlags) {
        // The receiver is checked before any group is started, so a failure here leaves nothing
        // open on the composer.
        Preconditions.checkParameter("$this$item", itemScope);
        // Nothing changed: let the composer skip this group
        if ((changedFlags & 81) == 16) {
            GroupComposer composer = (GroupComposer) itemComposer;
            if (composer.isSkipping()) {
                // Skipping to the group end keeps what the last pass emitted, so the remembered
                // label and callbacks stay as they were.
                composer.skipToGroupEnd();
                return;
            }
        }
        GroupComposer composer = (GroupComposer) itemComposer;
        // This group holds only the label slot and is closed right after, so the slot sits at the
        // same position on every pass.
        composer.startReplaceableGroup(-492369756);
        Object cachedLabel = composer.rememberedValue();
        EmptyMarker emptyMarker = ComposerEmpty.empty;
        // ComposerEmpty.empty marks a slot that was never written. On the first pass a state is
        // created with the default text and stored. Later passes get the same ActionState back, so
        // any value set into it outlives recomposition.
        if (cachedLabel == emptyMarker) {
            cachedLabel = MutableStateFactory.create("<no action>");
            composer.updateRememberedValue(cachedLabel);
        }
        composer.endGroup(false);
        ActionState label = (ActionState) cachedLabel;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        composer.startReplaceableGroup(511388516);
        ActionState stateRef = this.onAction;
        // Uses | rather than ||, so both changed calls run on every pass. With ||, a change in
        // stateRef would skip the check on label.
        boolean changed = composer.changed(stateRef) | composer.changed(label);
        Object cachedClick = composer.rememberedValue();
        // Rebuilt only when onAction or label changed, or when the slot is still empty; otherwise
        // the ClickCallback from the last pass is reused. Code 12 appears in no other branch of
        // this class.
        Object clickAction = changed || cachedClick == emptyMarker ? MenuClickActions.create(stateRef, label, 12, composer) : cachedClick;
        composer.endGroup(false);
        // The cached callback is attached to the column's modifier, so the whole column, text
        // included, carries it. The false and 7 arguments are the same in every row.
        Modifier2 clickableModifier = androidx.compose.foundation.a.k(baseModifier, false, (ClickCallback) clickAction, 7);
        Modifier2 textModifier = this.modifier;
        composer.startReplaceableGroup(-483455358);
        // The column's measure policy is built from Alignments.top and AppHelpers.SIZE_MINUS_ONE.
        // It reaches the node only later, through SET_MEASURE_POLICY, once the node has been
        // started or reused.
        ComposeStateHolder columnPolicy = BoxMeasurePolicies.create(Alignments.top, AppHelpers.SIZE_MINUS_ONE, composer);
        composer.startReplaceableGroup(-1323940314);
        // Captured before the node starts, then compared below with the node's remembered value,
        // so the hash is written only when it differs.
        int keyHash = composer.compoundKeyHash;
        LocalValuesMap localMap = composer.currentLocalMap();
        ComposeRuntimeHolder.companion.getClass();
        CompositionLocalFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
        NavigatorRef columnContent = androidx.compose.ui.layout.a.n(clickableModifier);
        // Computed once and reused for the box below, so both nodes rely on the same applier test.
        boolean validApplier = composer.applier instanceof NodeApplier;
        // Without a NodeApplier no node can be created. failInvalidApplier is called and, should
        // it return, throw null raises a NullPointerException, so execution never goes past this
        // block.
        if (!validApplier) {
            DbUtils.failInvalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A node is created from nodeFactory only while the composer is inserting, as on the first
        // pass for this position. Otherwise the existing node is reused, and only the properties
        // set below are refreshed.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
        // The policy and then the local map are pushed onto the current node. They must follow
        // startReusableNode and createNode or useNode, because they target the node just started.
        Checks.applyUpdate(composer, columnPolicy, setPolicy);
        ComposeSetter setLocals = ComposeNodeCompanion.SET_LOCAL_MAP;
        Checks.applyUpdate(composer, localMap, setLocals);
        ComposeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
        // Worked example: on a first pass inserting is true, so the hash is always written. On a
        // later pass where the remembered value equals keyHash, both tests fail and the write is
        // skipped.
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        // invokeAndRead emits the column content and returns the label's current value, which is
        // cast to String and shown as the text. The colour is consumed from ThemeLocal.colors, so
        // the text follows the current theme. A label holding a non-String value fails this cast.
        TextComposables.text((String) ContentHelpers.invokeAndRead(0, columnContent, new UpdaterScope(composer), composer, 2058660585, label), textModifier, ((ThemeColors) composer.consume(ThemeLocal.colors)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
        // The box modifier starts from baseModifier, not this.modifier, and passes 200 to d.i;
        // every row uses the same 200.
        Modifier2 boxModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(baseModifier), 200);
        composer.startReplaceableGroup(733328855);
        // The box is measured with AppHelpers.TOP_LEFT. Both groups opened here, like the column's
        // two above, stay open until the endGroups calls at the end.
        ComposeStateHolder boxPolicy = RowMeasurePolicies.create(AppHelpers.TOP_LEFT, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.compoundKeyHash;
        LocalValuesMap boxLocalMap = composer.currentLocalMap();
        NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
        // validApplier was already tested above, and the method threw when it was false, so this
        // branch runs whenever execution reaches it.
        if (validApplier) {
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Checks.applyUpdate(composer, boxPolicy, setPolicy);
            Checks.applyUpdate(composer, boxLocalMap, setLocals);
            // The same rule as for the column applies: the hash is written when inserting or when
            // it differs from the remembered value.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            // Emits the box content first, so the host composed next ends up inside the box.
            CancellationHelper.invokeContent(0, boxContent, new UpdaterScope(composer), composer, 2058660585);
            // EXTENDED, together with the three codes, is all that tells this row apart from
            // renderRowB, renderRowC and renderRowD.
            NavigationRoute route = NavigationRoute.EXTENDED;
            composer.startReplaceableGroup(511388516);
            boolean routeChanged = composer.changed(stateRef) | composer.changed(label);
            Object cachedRouteCallback = composer.rememberedValue();
            // Cached like the click action, but stored here directly with updateRememberedValue.
            // Code 7 is passed to MenuRouteCallback by no other row.
            if (routeChanged || cachedRouteCallback == emptyMarker) {
                cachedRouteCallback = new MenuRouteCallback(stateRef, label, 7);
                composer.updateRememberedValue(cachedRouteCallback);
            }
            composer.endGroup(false);
            RouteCallback routeCallback = (RouteCallback) cachedRouteCallback;
            // A new ScreenNavigator is built on every pass and is not remembered; only its
            // RouteCallback comes from the cache. The optional slots are null and the last
            // argument is 32254, as in every row that passes no item count.
            ScreenNavigator navigator = new ScreenNavigator(route, null, null, null, null, null, null, routeCallback, false, null, 32254);
            // Read fresh on every render rather than cached in the composer.
            ErrorReporter errorReporter = this.viewModel.nav.errorReporter;
            composer.startReplaceableGroup(511388516);
            boolean menuChanged = composer.changed(stateRef) | composer.changed(label);
            Object cachedMenuAction = composer.rememberedValue();
            // The menu action, code 13, is a separate ClickCallback from the column's action and
            // follows the same rebuild rule.
            Object menuAction = menuChanged || cachedMenuAction == emptyMarker ? MenuClickActions.create(stateRef, label, 13, composer) : cachedMenuAction;
            composer.endGroup(false);
            // The host is composed inside the box. 72 and 24 are passed unchanged by every row.
            ScreenHost.render(navigator, errorReporter, (ClickCallback) menuAction, null, null, composer, 72, 24);
            // The two identical calls close, innermost first, what was opened for the box and then
            // for the column. Removing or moving either one leaves the composer's groups out of
            // step with their starts.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
            return;
        }
        DbUtils.failInvalidApplier();
        throw null;
    }

    /**
     * Renders the row for index 6, following exactly the steps of renderRowA. Only the route
     * DETAILED and the codes 14 for the click action, 8 for the route callback and 15 for the menu
     * action differ.
     */
    private final void renderRowB(androidx.compose.foundation.lazy.a itemScope, Composer2 itemComposer, int changedFlags) {
        Preconditions.checkParameter("$this$item", itemScope);
        // Nothing changed: let the composer skip this group
        if ((changedFlags & 81) == 16) {
            GroupComposer composer = (GroupComposer) itemComposer;
            // When the flags match but the composer is not skipping, the full body below still
            // runs.
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        GroupComposer composer = (GroupComposer) itemComposer;
        composer.startReplaceableGroup(-492369756);
        Object cachedLabel = composer.rememberedValue();
        EmptyMarker emptyMarker = ComposerEmpty.empty;
        // Each row keeps its own label slot, so the state remembered here is not shared with the
        // label of any other row.
        if (cachedLabel == emptyMarker) {
            cachedLabel = MutableStateFactory.create("<no action>");
            composer.updateRememberedValue(cachedLabel);
        }
        composer.endGroup(false);
        ActionState label = (ActionState) cachedLabel;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        composer.startReplaceableGroup(511388516);
        ActionState stateRef = this.onAction;
        // Both changed calls always run here, which keeps the number of recorded values the same
        // on every pass.
        boolean changed = composer.changed(stateRef) | composer.changed(label);
        Object cachedClick = composer.rememberedValue();
        // Code 14 belongs to this row alone. A cached action is reused until onAction or the label
        // state changes.
        Object clickAction = changed || cachedClick == emptyMarker ? MenuClickActions.create(stateRef, label, 14, composer) : cachedClick;
        composer.endGroup(false);
        Modifier2 clickableModifier = androidx.compose.foundation.a.k(baseModifier, false, (ClickCallback) clickAction, 7);
        Modifier2 textModifier = this.modifier;
        composer.startReplaceableGroup(-483455358);
        ComposeStateHolder columnPolicy = BoxMeasurePolicies.create(Alignments.top, AppHelpers.SIZE_MINUS_ONE, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        LocalValuesMap localMap = composer.currentLocalMap();
        ComposeRuntimeHolder.companion.getClass();
        CompositionLocalFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
        NavigatorRef columnContent = androidx.compose.ui.layout.a.n(clickableModifier);
        // As in renderRowA, a missing NodeApplier ends the row before any node is started.
        boolean validApplier = composer.applier instanceof NodeApplier;
        if (!validApplier) {
            DbUtils.failInvalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
        Checks.applyUpdate(composer, columnPolicy, setPolicy);
        ComposeSetter setLocals = ComposeNodeCompanion.SET_LOCAL_MAP;
        Checks.applyUpdate(composer, localMap, setLocals);
        ComposeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        // Shows the value returned by invokeAndRead, cast to String. this.modifier is the only
        // caller-supplied modifier in the row.
        TextComposables.text((String) ContentHelpers.invokeAndRead(0, columnContent, new UpdaterScope(composer), composer, 2058660585, label), textModifier, ((ThemeColors) composer.consume(ThemeLocal.colors)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
        Modifier2 boxModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(baseModifier), 200);
        composer.startReplaceableGroup(733328855);
        ComposeStateHolder boxPolicy = RowMeasurePolicies.create(AppHelpers.TOP_LEFT, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.compoundKeyHash;
        LocalValuesMap boxLocalMap = composer.currentLocalMap();
        NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
        if (validApplier) {
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Checks.applyUpdate(composer, boxPolicy, setPolicy);
            Checks.applyUpdate(composer, boxLocalMap, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            CancellationHelper.invokeContent(0, boxContent, new UpdaterScope(composer), composer, 2058660585);
            // DETAILED is this row's route. It is given to the ScreenNavigator built below, which
            // is rebuilt on every pass.
            NavigationRoute route = NavigationRoute.DETAILED;
            composer.startReplaceableGroup(511388516);
            boolean routeChanged = composer.changed(stateRef) | composer.changed(label);
            Object cachedRouteCallback = composer.rememberedValue();
            if (routeChanged || cachedRouteCallback == emptyMarker) {
                // Code 8 captures stateRef and label; the callback is stored only when built, so
                // an unchanged row keeps the same instance.
                cachedRouteCallback = new MenuRouteCallback(stateRef, label, 8);
                composer.updateRememberedValue(cachedRouteCallback);
            }
            composer.endGroup(false);
            RouteCallback routeCallback = (RouteCallback) cachedRouteCallback;
            ScreenNavigator navigator = new ScreenNavigator(route, null, null, null, null, null, null, routeCallback, false, null, 32254);
            ErrorReporter errorReporter = this.viewModel.nav.errorReporter;
            composer.startReplaceableGroup(511388516);
            boolean menuChanged = composer.changed(stateRef) | composer.changed(label);
            Object cachedMenuAction = composer.rememberedValue();
            // Code 15 builds this row's menu action, which is handed to ScreenHost.render as its
            // ClickCallback.
            Object menuAction = menuChanged || cachedMenuAction == emptyMarker ? MenuClickActions.create(stateRef, label, 15, composer) : cachedMenuAction;
            composer.endGroup(false);
            ScreenHost.render(navigator, errorReporter, (ClickCallback) menuAction, null, null, composer, 72, 24);
            // The same two closing calls as in renderRowA, kept in the same order.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
            return;
        }
        DbUtils.failInvalidApplier();
        throw null;
    }

    /**
     * Renders the row for index 7 with the steps of renderRowA, using the route SIMPLE and the
     * codes 16 for the click action, 9 for the route callback and 17 for the menu action.
     */
    private final void renderRowC(androidx.compose.foundation.lazy.a itemScope, Composer2 itemComposer, int changedFlags) {
        Preconditions.checkParameter("$this$item", itemScope);
        // Nothing changed: let the composer skip this group
        if ((changedFlags & 81) == 16) {
            GroupComposer composer = (GroupComposer) itemComposer;
            // The early return leaves every slot of this row untouched, including the three cached
            // callbacks.
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        GroupComposer composer = (GroupComposer) itemComposer;
        composer.startReplaceableGroup(-492369756);
        Object cachedLabel = composer.rememberedValue();
        EmptyMarker emptyMarker = ComposerEmpty.empty;
        if (cachedLabel == emptyMarker) {
            // Starts from the same default text as rows 0, 1, 4, 5, 6 and 8 upward; only rows 2
            // and 3 use a different one.
            cachedLabel = MutableStateFactory.create("<no action>");
            composer.updateRememberedValue(cachedLabel);
        }
        composer.endGroup(false);
        ActionState label = (ActionState) cachedLabel;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        composer.startReplaceableGroup(511388516);
        ActionState stateRef = this.onAction;
        boolean changed = composer.changed(stateRef) | composer.changed(label);
        Object cachedClick = composer.rememberedValue();
        // Code 16 is used here only. Passing the composer lets MenuClickActions.create work with
        // this row's slot.
        Object clickAction = changed || cachedClick == emptyMarker ? MenuClickActions.create(stateRef, label, 16, composer) : cachedClick;
        composer.endGroup(false);
        Modifier2 clickableModifier = androidx.compose.foundation.a.k(baseModifier, false, (ClickCallback) clickAction, 7);
        Modifier2 textModifier = this.modifier;
        composer.startReplaceableGroup(-483455358);
        ComposeStateHolder columnPolicy = BoxMeasurePolicies.create(Alignments.top, AppHelpers.SIZE_MINUS_ONE, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        LocalValuesMap localMap = composer.currentLocalMap();
        ComposeRuntimeHolder.companion.getClass();
        CompositionLocalFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
        NavigatorRef columnContent = androidx.compose.ui.layout.a.n(clickableModifier);
        // As in the other renderRow methods, this test throws early instead of wrapping the body.
        boolean validApplier = composer.applier instanceof NodeApplier;
        if (!validApplier) {
            DbUtils.failInvalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
        Checks.applyUpdate(composer, columnPolicy, setPolicy);
        ComposeSetter setLocals = ComposeNodeCompanion.SET_LOCAL_MAP;
        Checks.applyUpdate(composer, localMap, setLocals);
        ComposeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        // The text is drawn inside the clickable column, so it is covered by the click action
        // built with code 16.
        TextComposables.text((String) ContentHelpers.invokeAndRead(0, columnContent, new UpdaterScope(composer), composer, 2058660585, label), textModifier, ((ThemeColors) composer.consume(ThemeLocal.colors)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
        Modifier2 boxModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(baseModifier), 200);
        composer.startReplaceableGroup(733328855);
        ComposeStateHolder boxPolicy = RowMeasurePolicies.create(AppHelpers.TOP_LEFT, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.compoundKeyHash;
        LocalValuesMap boxLocalMap = composer.currentLocalMap();
        NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
        if (validApplier) {
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Checks.applyUpdate(composer, boxPolicy, setPolicy);
            Checks.applyUpdate(composer, boxLocalMap, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            CancellationHelper.invokeContent(0, boxContent, new UpdaterScope(composer), composer, 2058660585);
            // SIMPLE is this row's route; like EXTENDED, DETAILED and FULL, it is passed without
            // an item count.
            NavigationRoute route = NavigationRoute.SIMPLE;
            composer.startReplaceableGroup(511388516);
            boolean routeChanged = composer.changed(stateRef) | composer.changed(label);
            Object cachedRouteCallback = composer.rememberedValue();
            if (routeChanged || cachedRouteCallback == emptyMarker) {
                // Code 9 is this row's route callback, rebuilt under the same changed test as the
                // click action.
                cachedRouteCallback = new MenuRouteCallback(stateRef, label, 9);
                composer.updateRememberedValue(cachedRouteCallback);
            }
            composer.endGroup(false);
            RouteCallback routeCallback = (RouteCallback) cachedRouteCallback;
            ScreenNavigator navigator = new ScreenNavigator(route, null, null, null, null, null, null, routeCallback, false, null, 32254);
            ErrorReporter errorReporter = this.viewModel.nav.errorReporter;
            composer.startReplaceableGroup(511388516);
            boolean menuChanged = composer.changed(stateRef) | composer.changed(label);
            Object cachedMenuAction = composer.rememberedValue();
            // Code 17 builds the menu action handed to the host below.
            Object menuAction = menuChanged || cachedMenuAction == emptyMarker ? MenuClickActions.create(stateRef, label, 17, composer) : cachedMenuAction;
            composer.endGroup(false);
            ScreenHost.render(navigator, errorReporter, (ClickCallback) menuAction, null, null, composer, 72, 24);
            // The closing calls must stay paired with the groups opened for the box and the column
            // above.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
            return;
        }
        DbUtils.failInvalidApplier();
        throw null;
    }

    /**
     * Renders the row for every index that is not 0 to 7, such as 8 or -1. It follows the steps of
     * renderRowA with the route FULL and the codes 18 for the click action, 10 for the route
     * callback and 19 for the menu action.
     */
    private final void renderRowD(androidx.compose.foundation.lazy.a itemScope, Composer2 itemComposer, int changedFlags) {
        Preconditions.checkParameter("$this$item", itemScope);
        // Nothing changed: let the composer skip this group
        if ((changedFlags & 81) == 16) {
            GroupComposer composer = (GroupComposer) itemComposer;
            // A matching flag value alone never skips; the composer must also report that it is
            // skipping.
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        GroupComposer composer = (GroupComposer) itemComposer;
        composer.startReplaceableGroup(-492369756);
        Object cachedLabel = composer.rememberedValue();
        EmptyMarker emptyMarker = ComposerEmpty.empty;
        if (cachedLabel == emptyMarker) {
            // The default text is set only once, on the pass that finds the slot empty.
            cachedLabel = MutableStateFactory.create("<no action>");
            composer.updateRememberedValue(cachedLabel);
        }
        composer.endGroup(false);
        ActionState label = (ActionState) cachedLabel;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        composer.startReplaceableGroup(511388516);
        ActionState stateRef = this.onAction;
        boolean changed = composer.changed(stateRef) | composer.changed(label);
        Object cachedClick = composer.rememberedValue();
        // Code 18 is this row's click action, attached to the column through the modifier built
        // next.
        Object clickAction = changed || cachedClick == emptyMarker ? MenuClickActions.create(stateRef, label, 18, composer) : cachedClick;
        composer.endGroup(false);
        Modifier2 clickableModifier = androidx.compose.foundation.a.k(baseModifier, false, (ClickCallback) clickAction, 7);
        Modifier2 textModifier = this.modifier;
        composer.startReplaceableGroup(-483455358);
        ComposeStateHolder columnPolicy = BoxMeasurePolicies.create(Alignments.top, AppHelpers.SIZE_MINUS_ONE, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        LocalValuesMap localMap = composer.currentLocalMap();
        ComposeRuntimeHolder.companion.getClass();
        CompositionLocalFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
        NavigatorRef columnContent = androidx.compose.ui.layout.a.n(clickableModifier);
        // As in the other renderRow methods, a missing NodeApplier ends the row here.
        boolean validApplier = composer.applier instanceof NodeApplier;
        if (!validApplier) {
            DbUtils.failInvalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
        Checks.applyUpdate(composer, columnPolicy, setPolicy);
        ComposeSetter setLocals = ComposeNodeCompanion.SET_LOCAL_MAP;
        Checks.applyUpdate(composer, localMap, setLocals);
        ComposeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        // Shows the label value read while the column content is emitted, coloured from the
        // current theme.
        TextComposables.text((String) ContentHelpers.invokeAndRead(0, columnContent, new UpdaterScope(composer), composer, 2058660585, label), textModifier, ((ThemeColors) composer.consume(ThemeLocal.colors)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
        Modifier2 boxModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(baseModifier), 200);
        composer.startReplaceableGroup(733328855);
        ComposeStateHolder boxPolicy = RowMeasurePolicies.create(AppHelpers.TOP_LEFT, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.compoundKeyHash;
        LocalValuesMap boxLocalMap = composer.currentLocalMap();
        NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
        if (validApplier) {
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Checks.applyUpdate(composer, boxPolicy, setPolicy);
            Checks.applyUpdate(composer, boxLocalMap, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            CancellationHelper.invokeContent(0, boxContent, new UpdaterScope(composer), composer, 2058660585);
            // FULL is the route of the fallback row, so any unexpected index still shows a host,
            // with this route.
            NavigationRoute route = NavigationRoute.FULL;
            composer.startReplaceableGroup(511388516);
            boolean routeChanged = composer.changed(stateRef) | composer.changed(label);
            Object cachedRouteCallback = composer.rememberedValue();
            if (routeChanged || cachedRouteCallback == emptyMarker) {
                // Code 10 is the last MenuRouteCallback code in use; the codes across all nine
                // rows never repeat.
                cachedRouteCallback = new MenuRouteCallback(stateRef, label, 10);
                composer.updateRememberedValue(cachedRouteCallback);
            }
            composer.endGroup(false);
            RouteCallback routeCallback = (RouteCallback) cachedRouteCallback;
            ScreenNavigator navigator = new ScreenNavigator(route, null, null, null, null, null, null, routeCallback, false, null, 32254);
            ErrorReporter errorReporter = this.viewModel.nav.errorReporter;
            composer.startReplaceableGroup(511388516);
            boolean menuChanged = composer.changed(stateRef) | composer.changed(label);
            Object cachedMenuAction = composer.rememberedValue();
            // Code 19 is the last MenuClickActions code in use; the twenty codes 0 to 19 are each
            // passed exactly once.
            Object menuAction = menuChanged || cachedMenuAction == emptyMarker ? MenuClickActions.create(stateRef, label, 19, composer) : cachedMenuAction;
            composer.endGroup(false);
            ScreenHost.render(navigator, errorReporter, (ClickCallback) menuAction, null, null, composer, 72, 24);
            // Closes the box groups, then the column groups; this order matches the order in which
            // they were opened.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
            return;
        }
        DbUtils.failInvalidApplier();
        throw null;
    }

    /**
     * Casts are unchecked, so an argument of another type fails with ClassCastException before
     * anything is rendered. Any Number is accepted for the flags; for example, 16L becomes 16
     * through intValue. A null flag fails on the unboxing. The method always returns
     * UnitValue.INSTANCE, because a row produces no value.
     */
    @Override
    public final Object invoke(Object itemScope, Object itemComposer, Object changedFlags) {
        renderItem((androidx.compose.foundation.lazy.a) itemScope, (Composer2) itemComposer, ((Number) changedFlags).intValue());
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on index, and no case falls through: each case returns after its host is
     * rendered, or it throws. Cases 0 to 4 differ from the renderRow methods in two ways. They
     * call invokeContentWithComposer and then read label.getValue() for the text. They open the
     * box groups and build its policy with one CancellationHelper.startBoxPolicy call.
     */
    public final void renderItem(androidx.compose.foundation.lazy.a itemScope, Composer2 itemComposer, int changedFlags) {
        switch (this.index) {
            // Row 0 shows the default label, hosts the route STANDARD, and uses the codes 4 for
            // the click action, 3 for the route callback and 5 for the menu action.
            case 0: {
                Preconditions.checkParameter("$this$item", itemScope);
                // Each inline case makes the same skip test as the renderRow methods before
                // touching any slot.
                if ((changedFlags & 81) == 16) {
                    GroupComposer composer = (GroupComposer) itemComposer;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                GroupComposer composer = (GroupComposer) itemComposer;
                composer.startReplaceableGroup(-492369756);
                Object cachedLabel = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerEmpty.empty;
                // The first pass creates and stores the state; each later pass reuses it, so the
                // label is shared by the text and by all three callbacks of this row.
                if (cachedLabel == emptyMarker) {
                    cachedLabel = MutableStateFactory.create("<no action>");
                    composer.updateRememberedValue(cachedLabel);
                }
                composer.endGroup(false);
                ActionState label = (ActionState) cachedLabel;
                ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                composer.startReplaceableGroup(511388516);
                ActionState stateRef = this.onAction;
                boolean changed = composer.changed(stateRef) | composer.changed(label);
                Object cachedClick = composer.rememberedValue();
                // Code 4 builds this row's click action, rebuilt only when onAction or the label
                // changes.
                Object clickAction = changed || cachedClick == emptyMarker ? MenuClickActions.create(stateRef, label, 4, composer) : cachedClick;
                composer.endGroup(false);
                Modifier2 clickableModifier = androidx.compose.foundation.a.k(baseModifier, false, (ClickCallback) clickAction, 7);
                Modifier2 textModifier = this.modifier;
                composer.startReplaceableGroup(-483455358);
                ComposeStateHolder columnPolicy = BoxMeasurePolicies.create(Alignments.top, AppHelpers.SIZE_MINUS_ONE, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                LocalValuesMap localMap = composer.currentLocalMap();
                ComposeRuntimeHolder.companion.getClass();
                CompositionLocalFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef columnContent = androidx.compose.ui.layout.a.n(clickableModifier);
                boolean validApplier = composer.applier instanceof NodeApplier;
                // Here the applier test wraps the whole body instead of throwing early; when it
                // fails, execution drops to failInvalidApplier after the block.
                if (validApplier) {
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                    Checks.applyUpdate(composer, columnPolicy, setPolicy);
                    ComposeSetter setLocals = ComposeNodeCompanion.SET_LOCAL_MAP;
                    Checks.applyUpdate(composer, localMap, setLocals);
                    ComposeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                        CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // Emits the column content; the text created next is composed within the
                    // column.
                    CancellationHelper.invokeContentWithComposer(composer, columnContent, composer, 0, 2058660585);
                    // Reads the label directly for the text. A label holding a non-String value
                    // fails the cast here.
                    TextComposables.text((String) label.getValue(), textModifier, ((ThemeColors) composer.consume(ThemeLocal.colors)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                    Modifier2 boxModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(baseModifier), 200);
                    // Opens the box's two groups, with the same keys that renderRowA passes
                    // separately, and returns the TOP_LEFT policy in one call.
                    ComposeStateHolder boxPolicy = CancellationHelper.startBoxPolicy(composer, 733328855, AppHelpers.TOP_LEFT, false, composer, -1323940314);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalValuesMap boxLocalMap = composer.currentLocalMap();
                    NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
                    // validApplier cannot have changed since the outer test, so this inner test
                    // passes whenever it is reached.
                    if (validApplier) {
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Checks.applyUpdate(composer, boxPolicy, setPolicy);
                        Checks.applyUpdate(composer, boxLocalMap, setLocals);
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        CancellationHelper.invokeContentWithComposer(composer, boxContent, composer, 0, 2058660585);
                        // STANDARD is row 0's route, given to a ScreenNavigator that is built
                        // again on every pass.
                        NavigationRoute route = NavigationRoute.STANDARD;
                        composer.startReplaceableGroup(511388516);
                        boolean routeChanged = composer.changed(stateRef) | composer.changed(label);
                        Object cachedRouteCallback = composer.rememberedValue();
                        if (routeChanged || cachedRouteCallback == emptyMarker) {
                            // Code 3 builds the route callback, which is stored in the slot only
                            // when it is rebuilt.
                            cachedRouteCallback = new MenuRouteCallback(stateRef, label, 3);
                            composer.updateRememberedValue(cachedRouteCallback);
                        }
                        composer.endGroup(false);
                        RouteCallback routeCallback = (RouteCallback) cachedRouteCallback;
                        ScreenNavigator navigator = new ScreenNavigator(route, null, null, null, null, null, null, routeCallback, false, null, 32254);
                        ErrorReporter errorReporter = this.viewModel.nav.errorReporter;
                        composer.startReplaceableGroup(511388516);
                        boolean menuChanged = composer.changed(stateRef) | composer.changed(label);
                        Object cachedMenuAction = composer.rememberedValue();
                        // Code 5 builds the menu action handed to ScreenHost.render.
                        Object menuAction = menuChanged || cachedMenuAction == emptyMarker ? MenuClickActions.create(stateRef, label, 5, composer) : cachedMenuAction;
                        composer.endGroup(false);
                        ScreenHost.render(navigator, errorReporter, (ClickCallback) menuAction, null, null, composer, 72, 24);
                        // The two closing calls mirror the box and column starts above, innermost
                        // first.
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        return;
                    }
                    DbUtils.failInvalidApplier();
                    throw null;
                }
                DbUtils.failInvalidApplier();
                throw null;
            }
            // Row 1 shows the default label, hosts ALTERNATE, and uses the codes 0 for the click
            // action, 1 for the route callback and 1 for the menu action. The repeated 1 goes to
            // two different factories.
            case 1: {
                Preconditions.checkParameter("$this$item", itemScope);
                if ((changedFlags & 81) == 16) {
                    GroupComposer composer = (GroupComposer) itemComposer;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                GroupComposer composer = (GroupComposer) itemComposer;
                composer.startReplaceableGroup(-492369756);
                Object cachedLabel = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerEmpty.empty;
                if (cachedLabel == emptyMarker) {
                    cachedLabel = MutableStateFactory.create("<no action>");
                    composer.updateRememberedValue(cachedLabel);
                }
                composer.endGroup(false);
                ActionState label = (ActionState) cachedLabel;
                ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                composer.startReplaceableGroup(511388516);
                ActionState stateRef = this.onAction;
                boolean changed = composer.changed(stateRef) | composer.changed(label);
                Object cachedClick = composer.rememberedValue();
                // Code 0 builds this row's click action.
                Object clickAction = changed || cachedClick == emptyMarker ? MenuClickActions.create(stateRef, label, 0, composer) : cachedClick;
                composer.endGroup(false);
                Modifier2 clickableModifier = androidx.compose.foundation.a.k(baseModifier, false, (ClickCallback) clickAction, 7);
                Modifier2 textModifier = this.modifier;
                composer.startReplaceableGroup(-483455358);
                ComposeStateHolder columnPolicy = BoxMeasurePolicies.create(Alignments.top, AppHelpers.SIZE_MINUS_ONE, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                LocalValuesMap localMap = composer.currentLocalMap();
                ComposeRuntimeHolder.companion.getClass();
                CompositionLocalFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef columnContent = androidx.compose.ui.layout.a.n(clickableModifier);
                boolean validApplier = composer.applier instanceof NodeApplier;
                if (validApplier) {
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                    Checks.applyUpdate(composer, columnPolicy, setPolicy);
                    ComposeSetter setLocals = ComposeNodeCompanion.SET_LOCAL_MAP;
                    Checks.applyUpdate(composer, localMap, setLocals);
                    ComposeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                        CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    CancellationHelper.invokeContentWithComposer(composer, columnContent, composer, 0, 2058660585);
                    TextComposables.text((String) label.getValue(), textModifier, ((ThemeColors) composer.consume(ThemeLocal.colors)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                    Modifier2 boxModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(baseModifier), 200);
                    ComposeStateHolder boxPolicy = CancellationHelper.startBoxPolicy(composer, 733328855, AppHelpers.TOP_LEFT, false, composer, -1323940314);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalValuesMap boxLocalMap = composer.currentLocalMap();
                    NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
                    if (validApplier) {
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Checks.applyUpdate(composer, boxPolicy, setPolicy);
                        Checks.applyUpdate(composer, boxLocalMap, setLocals);
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        CancellationHelper.invokeContentWithComposer(composer, boxContent, composer, 0, 2058660585);
                        // ALTERNATE is row 1's route, passed without an item count.
                        NavigationRoute route = NavigationRoute.ALTERNATE;
                        composer.startReplaceableGroup(511388516);
                        boolean routeChanged = composer.changed(stateRef) | composer.changed(label);
                        Object cachedRouteCallback = composer.rememberedValue();
                        if (routeChanged || cachedRouteCallback == emptyMarker) {
                            // Code 1 here goes to MenuRouteCallback, not to MenuClickActions.
                            cachedRouteCallback = new MenuRouteCallback(stateRef, label, 1);
                            composer.updateRememberedValue(cachedRouteCallback);
                        }
                        composer.endGroup(false);
                        RouteCallback routeCallback = (RouteCallback) cachedRouteCallback;
                        ScreenNavigator navigator = new ScreenNavigator(route, null, null, null, null, null, null, routeCallback, false, null, 32254);
                        ErrorReporter errorReporter = this.viewModel.nav.errorReporter;
                        composer.startReplaceableGroup(511388516);
                        boolean menuChanged = composer.changed(stateRef) | composer.changed(label);
                        Object cachedMenuAction = composer.rememberedValue();
                        // Code 1 here goes to MenuClickActions, so it does not clash with the
                        // route callback above.
                        Object menuAction = menuChanged || cachedMenuAction == emptyMarker ? MenuClickActions.create(stateRef, label, 1, composer) : cachedMenuAction;
                        composer.endGroup(false);
                        ScreenHost.render(navigator, errorReporter, (ClickCallback) menuAction, null, null, composer, 72, 24);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        return;
                    }
                    DbUtils.failInvalidApplier();
                    throw null;
                }
                DbUtils.failInvalidApplier();
                throw null;
            }
            // Row 2 starts with its own label text, hosts SELECTION with an item count of 1, and
            // uses the codes 6 for the click action, 4 for the route callback and 7 for the menu
            // action.
            case 2: {
                Preconditions.checkParameter("$this$item", itemScope);
                if ((changedFlags & 81) == 16) {
                    GroupComposer composer = (GroupComposer) itemComposer;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                GroupComposer composer = (GroupComposer) itemComposer;
                composer.startReplaceableGroup(-492369756);
                Object cachedLabel = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerEmpty.empty;
                if (cachedLabel == emptyMarker) {
                    // Only rows 2 and 3 use a text other than the shared default. As with the
                    // other rows, it is stored only when the slot is empty.
                    cachedLabel = MutableStateFactory.create("Single item: <no action>");
                    composer.updateRememberedValue(cachedLabel);
                }
                composer.endGroup(false);
                ActionState label = (ActionState) cachedLabel;
                ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                composer.startReplaceableGroup(511388516);
                ActionState stateRef = this.onAction;
                boolean changed = composer.changed(stateRef) | composer.changed(label);
                Object cachedClick = composer.rememberedValue();
                // Code 6 builds row 2's click action.
                Object clickAction = changed || cachedClick == emptyMarker ? MenuClickActions.create(stateRef, label, 6, composer) : cachedClick;
                composer.endGroup(false);
                Modifier2 clickableModifier = androidx.compose.foundation.a.k(baseModifier, false, (ClickCallback) clickAction, 7);
                Modifier2 textModifier = this.modifier;
                composer.startReplaceableGroup(-483455358);
                ComposeStateHolder columnPolicy = BoxMeasurePolicies.create(Alignments.top, AppHelpers.SIZE_MINUS_ONE, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                LocalValuesMap localMap = composer.currentLocalMap();
                ComposeRuntimeHolder.companion.getClass();
                CompositionLocalFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef columnContent = androidx.compose.ui.layout.a.n(clickableModifier);
                boolean validApplier = composer.applier instanceof NodeApplier;
                if (validApplier) {
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                    Checks.applyUpdate(composer, columnPolicy, setPolicy);
                    ComposeSetter setLocals = ComposeNodeCompanion.SET_LOCAL_MAP;
                    Checks.applyUpdate(composer, localMap, setLocals);
                    ComposeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                        CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    CancellationHelper.invokeContentWithComposer(composer, columnContent, composer, 0, 2058660585);
                    TextComposables.text((String) label.getValue(), textModifier, ((ThemeColors) composer.consume(ThemeLocal.colors)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                    Modifier2 boxModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(baseModifier), 200);
                    ComposeStateHolder boxPolicy = CancellationHelper.startBoxPolicy(composer, 733328855, AppHelpers.TOP_LEFT, false, composer, -1323940314);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalValuesMap boxLocalMap = composer.currentLocalMap();
                    NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
                    if (validApplier) {
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Checks.applyUpdate(composer, boxPolicy, setPolicy);
                        Checks.applyUpdate(composer, boxLocalMap, setLocals);
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        CancellationHelper.invokeContentWithComposer(composer, boxContent, composer, 0, 2058660585);
                        NavigationRoute route = NavigationRoute.SELECTION;
                        // The count is boxed and passed in the fifth ScreenNavigator slot. Row 3
                        // uses the same route with 2, and both rows pass 32222 instead of 32254 as
                        // the last argument.
                        Integer itemCount = 1;
                        composer.startReplaceableGroup(511388516);
                        boolean routeChanged = composer.changed(stateRef) | composer.changed(label);
                        Object cachedRouteCallback = composer.rememberedValue();
                        if (routeChanged || cachedRouteCallback == emptyMarker) {
                            // Code 4 builds row 2's route callback.
                            cachedRouteCallback = new MenuRouteCallback(stateRef, label, 4);
                            composer.updateRememberedValue(cachedRouteCallback);
                        }
                        composer.endGroup(false);
                        RouteCallback routeCallback = (RouteCallback) cachedRouteCallback;
                        // This is the only place besides row 3 where a ScreenNavigator gets a
                        // non-null fifth argument.
                        ScreenNavigator navigator = new ScreenNavigator(route, null, null, null, itemCount, null, null, routeCallback, false, null, 32222);
                        ErrorReporter errorReporter = this.viewModel.nav.errorReporter;
                        composer.startReplaceableGroup(511388516);
                        boolean menuChanged = composer.changed(stateRef) | composer.changed(label);
                        Object cachedMenuAction = composer.rememberedValue();
                        // Code 7 builds row 2's menu action.
                        Object menuAction = menuChanged || cachedMenuAction == emptyMarker ? MenuClickActions.create(stateRef, label, 7, composer) : cachedMenuAction;
                        composer.endGroup(false);
                        ScreenHost.render(navigator, errorReporter, (ClickCallback) menuAction, null, null, composer, 72, 24);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        return;
                    }
                    DbUtils.failInvalidApplier();
                    throw null;
                }
                DbUtils.failInvalidApplier();
                throw null;
            }
            // Row 3 starts with its own label text, hosts SELECTION with an item count of 2, and
            // uses the codes 8 for the click action, 5 for the route callback and 9 for the menu
            // action.
            case 3: {
                Preconditions.checkParameter("$this$item", itemScope);
                if ((changedFlags & 81) == 16) {
                    GroupComposer composer = (GroupComposer) itemComposer;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                GroupComposer composer = (GroupComposer) itemComposer;
                composer.startReplaceableGroup(-492369756);
                Object cachedLabel = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerEmpty.empty;
                if (cachedLabel == emptyMarker) {
                    // The text differs from row 2's only in its prefix, and it is likewise stored
                    // only when the slot is empty.
                    cachedLabel = MutableStateFactory.create("Multi-item: <no action>");
                    composer.updateRememberedValue(cachedLabel);
                }
                composer.endGroup(false);
                ActionState label = (ActionState) cachedLabel;
                ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                composer.startReplaceableGroup(511388516);
                ActionState stateRef = this.onAction;
                boolean changed = composer.changed(stateRef) | composer.changed(label);
                Object cachedClick = composer.rememberedValue();
                // Code 8 builds row 3's click action.
                Object clickAction = changed || cachedClick == emptyMarker ? MenuClickActions.create(stateRef, label, 8, composer) : cachedClick;
                composer.endGroup(false);
                Modifier2 clickableModifier = androidx.compose.foundation.a.k(baseModifier, false, (ClickCallback) clickAction, 7);
                Modifier2 textModifier = this.modifier;
                composer.startReplaceableGroup(-483455358);
                ComposeStateHolder columnPolicy = BoxMeasurePolicies.create(Alignments.top, AppHelpers.SIZE_MINUS_ONE, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                LocalValuesMap localMap = composer.currentLocalMap();
                ComposeRuntimeHolder.companion.getClass();
                CompositionLocalFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef columnContent = androidx.compose.ui.layout.a.n(clickableModifier);
                boolean validApplier = composer.applier instanceof NodeApplier;
                if (validApplier) {
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                    Checks.applyUpdate(composer, columnPolicy, setPolicy);
                    ComposeSetter setLocals = ComposeNodeCompanion.SET_LOCAL_MAP;
                    Checks.applyUpdate(composer, localMap, setLocals);
                    ComposeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                        CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    CancellationHelper.invokeContentWithComposer(composer, columnContent, composer, 0, 2058660585);
                    TextComposables.text((String) label.getValue(), textModifier, ((ThemeColors) composer.consume(ThemeLocal.colors)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                    Modifier2 boxModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(baseModifier), 200);
                    ComposeStateHolder boxPolicy = CancellationHelper.startBoxPolicy(composer, 733328855, AppHelpers.TOP_LEFT, false, composer, -1323940314);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalValuesMap boxLocalMap = composer.currentLocalMap();
                    NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
                    if (validApplier) {
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Checks.applyUpdate(composer, boxPolicy, setPolicy);
                        Checks.applyUpdate(composer, boxLocalMap, setLocals);
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        CancellationHelper.invokeContentWithComposer(composer, boxContent, composer, 0, 2058660585);
                        NavigationRoute route = NavigationRoute.SELECTION;
                        // Worked example: the boxed 2 goes into the fifth slot below, next to
                        // 32222, in place of the null and 32254 used by rows without a count.
                        Integer itemCount = 2;
                        composer.startReplaceableGroup(511388516);
                        boolean routeChanged = composer.changed(stateRef) | composer.changed(label);
                        Object cachedRouteCallback = composer.rememberedValue();
                        if (routeChanged || cachedRouteCallback == emptyMarker) {
                            // Code 5 builds row 3's route callback.
                            cachedRouteCallback = new MenuRouteCallback(stateRef, label, 5);
                            composer.updateRememberedValue(cachedRouteCallback);
                        }
                        composer.endGroup(false);
                        RouteCallback routeCallback = (RouteCallback) cachedRouteCallback;
                        ScreenNavigator navigator = new ScreenNavigator(route, null, null, null, itemCount, null, null, routeCallback, false, null, 32222);
                        ErrorReporter errorReporter = this.viewModel.nav.errorReporter;
                        composer.startReplaceableGroup(511388516);
                        boolean menuChanged = composer.changed(stateRef) | composer.changed(label);
                        Object cachedMenuAction = composer.rememberedValue();
                        // Code 9 builds row 3's menu action.
                        Object menuAction = menuChanged || cachedMenuAction == emptyMarker ? MenuClickActions.create(stateRef, label, 9, composer) : cachedMenuAction;
                        composer.endGroup(false);
                        ScreenHost.render(navigator, errorReporter, (ClickCallback) menuAction, null, null, composer, 72, 24);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        return;
                    }
                    DbUtils.failInvalidApplier();
                    throw null;
                }
                DbUtils.failInvalidApplier();
                throw null;
            }
            // Row 4 shows the default label, hosts COMPACT, and uses the codes 10 for the click
            // action, 6 for the route callback and 11 for the menu action.
            case 4: {
                Preconditions.checkParameter("$this$item", itemScope);
                if ((changedFlags & 81) == 16) {
                    GroupComposer composer = (GroupComposer) itemComposer;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                GroupComposer composer = (GroupComposer) itemComposer;
                composer.startReplaceableGroup(-492369756);
                Object cachedLabel = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerEmpty.empty;
                if (cachedLabel == emptyMarker) {
                    cachedLabel = MutableStateFactory.create("<no action>");
                    composer.updateRememberedValue(cachedLabel);
                }
                composer.endGroup(false);
                ActionState label = (ActionState) cachedLabel;
                ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                composer.startReplaceableGroup(511388516);
                ActionState stateRef = this.onAction;
                boolean changed = composer.changed(stateRef) | composer.changed(label);
                Object cachedClick = composer.rememberedValue();
                // Code 10 builds row 4's click action.
                Object clickAction = changed || cachedClick == emptyMarker ? MenuClickActions.create(stateRef, label, 10, composer) : cachedClick;
                composer.endGroup(false);
                Modifier2 clickableModifier = androidx.compose.foundation.a.k(baseModifier, false, (ClickCallback) clickAction, 7);
                Modifier2 textModifier = this.modifier;
                composer.startReplaceableGroup(-483455358);
                ComposeStateHolder columnPolicy = BoxMeasurePolicies.create(Alignments.top, AppHelpers.SIZE_MINUS_ONE, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                LocalValuesMap localMap = composer.currentLocalMap();
                ComposeRuntimeHolder.companion.getClass();
                CompositionLocalFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef columnContent = androidx.compose.ui.layout.a.n(clickableModifier);
                boolean validApplier = composer.applier instanceof NodeApplier;
                if (validApplier) {
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                    Checks.applyUpdate(composer, columnPolicy, setPolicy);
                    ComposeSetter setLocals = ComposeNodeCompanion.SET_LOCAL_MAP;
                    Checks.applyUpdate(composer, localMap, setLocals);
                    ComposeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                        CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    CancellationHelper.invokeContentWithComposer(composer, columnContent, composer, 0, 2058660585);
                    TextComposables.text((String) label.getValue(), textModifier, ((ThemeColors) composer.consume(ThemeLocal.colors)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                    Modifier2 boxModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(baseModifier), 200);
                    ComposeStateHolder boxPolicy = CancellationHelper.startBoxPolicy(composer, 733328855, AppHelpers.TOP_LEFT, false, composer, -1323940314);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalValuesMap boxLocalMap = composer.currentLocalMap();
                    NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
                    if (validApplier) {
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Checks.applyUpdate(composer, boxPolicy, setPolicy);
                        Checks.applyUpdate(composer, boxLocalMap, setLocals);
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        CancellationHelper.invokeContentWithComposer(composer, boxContent, composer, 0, 2058660585);
                        // COMPACT is row 4's route, passed without an item count.
                        NavigationRoute route = NavigationRoute.COMPACT;
                        composer.startReplaceableGroup(511388516);
                        boolean routeChanged = composer.changed(stateRef) | composer.changed(label);
                        Object cachedRouteCallback = composer.rememberedValue();
                        if (routeChanged || cachedRouteCallback == emptyMarker) {
                            // Code 6 builds row 4's route callback.
                            cachedRouteCallback = new MenuRouteCallback(stateRef, label, 6);
                            composer.updateRememberedValue(cachedRouteCallback);
                        }
                        composer.endGroup(false);
                        RouteCallback routeCallback = (RouteCallback) cachedRouteCallback;
                        ScreenNavigator navigator = new ScreenNavigator(route, null, null, null, null, null, null, routeCallback, false, null, 32254);
                        ErrorReporter errorReporter = this.viewModel.nav.errorReporter;
                        composer.startReplaceableGroup(511388516);
                        boolean menuChanged = composer.changed(stateRef) | composer.changed(label);
                        Object cachedMenuAction = composer.rememberedValue();
                        // Code 11 builds row 4's menu action; it is the last code used by the
                        // inline cases.
                        Object menuAction = menuChanged || cachedMenuAction == emptyMarker ? MenuClickActions.create(stateRef, label, 11, composer) : cachedMenuAction;
                        composer.endGroup(false);
                        ScreenHost.render(navigator, errorReporter, (ClickCallback) menuAction, null, null, composer, 72, 24);
                        // The closing calls for row 4, in the same order as in every other row.
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        return;
                    }
                    DbUtils.failInvalidApplier();
                    throw null;
                }
                DbUtils.failInvalidApplier();
                throw null;
            }
            // The delegated rows return as soon as the helper finishes. Each helper makes its own
            // skip test, so nothing is checked here first.
            case 5:
                renderRowA(itemScope, itemComposer, changedFlags);
                return;
            case 6:
                renderRowB(itemScope, itemComposer, changedFlags);
                return;
            case 7:
                renderRowC(itemScope, itemComposer, changedFlags);
                return;
            // Any index outside 0 to 7, such as 8 or -1, lands here and renders the FULL row
            // instead of failing.
            default:
                renderRowD(itemScope, itemComposer, changedFlags);
                return;
        }
    }
}
