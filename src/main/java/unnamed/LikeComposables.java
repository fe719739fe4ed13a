package unnamed;

import android.os.Build;

import com.telsavia.telsavia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Static composables for like rows, icon handles and screen and menu animations, plus argument
 * checks and JSON conversion helpers. No method reads or writes instance state.
 */
public abstract class LikeComposables implements Handler2 {

    /**
     * Shows the like label, preceded by an "added by" text when str is non-null. The changed bits
     * hold one three-bit slot per argument: like in bits 1-3, str in bits 4-6.
     */
    public static final void LikeAddedByRow(LikeInfo like, String str, Composer2 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(like, "like");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-203506336);
        // A zero slot means the caller did not know whether the argument changed. The composer is
        // asked, and 4 is written for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(like) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        final int dirtyFlags = dirty;
        // 18 is 2 | 16, the two "unchanged" markers, and the mask also tests bit 0. A slot written
        // as 4 or 32 clears a tested bit, so the body runs whenever an argument changed or the
        // composer is not skipping.
        if ((dirtyFlags & 91) != 18 || !composerImpl.isSkipping()) {
            ProviderKey centerRight = AppHelpers.CENTER_RIGHT;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Read once before either branch; both node checks below test this same value.
            final LayoutNode currentNode = composerImpl.currentNode;
            if (str != null) {
                composerImpl.startReplaceGroup(-1335788670);
                final Density density = (Density) composerImpl.consume(LocalContentColor.density);
                final float dimenPx = DimenResources.resolveDimen(R.dimen.padding_8, composerImpl);
                // The margin state is created once for this position and kept across
                // recompositions. Its initial value is padding_8.
                composerImpl.startReplaceGroup(-492369756);
                Object rememberedValue = composerImpl.rememberedValue();
                Marker emptyMarker = ComposerEmpty.EMPTY;
                // EMPTY marks a slot with nothing remembered yet, which happens on the first
                // composition at this position.
                if (rememberedValue == emptyMarker) {
                    rememberedValue = StateFactory.mutableStateOf(new Dp(dimenPx));
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                composerImpl.endReplaceGroup(false);
                final ActionState marginStart$delegate = (ActionState) rememberedValue;
                Modifier2 modifierH = androidx.compose.foundation.layout.d.h(companion);
                ComposeStateHolder rememberBoxMeasurePolicy = CancellationHelper.rememberBoxMeasurePolicy(composerImpl, 733328855, centerRight, false, composerImpl, -1323940314);
                final int cachedHashCode = composerImpl.compoundKeyHash;
                final CompositionContext compositionLocalScope = composerImpl.currentCompositionLocalScope();
                CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef function3 = androidx.compose.ui.layout.a.n(modifierH);
                // The helper is expected to throw. The throw null means this branch can never fall
                // through; if the helper returned, it would raise a NullPointerException.
                if (!(currentNode instanceof LayoutNode)) {
                    DbUtils.throwInvalidNodeError();
                    throw null;
                }
                composerImpl.validateNode();
                // On the first composition a node is created. Afterwards the existing node at this
                // position is reused and only its properties are updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Checks.setNodeValue(composerImpl, rememberBoxMeasurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.setNodeValue(composerImpl, compositionLocalScope, ComposeNodeCompanion.SET_LOCAL_SCOPE);
                ComposeSetter composeSetter = ComposeNodeCompanion.SET_COMPOUND_KEY;
                // The compound key is written only when inserting or when the remembered copy
                // differs, so unchanged nodes skip the setter on recomposition.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                    CancellationHelper.reconcileNode(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
                }
                CancellationHelper.invokeWithUpdater(0, function3, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                TextBuffer buildBoldStringResource = ChatUiUtils.buildBoldStringResource(R.string.text_added_by, composerImpl, str);
                TextStyle bodyText = ((AppTheme) composerImpl.consume(AppThemeLocal.LOCAL)).bodyText;
                // The end padding is read from the remembered margin state, so a new value there
                // moves the text without rebuilding the string.
                TextComposables.annotatedText(buildBoldStringResource, androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(companion), 0.0f, 0.0f, ((Dp) marginStart$delegate.getValue()).value, 0.0f, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, bodyText, composerImpl, 0, 3120, 120828);
                Dp marginDp = new Dp(dimenPx);
                composerImpl.startReplaceGroup(1618982084);
                // The non-short-circuit | makes every changed() call run. Each call reads and
                // updates its own slot, so all three must run on every pass.
                boolean zChanged = composerImpl.changed(marginStart$delegate) | composerImpl.changed(density);
                boolean anyChanged = composerImpl.changed(marginDp) | zChanged;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (anyChanged || rememberedValue2 == emptyMarker) {
                    // Rebuilt when the margin state, density or padding differs. The lambda holds
                    // the same state object that the text's end padding reads.
                    rememberedValue2 = new CoordinatesOffsetLambda(density, dimenPx, marginStart$delegate, 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                composerImpl.endReplaceGroup(false);
                // dirtyFlags & 14 passes like's slot through unchanged as the label's first slot.
                LikeCountLabel(like, androidx.compose.ui.layout.a.o(companion, (Function1) rememberedValue2), composerImpl, dirtyFlags & 14, 0);
                composerImpl.endReplaceGroup(false);
            } else {
                // Each branch has its own replace-group key, so switching between a null and a
                // non-null str discards the other branch's nodes instead of reusing them.
                composerImpl.startReplaceGroup(-1335787622);
                Modifier2 modifierH2 = androidx.compose.foundation.layout.d.h(companion);
                composerImpl.startReplaceGroup(733328855);
                ComposeStateHolder boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(centerRight, false, composerImpl);
                composerImpl.startReplaceGroup(-1323940314);
                final int cachedHashCode2 = composerImpl.compoundKeyHash;
                final CompositionContext compositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                CompositionLocalFactory constructor2 = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef function32 = androidx.compose.ui.layout.a.n(modifierH2);
                if (!(currentNode instanceof LayoutNode)) {
                    DbUtils.throwInvalidNodeError();
                    throw null;
                }
                composerImpl.validateNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor2);
                } else {
                    composerImpl.useNode();
                }
                Checks.setNodeValue(composerImpl, boxMeasurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.setNodeValue(composerImpl, compositionLocalScope2, ComposeNodeCompanion.SET_LOCAL_SCOPE);
                ComposeSetter composeSetter2 = ComposeNodeCompanion.SET_COMPOUND_KEY;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode2))) {
                    CancellationHelper.reconcileNode(cachedHashCode2, composerImpl, cachedHashCode2, composeSetter2);
                }
                CancellationHelper.invokeWithUpdater(0, function32, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                // Defaults bit 2 leaves the label on its default modifier.
                LikeCountLabel(like, null, composerImpl, dirtyFlags & 14, 2);
                composerImpl.endReplaceGroup(false);
            }
            // Closes the box node and the groups opened above; it runs for both branches.
            CancellationHelper.endLayoutGroup(composerImpl, true, false, false, false);
        } else {
            // Nothing changed, so the previous output for this group is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // Null means there is no restart scope to register. Otherwise the lambda calls this
        // function again with the original arguments and the caller's changed bits.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ScopeLambda(like, str, changed, 25));
    }

