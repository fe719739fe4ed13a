/*
 * Three composables animate content in and out: a menu, a route's screen and a side menu. Each
 * picks slide and fade transitions and wraps the content in a composable lambda. Visibility is
 * read from a MutableStateFlow collected as state, not from the argument. The argument reaches
 * that flow only afterwards, through a compare-and-set loop that publishes it or HIDDEN/EMPTY.
 * Each composable then ends its restart group and registers a lambda that calls it again with the
 * same arguments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * LikeComposables' screen, menu and side-menu animations, moved here unchanged. Out of the build: they belong to another
 * version, whose menu state has an expanded flag and a HIDDEN state (ScreenNavigator), whose Route has an EMPTY route and
 * whose screens are flagged primary or secondary; no file holds these, and the build's router and menus do not animate
 * through them.
 */
public abstract class LikeComposablesOlderVersion {

    /**
     * The menu shows while the collected state is not expanded. It slides in with FAST_OUT_SLOW_IN
     * easing plus a fade, and slides out with LINEAR easing and no fade, using the MENU enter and
     * exit offsets.
     */
    public static final void MenuAnimation(final ScreenNavigator menuState, final Function2 content, Composer2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(menuState, "menuState");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1744525635);
        final MutableStateFlow currentNavigator = ScopeFactory.createStateFlow(ScreenNavigator.HIDDEN);
        ComposeHelper.animatedVisibility(!((ScreenNavigator) DbUtils.collectAsState(currentNavigator, composerImpl).getValue()).expanded, null, Transitions.enterSlide(SpecFactory.tween(250, 0, Easings.FAST_OUT_SLOW_IN, 2), SelectorFunction.MENU_ENTER_OFFSET).plus(Transitions.fadeIn(null, 3)), Transitions.exitSlide(SpecFactory.tween(250, 0, Easings.LINEAR, 2), SelectorFunction.MENU_EXIT_OFFSET), null, ComposableLambdaFactory.composableLambda(composerImpl, 1920338459, new ComposeLambdaHolder(content, changed, 0)), composerImpl, 196608, 18);
        try {
            // Publish the menu state unless it is expanded
            Object tmp;
            // The new value does not depend on tmp, so the loop only retries until compareAndSet
            // beats any concurrent write to the flow.
            do {
                tmp = currentNavigator.getValue();
            } while (!currentNavigator.compareAndSet(tmp, !menuState.expanded ? menuState : ScreenNavigator.HIDDEN));
        } catch (IllegalStateException e) {
            // A failure on the flow is logged at level 0 with the animation's name and otherwise
            // swallowed, so composition still reaches endRestartGroup.
            String str = "ERROR on state flow: menu animate: " + e;
            AtomicBoolean atomicBoolean = LogHolder.logEnabled;
            LogHolder.log(0, str);
        }
        // endRestartGroup returns null when nothing in the group read state, and then no restart
        // lambda is registered; otherwise the lambda re-runs MenuAnimation with the same
        // menuState, content and changed.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new MenuStateLambda(menuState, content, changed, 0));
    }

    public static final void RouteAnimation(final Route route, final Function2 content, Composer2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(930082733);
        final MutableStateFlow observedRoute = ScopeFactory.createStateFlow(Route.EMPTY);
        final StateValue currentRoute = DbUtils.collectAsState(observedRoute, composerImpl);
        // Screens take one of three paths. Primary screens only fade the content in and out. The
        // others first run a fade over empty content and then, inside a nested replace group, a
        // slide chosen by whether the screen is secondary.
        CollectionType screenType = route.screen;
        if (screenType.primary) {
            composerImpl.startReplaceGroup(-1525860290);
            // Visibility compares the collected route with this route by null-safe equals, so the
            // content shows only while the flow holds an equal route.
            ComposeHelper.animatedVisibility(Intrinsics.areEqual((Route) currentRoute.getValue(), route), null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    ComposableLambdaFactory.composableLambda(composerImpl, 1803756704, new ComposeLambdaHolder(content, changed, 1)), composerImpl, 200064, 18);
            composerImpl.endReplaceGroup(false);
        } else {
            composerImpl.startReplaceGroup(-1525860105);
            // This call always gets empty content; the real content goes to the animatedVisibility
            // further down, so the fade and the slide run on the same visibility test.
            ComposeHelper.animatedVisibility(Intrinsics.areEqual((Route) currentRoute.getValue(), route), null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, EmptyComposables.INSTANCE, composerImpl, 200064, 18);
            NavigatorRef animatedContent;
            boolean visible;
            ExitAnimation exitTransition;
            EnterAnimation enterTransition;
            if (screenType.secondary) {
                composerImpl.startReplaceGroup(-1525859672);
                visible = Intrinsics.areEqual((Route) currentRoute.getValue(), route);
                // Secondary screens mirror the menu: an eased slide plus a fade to enter, and a
                // linear slide without fade to exit, using the SCREEN enter and exit offsets.
                enterTransition = Transitions.enterSlide(SpecFactory.tween(250, 0, Easings.FAST_OUT_SLOW_IN, 2), SelectorFunction.SCREEN_ENTER_OFFSET).plus(Transitions.fadeIn(null, 3));
                exitTransition = Transitions.exitSlide(SpecFactory.tween(250, 0, Easings.LINEAR, 2), SelectorFunction.SCREEN_EXIT_OFFSET);
                animatedContent = ComposableLambdaFactory.composableLambda(composerImpl, 1795619652, new ComposeLambdaHolder(content, changed, 2));
            } else {
                composerImpl.startReplaceGroup(-1525859120);
                visible = Intrinsics.areEqual((Route) currentRoute.getValue(), route);
                // Other screens use offset-function slides for both directions, both eased
                // FAST_OUT_SLOW_IN and both combined with a fade.
                EasingCurve easing = Easings.FAST_OUT_SLOW_IN;
                TweenSpec enterSpec = SpecFactory.tween(250, 0, easing, 2);
                SelectorFunction slideInOffset = SelectorFunction.SCREEN_SLIDE_IN_OFFSET;
                enterTransition = Transitions.enterSlideWithOffset(enterSpec, new FunctionWrapper(2, slideInOffset)).plus(Transitions.fadeIn(null, 3));
                TweenSpec exitSpec = SpecFactory.tween(250, 0, easing, 2);
                SelectorFunction slideOutOffset = SelectorFunction.SCREEN_SLIDE_OUT_OFFSET;
                exitTransition = Transitions.exitSlideWithOffset(exitSpec, new FunctionWrapper(4, slideOutOffset)).plus(Transitions.fadeOut(null, 3));
                animatedContent = ComposableLambdaFactory.composableLambda(composerImpl, 2129352141, new ComposeLambdaHolder(content, changed, 3));
            }
            ComposeHelper.animatedVisibility(visible, null, enterTransition, exitTransition, null, animatedContent, composerImpl, 196608, 18);
            // These two ends close the inner replace group and then the outer one opened for the
            // non-primary path; dropping either would unbalance the composer's groups.
            composerImpl.endReplaceGroup(false);
            composerImpl.endReplaceGroup(false);
        }
        try {
            // Publish the route only while it is visible
            Object tmp;
            // As in the menu loop, the retry exists only for a concurrent write, since the stored
            // value is fixed before the loop starts.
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
        // The restart lambda gets the same route, content and changed, with kind 21.
        endRestartGroup.updateScope(new ScopeLambda(route, content, changed, 21));
    }

    /**
     * Works like MenuAnimation, except that the enter slide takes its offset through a function
     * wrapper and the exit is an offset-function slide with LINEAR easing and no fade. Publishing
     * to the flow and the restart work the same way, with restart kind 1.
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
}
