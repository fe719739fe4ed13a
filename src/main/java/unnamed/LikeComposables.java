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