    /**
     * Centred menu icon. Defaults bit 1 marks an omitted modifier and bit 2 an omitted dimmed
     * flag.
     */
    public static final void DragHandle(final int changed, final int defaults, Composer2 composer, Modifier2 modifier, boolean dimmed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1984056512);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // An omitted argument gets slot value 6. That value passes the skip test like an
            // unchanged one, and the real default is filled in only when the body runs.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dimmedDefault = defaults & 2;
        if (dimmedDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(dimmed) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            ProviderKey centerAlignment = AppHelpers.CENTER;
            composerImpl.startReplaceGroup(733328855);
            ComposeStateHolder rememberBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(centerAlignment, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            final int cachedHashCode = composerImpl.compoundKeyHash;
            final CompositionContext compositionLocalScope = composerImpl.currentCompositionLocalScope();
            CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef function3 = androidx.compose.ui.layout.a.n(modifier);
            // Evaluates to 6 for every dirty value. The slot moves to bits 4-6 and then to bits
            // 13-15, and masking with 0x1c00 clears it, so the flag passed to invokeWithUpdater
            // below is 0.
            int packedFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.currentNode instanceof LayoutNode)) {
                DbUtils.throwInvalidNodeError();
                throw null;
            }
            composerImpl.validateNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Checks.setNodeValue(composerImpl, rememberBoxMeasurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Checks.setNodeValue(composerImpl, compositionLocalScope, ComposeNodeCompanion.SET_LOCAL_SCOPE);
            ComposeSetter composeSetter = ComposeNodeCompanion.SET_COMPOUND_KEY;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                CancellationHelper.reconcileNode(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
            }
            CancellationHelper.invokeWithUpdater(packedFlags >> 3 & 0x70, function3, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // When dimmed the icon is drawn at half alpha, otherwise fully opaque.
            androidx.compose.foundation.a.c(SpanUtils.drawablePainter(R.drawable.ic_menu, composerImpl),
                    DbUtils.stringResource(R.string.accessibility_drag_to_reorder, composerImpl), androidx.compose.foundation.layout.d.e(companion, 0.9F),
                    null, null, dimmed ? 0.5F : 1.0F, null, composerImpl, 392, 88);
            CancellationHelper.endLayoutGroup(composerImpl, false, true, false, false);
        }
        // Taken after the defaults are applied. The defaults bits are still passed on, so a
        // restart resolves them again.
        Modifier2 finalModifier = modifier;
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new UpdateLambda(finalModifier, dimmed, changed, defaults, 13));
    }

    /**
     * Slides the menu content in and out. Visibility is read from the state flow first, and the
     * menu state is written into the flow afterwards in the same call.
     */
    public static final void MenuAnimation(final ScreenNavigator menuState, final Function2 content, Composer2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(menuState, "menuState");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1744525635);
        // The flow starts at HIDDEN. The content is visible while the collected state's expanded
        // flag is false.
        final MutableStateFlow currentNavigator = ScopeFactory.createStateFlow(ScreenNavigator.HIDDEN);
        // Entering is a 250 ms eased slide plus a fade-in. Leaving is a 250 ms linear slide with
        // no fade.
        ComposeHelper.animatedVisibility(!((ScreenNavigator) DbUtils.collectAsState(currentNavigator, composerImpl).getValue()).expanded, null, Transitions.enterSlide(SpecFactory.tween(250, 0, Easings.FAST_OUT_SLOW_IN, 2), SelectorFunction.MENU_ENTER_OFFSET).plus(Transitions.fadeIn(null, 3)), Transitions.exitSlide(SpecFactory.tween(250, 0, Easings.LINEAR, 2), SelectorFunction.MENU_EXIT_OFFSET), null, ComposableLambdaFactory.composableLambda(composerImpl, 1920338459, new ComposeLambdaHolder(content, changed, 0)), composerImpl, 196608, 18);
        try {
            // Publish the menu state unless it is expanded
            Object tmp;
            // The new value does not depend on the value read, so the loop only retries until
            // compareAndSet succeeds.
            do {
                tmp = currentNavigator.getValue();
            } while (!currentNavigator.compareAndSet(tmp, !menuState.expanded ? menuState : ScreenNavigator.HIDDEN));
        } catch (IllegalStateException e) {
            String str = "ERROR on state flow: menu animate: " + e;
            AtomicBoolean atomicBoolean = LogHolder.logEnabled;
            LogHolder.log(0, str);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new MenuStateLambda(menuState, content, changed, 0));
    }

    /**
     * Reorder icon with an optional loading indicator. It uses the same defaults bits as
     * DragHandle.
     */
    public static final void ReorderHandle(final int changed, final int defaults, Composer2 composer, Modifier2 modifier, boolean loading) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1314443684);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            ProviderKey centerAlignment = AppHelpers.CENTER;
            composerImpl.startReplaceGroup(733328855);
            ComposeStateHolder rememberBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(centerAlignment, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            final int cachedHashCode = composerImpl.compoundKeyHash;
            final CompositionContext compositionLocalScope = composerImpl.currentCompositionLocalScope();
            CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef function3 = androidx.compose.ui.layout.a.n(modifier);
            // The same arithmetic as in DragHandle: always 6, so 0 is passed below.
            int packedFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.currentNode instanceof LayoutNode)) {
                DbUtils.throwInvalidNodeError();
                throw null;
            }
            composerImpl.validateNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Checks.setNodeValue(composerImpl, rememberBoxMeasurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Checks.setNodeValue(composerImpl, compositionLocalScope, ComposeNodeCompanion.SET_LOCAL_SCOPE);
            ComposeSetter composeSetter = ComposeNodeCompanion.SET_COMPOUND_KEY;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                CancellationHelper.reconcileNode(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
            }
            // This call also opens one extra replace group, which is closed after the loading
            // branch.
            LayoutHelper.invokeWithUpdaterAndGroup(packedFlags >> 3 & 0x70, function3, new SkippableUpdater(composerImpl), composerImpl, 2058660585, 1952630412);
            // Emitted before the image, so the indicator is the box's first child.
            if (loading) {
                LoadingIndicators.show(androidx.compose.foundation.layout.d.f(companion), composerImpl, 6, 0);
            }
            // Must run whether or not the indicator was emitted, because it closes the extra
            // group.
            composerImpl.endReplaceGroup(false);
            // While loading, the image uses its own modifier instead of the caller's.
            Modifier2 imageModifier = loading ? androidx.compose.foundation.layout.d.e(companion, 0.6F) : modifier;
            androidx.compose.foundation.a.c(SpanUtils.drawablePainter(R.drawable.ic_reorder, composerImpl), DbUtils.stringResource(R.string.accessibility_reorder, composerImpl),
                    imageModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            CancellationHelper.endLayoutGroup(composerImpl, false, true, false, false);
        }
        Modifier2 finalModifier = modifier;
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new UpdateLambda(finalModifier, loading, changed, defaults, 19));
    }

    /**
     * Shows content while the collected route equals this route. Primary screens fade in and out.
     * Other screens slide, with different offsets for secondary screens.
     */
    public static final void RouteAnimation(final Route route, final Function2 content, Composer2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(930082733);
        final MutableStateFlow observedRoute = ScopeFactory.createStateFlow(Route.EMPTY);
        final StateValue currentRoute = DbUtils.collectAsState(observedRoute, composerImpl);
        // Each branch uses its own replace-group key, so a change of screen type swaps the whole
        // subtree.
        CollectionType screenType = route.screen;
        if (screenType.primary) {
            composerImpl.startReplaceGroup(-1525860290);
            ComposeHelper.animatedVisibility(Intrinsics.areEqual((Route) currentRoute.getValue(), route), null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    ComposableLambdaFactory.composableLambda(composerImpl, 1803756704, new ComposeLambdaHolder(content, changed, 1)), composerImpl, 200064, 18);
            composerImpl.endReplaceGroup(false);
        } else {
            composerImpl.startReplaceGroup(-1525860105);
            // This fade visibility has empty content and is emitted ahead of the slide, so
            // non-primary screens have two visibility groups in sequence.
            ComposeHelper.animatedVisibility(Intrinsics.areEqual((Route) currentRoute.getValue(), route), null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, EmptyComposables.INSTANCE, composerImpl, 200064, 18);
            NavigatorRef animatedContent;
            boolean visible;
            ExitAnimation exitTransition;
            EnterAnimation enterTransition;
            if (screenType.secondary) {
                composerImpl.startReplaceGroup(-1525859672);
                visible = Intrinsics.areEqual((Route) currentRoute.getValue(), route);
                // Secondary screens use an eased slide plus a fade to enter, and a linear slide
                // with no fade to leave.
                enterTransition = Transitions.enterSlide(SpecFactory.tween(250, 0, Easings.FAST_OUT_SLOW_IN, 2), SelectorFunction.SCREEN_ENTER_OFFSET).plus(Transitions.fadeIn(null, 3));
                exitTransition = Transitions.exitSlide(SpecFactory.tween(250, 0, Easings.LINEAR, 2), SelectorFunction.SCREEN_EXIT_OFFSET);
                animatedContent = ComposableLambdaFactory.composableLambda(composerImpl, 1795619652, new ComposeLambdaHolder(content, changed, 2));
            } else {
                composerImpl.startReplaceGroup(-1525859120);
                visible = Intrinsics.areEqual((Route) currentRoute.getValue(), route);
                EasingCurve easing = Easings.FAST_OUT_SLOW_IN;
                // Both tweens here use the eased curve, and leaving adds a fade-out.
                TweenSpec enterSpec = SpecFactory.tween(250, 0, easing, 2);
                SelectorFunction slideInOffset = SelectorFunction.SCREEN_SLIDE_IN_OFFSET;
                enterTransition = Transitions.enterSlideWithOffset(enterSpec, new FunctionWrapper(2, slideInOffset)).plus(Transitions.fadeIn(null, 3));
                TweenSpec exitSpec = SpecFactory.tween(250, 0, easing, 2);
                SelectorFunction slideOutOffset = SelectorFunction.SCREEN_SLIDE_OUT_OFFSET;
                exitTransition = Transitions.exitSlideWithOffset(exitSpec, new FunctionWrapper(4, slideOutOffset)).plus(Transitions.fadeOut(null, 3));
                animatedContent = ComposableLambdaFactory.composableLambda(composerImpl, 2129352141, new ComposeLambdaHolder(content, changed, 3));
            }
            ComposeHelper.animatedVisibility(visible, null, enterTransition, exitTransition, null, animatedContent, composerImpl, 196608, 18);
            composerImpl.endReplaceGroup(false);
            composerImpl.endReplaceGroup(false);
        }
        try {
            // Publish the route only while it is visible
            Object tmp;
            // The written value does not depend on the one read, so the loop only retries until
            // compareAndSet succeeds.
            do {
                tmp = observedRoute.getValue();
            } while (!observedRoute.compareAndSet(tmp, route.visible ? route : Route.EMPTY));
        } catch (IllegalStateException e) {
            String str = "ERROR on state flow: screen animate: " + e;
            AtomicBoolean atomicBoolean = LogHolder.logEnabled;
            LogHolder.log(0, str);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ScopeLambda(route, content, changed, 21));
    }

    /**
     * Works like MenuAnimation but with side-menu offsets. Entering slides and fades; leaving only
     * slides.
     */
    public static final void SideMenuAnimation(final ScreenNavigator menuState, final Function2 content, Composer2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(menuState, "menuState");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1455626924);
        final MutableStateFlow currentNavigator = ScopeFactory.createStateFlow(ScreenNavigator.HIDDEN);
        boolean visible = !((ScreenNavigator) DbUtils.collectAsState(currentNavigator, composerImpl).getValue()).expanded;
        TweenSpec enterSpec = SpecFactory.tween(250, 0, Easings.FAST_OUT_SLOW_IN, 2);
        DefaultAnimationSpec defaultSpec = Transitions.DEFAULT_SPEC;
        OffsetSelectors enterOffset = OffsetSelectors.SIDE_MENU_ENTER_OFFSET;
        EnterAnimation enterTransition = Transitions.enterSlideWithOffset(enterSpec, new FunctionWrapper(2, enterOffset)).plus(Transitions.fadeIn(null, 3));
        TweenSpec exitSpec = SpecFactory.tween(250, 0, Easings.LINEAR, 2);
        SelectorFunction exitOffset = SelectorFunction.SIDE_MENU_EXIT_OFFSET;
        ComposeHelper.animatedVisibility(visible, null, enterTransition, Transitions.exitSlideWithOffset(exitSpec, new FunctionWrapper(4, exitOffset)), null, ComposableLambdaFactory.composableLambda(composerImpl, 1347002244, new ComposeLambdaHolder(content, changed, 4)), composerImpl, 196608, 18);
        try {
            // Publish the menu state unless it is expanded
            Object tmp;
            // The loop only retries until compareAndSet succeeds, because the new value ignores
            // the one read.
            do {
                tmp = currentNavigator.getValue();
            } while (!currentNavigator.compareAndSet(tmp, !menuState.expanded ? menuState : ScreenNavigator.HIDDEN));
        } catch (IllegalStateException e) {
            String str = "ERROR on state flow: side menu animate: " + e;
            AtomicBoolean atomicBoolean = LogHolder.logEnabled;
            LogHolder.log(0, str);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new MenuStateLambda(menuState, content, changed, 1));
    }

    /**
     * Shows the count followed by a small like button. Nothing is emitted when the count is zero
     * or negative, but the restart scope is still registered.
     */
    public static final void LikeCountLabel(final LikeInfo like, Modifier2 modifier, Composer2 composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(like, "like");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(358559237);
        int dirty;
        // An omitted argument is marked 6 so that it passes the skip test like an unchanged one.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(like) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((dirty & 91) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            int count = like.count;
            if (count > 0) {
                Arrangement dimenZero = AppHelpers.DIMENSION_ZERO;
                composerImpl.startReplaceGroup(693286680);
                ComposeStateHolder composeStateHolder = RowLayouts.rowMeasurePolicy(RowArrangements.DEFAULT, dimenZero, composerImpl);
                composerImpl.startReplaceGroup(-1323940314);
                final int cachedHashCode = composerImpl.compoundKeyHash;
                final CompositionContext compositionLocalScope = composerImpl.currentCompositionLocalScope();
                CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef function3 = androidx.compose.ui.layout.a.n(modifier2);
                // Evaluates to 6 for every dirty value, so the flag passed at the invoke below is
                // 0.
                int packedFlags = ((dirty >> 3 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
                if (!(composerImpl.currentNode instanceof LayoutNode)) {
                    DbUtils.throwInvalidNodeError();
                    throw null;
                }
                composerImpl.validateNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Checks.setNodeValue(composerImpl, composeStateHolder, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.setNodeValue(composerImpl, compositionLocalScope, ComposeNodeCompanion.SET_LOCAL_SCOPE);
                ComposeSetter composeSetter = ComposeNodeCompanion.SET_COMPOUND_KEY;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                    CancellationHelper.reconcileNode(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
                }
                function3.invoke(new SkippableUpdater(composerImpl), composerImpl, Integer.valueOf(packedFlags >> 3 & 0x70));
                composerImpl.startReplaceGroup(2058660585);
                String countText = String.valueOf(count);
                TextStyle labelText = ((AppTheme) composerImpl.consume(AppThemeLocal.LOCAL)).labelText;
                // The count gets padding_8 of end padding, which separates it from the button.
                TextComposables.text(countText, androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, DimenResources.resolveDimen(R.dimen.padding_8, composerImpl), 0.0F, 11),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelText, composerImpl, 0, 0, 65532);
                // The button is sized by icon_tiny.
                LikeButtons.LikeButton(androidx.compose.foundation.layout.d.o(companion, DimenResources.resolveDimen(R.dimen.icon_tiny, composerImpl)), false, like.liked, composerImpl, 0, 2);
                CancellationHelper.endLayoutGroup(composerImpl, false, true, false, false);
            }
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new LikeLabelLambda(like, modifier2, changed, defaults, 8));
    }

    /**
     * Upload icon with a loading indicator. Its structure and defaults bits match ReorderHandle.
     */
    public static final void UploadIcon(final int changed, final int defaults, Composer2 composer, Modifier2 modifier, boolean loading) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-853390162);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            ProviderKey centerAlignment = AppHelpers.CENTER;
            composerImpl.startReplaceGroup(733328855);
            ComposeStateHolder rememberBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(centerAlignment, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            final int cachedHashCode = composerImpl.compoundKeyHash;
            final CompositionContext compositionLocalScope = composerImpl.currentCompositionLocalScope();
            CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef function3 = androidx.compose.ui.layout.a.n(modifier);
            int packedFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.currentNode instanceof LayoutNode)) {
                DbUtils.throwInvalidNodeError();
                throw null;
            }
            composerImpl.validateNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Checks.setNodeValue(composerImpl, rememberBoxMeasurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Checks.setNodeValue(composerImpl, compositionLocalScope, ComposeNodeCompanion.SET_LOCAL_SCOPE);
            ComposeSetter composeSetter = ComposeNodeCompanion.SET_COMPOUND_KEY;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cachedHashCode))) {
                CancellationHelper.reconcileNode(cachedHashCode, composerImpl, cachedHashCode, composeSetter);
            }
            LayoutHelper.invokeWithUpdaterAndGroup(packedFlags >> 3 & 0x70, function3, new SkippableUpdater(composerImpl), composerImpl, 2058660585, -419131006);
            // Emitted before the image, so the indicator is the box's first child. The extra group
            // is closed right after, on both paths.
            if (loading) {
                LoadingIndicators.show(androidx.compose.foundation.layout.d.f(companion), composerImpl, 6, 0);
            }
            composerImpl.endReplaceGroup(false);
            Modifier2 imageModifier = loading ? androidx.compose.foundation.layout.d.e(companion, 0.6F) : modifier;
            androidx.compose.foundation.a.c(SpanUtils.drawablePainter(R.drawable.ic_file_upload, composerImpl), DbUtils.stringResource(R.string.accessibility_image, composerImpl),
                    imageModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            CancellationHelper.endLayoutGroup(composerImpl, false, true, false, false);
        }
        Modifier2 finalModifier = modifier;
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new RestartLambda(finalModifier, loading, changed, defaults, 1));
    }

    /**
     * Shows or hides content according to z. The content slot is compared by instance rather than
     * by equality.
     */
    public static final void LikeContentWrapper(final boolean z, final Function2 content, Composer2 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1778538096);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(z) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        final int dirtyFlags = dirty;
        if ((dirtyFlags & 91) != 18 || !composerImpl.isSkipping()) {
            // Entering uses a snap spec, so the content appears at once; leaving fades with the
            // default spec. dirtyFlags & 14 forwards z's slot.
            ComposeHelper.animatedVisibility(z, null, Transitions.fadeIn(SpecFactory.snap(SelectorFunction.CONTENT_FADE_SPEC), 2), Transitions.fadeOut(null, 3), null, ComposableLambdaFactory.composableLambda(composerImpl, -1887162776, new ComposeLambdaHolder(content, dirtyFlags, 5)), composerImpl, (dirtyFlags & 14) | 0x30d80, 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new LikeContentLambda(z, content, changed));
    }

    /**
     * Throws IllegalArgumentException with str as its message when z is false, and otherwise
     * returns normally.
     */
    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Throws with a fixed message, so the argument's name is not included.
     */
    public static void checkNotNull(Object ref) {
        if (ref == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Doubles every double quote, so say "hi" becomes say ""hi"". The receiver must be non-null.
     */
    public static final String escapeQuotes(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return StringUtils.replace(str, "\"", "\"\"");
    }

    /**
     * Lowercases under Locale.ENGLISH so the result does not depend on the device locale, such as
     * Turkish dotted and dotless i. Only the exact values lge and samsung match, not values that
     * merely contain them.
     */
    public static boolean isLgeOrSamsung() {
        String manufacturer = Build.MANUFACTURER;
        Locale locale = Locale.ENGLISH;
        return manufacturer.toLowerCase(locale).equals("lge") || manufacturer.toLowerCase(locale).equals("samsung");
    }

    /**
     * Writes id, then left, top, right and bottom. Each name() call must come directly before its
     * value.
     */
    public static void writeRect(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CropImageMutation value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.ID_ADAPTER.write(writer, customScalarAdapters, value.mutationId);
        writer.name("left");
        // The four edges share one adapter, so each edge is written the same way.
        StringAdapter stringAdapterNullableAdapter = Adapters.NULLABLE_INT;
        stringAdapterNullableAdapter.write(writer, customScalarAdapters, value.left);
        writer.name("top");
        stringAdapterNullableAdapter.write(writer, customScalarAdapters, value.top);
        writer.name("right");
        stringAdapterNullableAdapter.write(writer, customScalarAdapters, value.right);
        writer.name("bottom");
        stringAdapterNullableAdapter.write(writer, customScalarAdapters, value.bottom);
    }

    /**
     * Converts an entity tree into script values. A null entity gives UNDEFINED_VALUE.
     */
    public static ScriptValue toJsonElement(EntityValue entityValue) {
        if (entityValue == null) {
            return ScriptValue.UNDEFINED_VALUE;
        }
        // The value type is shifted down by one, so 2 is a string, 3 a number, 4 a boolean and 5 a
        // named list of children. Any other type, including 1, throws.
        int type = entityValue.getValueType() - 1;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
                    }
                    // Children are converted recursively, so nesting depth is limited only by the
                    // stack. A null child becomes UNDEFINED_VALUE.
                    List children = entityValue.getChildren();
                    ArrayList arrayList = new ArrayList<>();
                    for (EntityValue child : (List<EntityValue>) children) {
                        arrayList.add(toJsonElement(child));
                    }
                    String key = entityValue.getKey();
                    return new NamedNode(key, arrayList);
                }
                if (entityValue.hasBoolValue()) {
                    return new BooleanValue(entityValue.getBoolValue());
                }
                // An unset boolean or number gives a node holding null, but an unset string gives
                // EMPTY_STRING.
                return new BooleanValue(null);
            }
            if (entityValue.hasNumberValue()) {
                return new NumberNode(entityValue.getNumberValue());
            }
            return new NumberNode(null);
        }
        if (entityValue.hasStringValue()) {
            return new StringValue(entityValue.getStringValue());
        }
        return ScriptValue.EMPTY_STRING;
    }

    /**
     * Converts plain Java values into script values. Null maps to NULL_VALUE, unlike
     * toJsonElement, which uses UNDEFINED_VALUE.
     */
    public static ScriptValue toJsonValue(Object obj) {
        if (obj == null) {
            return ScriptValue.NULL_VALUE;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new NumberNode((Double) obj);
        }
        // Long and Integer are widened to double. Longs beyond 2^53 lose precision:
        // 9007199254740993 becomes 9007199254740992.
        if (obj instanceof Long) {
            return new NumberNode(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberNode(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            ObjectNode objectValue = new ObjectNode();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                // The value is converted before the key is checked, so an unsupported value under
                // a null key still throws.
                ScriptValue element = toJsonValue(map.get(key));
                // Null keys are dropped, and other non-string keys use toString().
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, element);
                }
            }
            return objectValue;
        }
        // Float, Short, arrays, sets and any other type reach this throw.
        if (!(obj instanceof List)) {
            throw new IllegalArgumentException("Invalid value type");
        }
        JsArray arrayValue = new JsArray();
        // Elements are appended in list order. A list or map that contains itself recurses until
        // the stack overflows.
        for (Object item : (List) obj) {
            ScriptValue element = toJsonValue(item);
            arrayValue.insert(arrayValue.size(), element);
        }
        return arrayValue;
    }
}
