/*
 * A two-argument function whose behaviour is chosen by a fixed integer mode, with one shared
 * instance for each mode from 0 to 29. invoke switches on the mode and either handles the case
 * inline or forwards to one of three helpers. foldAccumulator and selectByType serve folds over
 * modifier elements. applyJsonEvent reduces one JSON token onto a JsonPathStack, mutating that
 * stack in place and returning it. The remaining modes count marker modifiers, ask a provider for
 * its value, merge context sets, build Giphy list view holders from a parent ViewGroup, or do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GifView;

public final class MultiCaseFunction extends LambdaBase implements SuspendFunction2 {
    public static final MultiCaseFunction foldBackground;
    public static final MultiCaseFunction foldMarker;
    public static final MultiCaseFunction countMarkerModifiers;
    public static final MultiCaseFunction keepLayer;
    public static final MultiCaseFunction keepTracked;
    public static final MultiCaseFunction keepSelected;
    public static final MultiCaseFunction resolveQuery;
    public static final MultiCaseFunction combineContext;
    public static final MultiCaseFunction jsonObjectKeyStart;
    public static final MultiCaseFunction jsonObjectKeyValue;
    public static final MultiCaseFunction jsonPassThrough;
    public static final MultiCaseFunction jsonArrayStart;
    public static final MultiCaseFunction jsonPopStatus;
    public static final MultiCaseFunction jsonNewObjectValue;
    public static final MultiCaseFunction jsonNewArrayValue;
    public static final MultiCaseFunction jsonScalarValue;
    public static final MultiCaseFunction jsonObjectValueStart;
    public static final MultiCaseFunction jsonArrayValueStart;
    public static final MultiCaseFunction jsonSetKeyRoot;
    public static final MultiCaseFunction jsonEndContainer;
    public static final MultiCaseFunction jsonPairKeyValue;
    public static final MultiCaseFunction jsonPopStatusAgain;
    public static final MultiCaseFunction jsonNoOp;
    public static final MultiCaseFunction jsonDefaultEvent;
    public static final MultiCaseFunction createGroupHolder;
    public static final MultiCaseFunction createEmptyHolder;
    public static final MultiCaseFunction createGifHolder;
    public static final MultiCaseFunction noOpAction;
    public static final MultiCaseFunction noOpActionAlt;
    public static final MultiCaseFunction createSmartPreviewHolder;
    /**
     * Fixed at construction and read by every switch. The static instances use 0 to 29, and
     * nothing checks the range. In invoke, any value outside 0 to 28 falls to the default branch
     * and builds a smart preview holder.
     */
    public final int mode;

    static {
        // The order of these assignments defines the mode numbers that the switch statements below
        // depend on, so renumbering one instance changes which branch it runs.
        foldBackground = new MultiCaseFunction(0);
        foldMarker = new MultiCaseFunction(1);
        countMarkerModifiers = new MultiCaseFunction(2);
        keepLayer = new MultiCaseFunction(3);
        keepTracked = new MultiCaseFunction(4);
        keepSelected = new MultiCaseFunction(5);
        resolveQuery = new MultiCaseFunction(6);
        combineContext = new MultiCaseFunction(7);
        jsonObjectKeyStart = new MultiCaseFunction(8);
        jsonObjectKeyValue = new MultiCaseFunction(9);
        jsonPassThrough = new MultiCaseFunction(10);
        jsonArrayStart = new MultiCaseFunction(11);
        jsonPopStatus = new MultiCaseFunction(12);
        jsonNewObjectValue = new MultiCaseFunction(13);
        jsonNewArrayValue = new MultiCaseFunction(14);
        jsonScalarValue = new MultiCaseFunction(15);
        jsonObjectValueStart = new MultiCaseFunction(16);
        jsonArrayValueStart = new MultiCaseFunction(17);
        jsonSetKeyRoot = new MultiCaseFunction(18);
        jsonEndContainer = new MultiCaseFunction(19);
        jsonPairKeyValue = new MultiCaseFunction(20);
        jsonPopStatusAgain = new MultiCaseFunction(21);
        jsonNoOp = new MultiCaseFunction(22);
        jsonDefaultEvent = new MultiCaseFunction(23);
        createGroupHolder = new MultiCaseFunction(24);
        createEmptyHolder = new MultiCaseFunction(25);
        createGifHolder = new MultiCaseFunction(26);
        noOpAction = new MultiCaseFunction(27);
        noOpActionAlt = new MultiCaseFunction(28);
        createSmartPreviewHolder = new MultiCaseFunction(29);
    }

    /**
     * Stores the mode as given, with no range check.
     */
    public MultiCaseFunction(int n) {
        super(2);
        this.mode = n;
    }

    /**
     * Folds one modifier element into an accumulator entry that pairs an element with a combined
     * modifier value. Mode 0 starts a new entry at each BackgroundModifier, and every other mode
     * (mode 1 through invoke) starts one at each MarkerModifier. For example, with acc = (A, V)
     * and a plain element X, the result is (A, V.combine(X)). With a marker M in mode 1, the
     * result is (M, V), so the value built so far moves on unchanged and M becomes the new head.
     * The accumulated value must be a ModifierBase, or the cast fails.
     */
    public final AccountEntry foldAccumulator(AccountEntry acc, ModifierElement cur) {
        switch (this.mode) {
            case 0: {
                Preconditions.checkParameter("acc", acc);
                Preconditions.checkParameter("cur", cur);
                boolean isSplit = cur instanceof BackgroundModifier;
                Object value = acc.value;
                AccountEntry result;
                if (isSplit) {
                    result = new AccountEntry(cur, value);
                } else {
                    ModifierBase combined = ((ModifierBase) value).combine(cur);
                    result = new AccountEntry(acc.element, combined);
                }
                return result;
            }
            default: {
                Preconditions.checkParameter("acc", acc);
                Preconditions.checkParameter("cur", cur);
                boolean isSplit = cur instanceof MarkerModifier;
                Object value = acc.value;
                AccountEntry result;
                if (isSplit) {
                    result = new AccountEntry(cur, value);
                } else {
                    ModifierBase combined = ((ModifierBase) value).combine(cur);
                    result = new AccountEntry(acc.element, combined);
                }
                return result;
            }
        }
    }

    /**
     * Applies one parse event to the stack for modes 8 to 23, where mode 23 takes the default
     * branch. Every branch returns the same stack it was given. Keys arrive as values pushed with
     * PASSED_PAIR_KEY status, and containers are pushed with IN_OBJECT or IN_ARRAY status so that
     * later events know where their values go.
     */
    public final JsonPathStack applyJsonEvent(JsonPathStack world, JsonToken token) {
        JsonStatus fallbackStatus = JsonStatus.IN_FINISHED_VALUE;
        JsonStatus inObj = JsonStatus.IN_OBJECT;
        JsonStatus inArr = JsonStatus.IN_ARRAY;
        switch (this.mode) {
            // An array that is the value of an object key. The pending key's status and value are
            // popped first. A new empty list is stored under that key in the object left on top,
            // and the list is then pushed with IN_ARRAY status so that the following values land
            // inside it.
            case 8: {
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                world.popStatus();
                Object key = world.popValue();
                // Any non-string key, including null, stops parsing here with an exception that
                // shows the offending key.
                if (!(key instanceof String)) {
                    throw new UnknownResultException(Preconditions.concat("Object keys must be strings, got: ", key), 6);
                }
                world.root = world.peekObject();
                JsonList list = ComposeHelpers2.create();
                world.root.put(key, list);
                world.push(inArr, list);
                return world;
            }
            // Same as mode 8, but the new container is an empty map pushed with IN_OBJECT status.
            case 9: {
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                world.popStatus();
                Object key = world.popValue();
                if (!(key instanceof String)) {
                    throw new UnknownResultException(Preconditions.concat("Object keys must be strings, got: ", key), 6);
                }
                world.root = world.peekObject();
                ArgumentMap map = ComposableLambdaFactory.newArgumentMap();
                world.root.put(key, map);
                world.push(inObj, map);
                return world;
            }
            // Modes 10 and 22 leave the stack unchanged.
            case 10:
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                return world;
            // Appends a scalar to the array on top without pushing anything, so the array stays
            // open for more elements. The token must be a JsonScalarToken, or the cast fails.
            case 11: {
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("token", token);
                world.peekArray().add(((JsonScalarToken) token).value);
                return world;
            }
            // Finishes the value on top. If only one value is on the stack, it stays there and the
            // status becomes IN_FINISHED_VALUE. With two or more values, the top status and value
            // are popped and the status becomes the entry at index 0 of statusStack. Mode 21 runs
            // the identical steps.
            case 12: {
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                world.checkTopValue();
                JsonStatus nextStatus = fallbackStatus;
                if (world.valueStack.size() > 1) {
                    world.popStatus();
                    world.popValue();
                    Object top = world.statusStack.get(0);
                    Preconditions.checkExpression("statusStack[0]", top);
                    nextStatus = (JsonStatus) top;
                }
                world.status = nextStatus;
                return world;
            }
            // An object as an element of the array on top. It is added to the array first and then
            // pushed, so that its keys fill the instance already held by the array.
            case 13: {
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                JsonList array = world.peekArray();
                ArgumentMap map = ComposableLambdaFactory.newArgumentMap();
                array.add(map);
                world.push(inObj, map);
                return world;
            }
            // Same as mode 13 for a nested array, pushed with IN_ARRAY status.
            case 14: {
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                JsonList array = world.peekArray();
                JsonList list = ComposeHelpers2.create();
                array.add(list);
                world.push(inArr, list);
                return world;
            }
            // Pushes a standalone scalar with IN_FINISHED_VALUE status. A null scalar value fails
            // the checkNotNull call.
            case 15: {
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("token", token);
                Object value = ((JsonScalarToken) token).value;
                Preconditions.checkNotNull(value);
                world.push(fallbackStatus, value);
                return world;
            }
            // Modes 16 and 17 push a fresh empty map or list with no parent container, without
            // adding it to anything.
            case 16:
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                world.push(inObj, ComposableLambdaFactory.newArgumentMap());
                return world;
            case 17:
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                world.push(inArr, ComposeHelpers2.create());
                return world;
            // Moves the top value into pending without popping its status.
            case 18:
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                world.pending = world.popValue();
                return world;
            case 19:
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                world.checkTopValue();
                return world;
            // Pushes a scalar as a pending object key, which modes 8, 9 and 23 later pop and
            // require to be a String.
            case 20: {
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("token", token);
                JsonStatus pairKeyStatus = JsonStatus.PASSED_PAIR_KEY;
                Object value = ((JsonScalarToken) token).value;
                Preconditions.checkNotNull(value);
                world.push(pairKeyStatus, value);
                return world;
            }
            case 21: {
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                world.checkTopValue();
                JsonStatus nextStatus = fallbackStatus;
                if (world.valueStack.size() > 1) {
                    world.popStatus();
                    world.popValue();
                    Object top = world.statusStack.get(0);
                    Preconditions.checkExpression("statusStack[0]", top);
                    nextStatus = (JsonStatus) top;
                }
                world.status = nextStatus;
                return world;
            }
            case 22:
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("$noName_1", token);
                return world;
            // Mode 23, and any other mode reaching this method. Pops the pending key, stores the
            // token's scalar value under it in the object on top, and then takes the status at
            // index 0 of statusStack. Nothing is pushed, because a scalar member completes at
            // once.
            default: {
                Preconditions.checkParameter("world", world);
                Preconditions.checkParameter("token", token);
                world.popStatus();
                Object key = world.popValue();
                if (!(key instanceof String)) {
                    throw new UnknownResultException(Preconditions.concat("Object keys must be strings, got: ", key), 6);
                }
                (world.root = world.peekObject()).put(key, ((JsonScalarToken) token).value);
                Object top = world.statusStack.get(0);
                Preconditions.checkExpression("statusStack[0]", top);
                world.status = (JsonStatus) top;
                return world;
            }
        }
    }

    /**
     * Returns cur when it has the mode's type (LayerModifier for 3, TrackedModifier for 4,
     * SelectedModifier otherwise), else acc. Folded over a sequence, the result is the last
     * element of that type, or the initial acc if none matches. acc may be null and is not
     * checked.
     */
    public final Object selectByType(Object acc, ModifierElement cur) {
        switch (this.mode) {
            case 3:
                Preconditions.checkParameter("cur", cur);
                return cur instanceof LayerModifier ? cur : acc;
            case 4:
                Preconditions.checkParameter("cur", cur);
                return cur instanceof TrackedModifier ? cur : acc;
            default:
                Preconditions.checkParameter("cur", cur);
                return cur instanceof SelectedModifier ? cur : acc;
        }
    }

    /**
     * Casts both arguments to the types each mode expects, so a caller passing other types gets a
     * ClassCastException. Folding modes return the new accumulator, factory modes return a view
     * holder, and modes 27 and 28 return the unit value.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        UnitValue unit = UnitValue.INSTANCE;
        int mode = this.mode;
        switch (mode) {
            case 0:
                return this.foldAccumulator((AccountEntry) object, (ModifierElement) object2);
            case 1:
                return this.foldAccumulator((AccountEntry) object, (ModifierElement) object2);
            case 2: {
                // Counts markers. For example, an accumulator of 3 with a MarkerModifier gives 4,
                // and with any other element stays 3.
                int count = ((Number) object).intValue();
                ModifierElement modifier = (ModifierElement) object2;
                Preconditions.checkParameter("modifier", modifier);
                return modifier instanceof MarkerModifier ? count + 1 : count;
            }
            case 3:
                return this.selectByType(object, (ModifierElement) object2);
            case 4:
                return this.selectByType(object, (ModifierElement) object2);
            case 5:
                return this.selectByType(object, (ModifierElement) object2);
            // The first argument is cast but otherwise ignored. The result comes only from the
            // provider.
            case 6: {
                ElementHolder holder = (ElementHolder) object;
                return ((Provider) object2).provide();
            }
            // Merges an element into a context set, replacing any entry with the same key. For
            // example, acc {A, B} with an element B2 keyed like B gives minusKey → {A}, then
            // JoinedContext(B2, {A}). If acc held only B, minusKey yields EmptyContext.INSTANCE,
            // and B2 is returned alone instead of being wrapped. The check is a reference
            // comparison against that singleton.
            case 7: {
                ContextSet acc = (ContextSet) object;
                ContextElement element = (ContextElement) object2;
                Preconditions.checkParameter("acc", acc);
                Preconditions.checkParameter("element", element);
                ContextSet remaining = acc.minusKey(element.getKey());
                return remaining != EmptyContext.INSTANCE ? new JoinedContext(element, remaining) : element;
            }
            // Modes 8 to 23 all go through applyJsonEvent, which picks the branch by mode again.
            case 8:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 9:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 10:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 11:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 12:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 13:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 14:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 15:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 16:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 17:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 18:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 19:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 20:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 21:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 22:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            case 23:
                return this.applyJsonEvent((JsonPathStack) object, (JsonToken) object2);
            // Network-state row. The layout is inflated with attachToRoot false, so the returned
            // holder's view is not added to parent here. The text colour comes from the fallback
            // theme, and the second argument is only null-checked.
            case 24: {
                ViewGroup parent = (ViewGroup) object;
                AdapterHelper adapterHelper = (AdapterHelper) object2;
                Preconditions.checkParameter("parent", parent);
                Preconditions.checkParameter("<anonymous parameter 1>", adapterHelper);
                ItemBinding binding = ItemBinding.bindNetworkState(LayoutInflater.from(parent.getContext())
                        .inflate(GiphyLayouts.gph_network_state_item, parent, false));
                ((TextView) binding.textView).setTextColor(GiphyThemeHolder.fallback.textColor());
                GiphyThemeHolder.fallback.backgroundColor();
                GiphyThemeHolder.fallback.accentColor();
                Object type = NetworkStateHolder.TYPE;
                ConstraintLayout root = binding.root;
                Preconditions.checkExpression("binding.root", root);
                return new NetworkStateHolder(root);
            }
            // Empty-result row. The view inflated with the no-content layout must contain the
            // errorMessage TextView, or findViewById returns null and setTextColor throws.
            case 25: {
                ViewGroup parent = (ViewGroup) object;
                AdapterHelper adapterHelper = (AdapterHelper) object2;
                Preconditions.checkParameter("parent", parent);
                Preconditions.checkParameter("adapterHelper", adapterHelper);
                View view = LayoutInflater.from(parent.getContext()).inflate(GiphyLayouts.gph_no_content_item, parent, false);
                ((TextView) view.findViewById(GiphyIds.errorMessage)).setTextColor(GiphyThemeHolder.fallback.textColor());
                return new NoContentHolder(view);
            }
            // Builds the GIF cell in code instead of inflating a layout. The grid selector
            // drawable is set as the foreground, and the holder keeps adapterHelper.
            case 26: {
                View parent = (ViewGroup) object;
                AdapterHelper adapterHelper = (AdapterHelper) object2;
                Preconditions.checkParameter("parent", parent);
                Preconditions.checkParameter("adapterHelper", adapterHelper);
                Context context = parent.getContext();
                Preconditions.checkExpression("context", context);
                GifView gifView = new GifView(context, null, 6, 0);
                int gridViewSelector = GiphyDrawables.grid_view_selector;
                Object lock = ExecutorUtils.lock;
                gifView.setForeground(DrawableLoader.getDrawable(context, gridViewSelector));
                return new GifHolder(gifView, adapterHelper);
            }
            // Modes 27 and 28 do nothing beyond casts and a null check on the first argument. The
            // intValue call still fails with a ClassCastException if the second argument is not a
            // Number. Both inner branches do the same check.
            case 27: {
                HolderParam param = (HolderParam) object;
                ((Number) object2).intValue();
                switch (mode) {
                    case 27:
                        Preconditions.checkParameter("<anonymous parameter 0>", param);
                        break;
                    default:
                        Preconditions.checkParameter("<anonymous parameter 0>", param);
                        break;
                }
                return unit;
            }
            case 28: {
                HolderParam param = (HolderParam) object;
                ((Number) object2).intValue();
                switch (mode) {
                    case 27:
                        Preconditions.checkParameter("<anonymous parameter 0>", param);
                        break;
                    default:
                        Preconditions.checkParameter("<anonymous parameter 0>", param);
                        break;
                }
                return unit;
            }
            // Mode 29 and any out-of-range mode inflate the smart video preview row and wrap its
            // binding root together with adapterHelper.
            default: {
                ViewGroup parent = (ViewGroup) object;
                AdapterHelper adapterHelper = (AdapterHelper) object2;
                Preconditions.checkParameter("parent", parent);
                Preconditions.checkParameter("adapterHelper", adapterHelper);
                ConstraintLayout root = ItemBinding.bindVideoPreview(LayoutInflater.from(parent.getContext())
                        .inflate(GiphyLayouts.gph_smart_video_preview_item, parent, false)).root;
                Preconditions.checkExpression("binding.root", root);
                return new SmartPreviewHolder(root, adapterHelper);
            }
        }
    }
}
