/*
 * One-argument function object whose behaviour is picked by kind, with up to five captured values
 * held in the generic fields and cast back on each call. The typed constructors fix kinds 2, 3 and
 * 7 and put their arguments into the fields those branches read; the generic constructor takes any
 * kind. invoke switches on kind: kinds 0, 3 and 6 go through effect, which starts something and
 * returns a DisposeAction built on it, while the other kinds draw a text cursor, draw a range
 * slider track with ticks, report navigation, choose a screen transition or fill a lazy API log
 * list.
 */
package unnamed;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultRegistry;

import com.telsavia.telsavia.ui.component.screen.dev.ApiLogViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ComposeLambda5 extends LambdaBase implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    /**
     * Generic constructor; the caller must pair kind with fields of the types that branch casts
     * to, or invoke throws ClassCastException.
     */
    public ComposeLambda5(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Kind 2: the first ActionState goes to fifth and colors the whole track, the slider state
     * goes to first, second colors the active range, and third and fourth color the ticks outside
     * and inside the range.
     */
    public ComposeLambda5(ActionState actionState, RangeSliderState rangeSliderState, ActionState actionState2, ActionState actionState3, ActionState actionState4) {
        super(1);
        this.kind = 2;
        this.fifth = actionState;
        this.first = rangeSliderState;
        this.second = actionState2;
        this.third = actionState3;
        this.fourth = actionState4;
    }

    /**
     * Kind 3 stores the settings in fourth and the tag in third, which is where effect reads them
     * back for updateParameters.
     */
    public ComposeLambda5(PopupLayout popupLayout, DismissHandler dismissHandler, PopupSettings popupSettings, String tag, LayoutDirection layoutDirection) {
        super(1);
        this.kind = 3;
        this.first = popupLayout;
        this.second = dismissHandler;
        this.fourth = popupSettings;
        this.third = tag;
        this.fifth = layoutDirection;
    }

    /**
     * Kind 7: the first ActionState goes to fifth and feeds the first log section; second and
     * third feed the next two sections and fourth holds the log list.
     */
    public ComposeLambda5(ApiLogViewModel apiLogViewModel, ActionState actionState, ActionState actionState2, ActionState actionState3, ActionState actionState4) {
        super(1);
        this.kind = 7;
        this.first = apiLogViewModel;
        this.fifth = actionState;
        this.second = actionState2;
        this.third = actionState3;
        this.fourth = actionState4;
    }

    /**
     * Shared body of the disposable-effect kinds: each branch starts its work at once and returns
     * a DisposeAction built on the object it created or filled in. The default branch serves kind
     * 6 and any other kind routed here besides 0 and 3.
     */
    public final DisposableEffectResult effect(DisposableEffectScope dm) {
        switch (this.kind) {
            case 0: {
                Preconditions.checkNotNullParameter("$this$DisposableEffect", dm);
                LauncherHolder launcherHolder = (LauncherHolder) this.first;
                // Registers under the key in third with the contract in fourth, wrapping the State
                // in fifth as the result callback; the launcher is stored on the holder before the
                // dispose action is built from that holder.
                launcherHolder.launcher = ((ActivityResultRegistry) this.second).register((String) this.third, (ResultContract) this.fourth, new LauncherCallback((State) this.fifth, 0));
                return new DisposeAction(launcherHolder, 0);
            }
            case 3: {
                Preconditions.checkNotNullParameter("$this$DisposableEffect", dm);
                PopupLayout popupLayout = (PopupLayout) this.first;
                WindowManager.LayoutParams params = popupLayout.layoutParams;
                // The popup view is attached to the window manager with its own layout params
                // first, then updateParameters applies the dismiss handler, settings, tag and
                // layout direction to the attached view.
                popupLayout.windowManager.addView(popupLayout, params);
                popupLayout.updateParameters((DismissHandler) this.second, (PopupSettings) this.fourth, (String) this.third, (LayoutDirection) this.fifth);
                return new DisposeAction(popupLayout, 10);
            }
            default: {
                Preconditions.checkNotNullParameter("$this$DisposableEffect", dm);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                Dispatcher dispatcher = Dispatchers2.defaultDispatcher;
                LaunchedJob job = (LaunchedJob) this.second;
                // Launches LaunchedBlock in the captured scope with the job, result, event source
                // and callback; the returned DisposeAction wraps that same job.
                CoroutineLauncher.launch(coroutineScope, StartContext.INSTANCE, 0, new LaunchedBlock(job, (CollectionResult) this.third, (EventSource) this.fourth, (Function1) this.fifth, null), 2);
                return new DisposeAction(job, 11);
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return effect((DisposableEffectScope) p1);
            case 1: {
                ContentDrawScope contentDrawScope = (ContentDrawScope) p1;
                Preconditions.checkNotNullParameter("$this$drawWithContent", contentDrawScope);
                CanvasDrawScope canvasDrawScope = (CanvasDrawScope) contentDrawScope;
                canvasDrawScope.drawContent();
                // Alpha is the animated value clamped to 0..1; at exactly 0 the cursor is skipped
                // and only the content is drawn.
                float alpha = MathUtils.clamp(((Number) ((AnimatedValue) this.first).currentValue()).floatValue(), 0.0f, 1.0f);
                if (alpha != 0.0f) {
                    TextOffsetMapper offsetMapper = (TextOffsetMapper) this.second;
                    long selection = ((TextValue) this.third).selection;
                    int selectionMarker = Selection.marker;
                    // Shifting right by 32 takes the upper half of the packed selection long,
                    // which the mapper converts to an offset in transformed text.
                    int transformedOffset = offsetMapper.toTransformed((int) (selection >> 32));
                    LayoutResult layoutResult = ((TextLayoutHolder) this.fourth).getLayoutResult();
                    MultiLineLayout paragraphs;
                    Rect2 cursorRect;
                    if (layoutResult != null && (paragraphs = layoutResult.paragraphs) != null) {
                        cursorRect = paragraphs.getCursorRect(transformedOffset);
                    } else {
                        // Without a layout result the cursor falls back to an empty rect at the
                        // origin, so a zero-length line is drawn at x equal to half the stroke.
                        cursorRect = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    float strokeWidth = canvasDrawScope.toPx(CursorStyle.thickness);
                    float halfWidth = strokeWidth / 2;
                    // The line is centred half a stroke right of the rect's left edge and clamped
                    // so the stroke stays inside the canvas; for example width 100 and stroke 2
                    // cap x at 99.
                    float x = cursorRect.left + halfWidth;
                    float maxX = SizeUtils.getWidth(canvasDrawScope.getSize()) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    long top = Button.pack(x, cursorRect.top);
                    long bottom = Button.pack(x, cursorRect.bottom);
                    RenderScope.drawBrushLine(contentDrawScope, (Brush) this.fifth, top, bottom, strokeWidth, alpha, 432);
                }
                return unit;
            }
            case 2: {
                RenderScope renderScope = (RenderScope) p1;
                Preconditions.checkNotNullParameter("$this$Canvas", renderScope);
                // In RTL the track runs from the right edge to the left, so start and end swap;
                // both points sit on the vertical centre.
                boolean isRtl = renderScope.getLayoutDirection() == LayoutDirection.Rtl;
                long left = Button.pack(0.0f, PackedOffset.getY(renderScope.getCenter()));
                long right = Button.pack(SizeUtils.getWidth(renderScope.getSize()), PackedOffset.getY(renderScope.getCenter()));
                long start = isRtl ? right : left;
                long end = isRtl ? left : right;
                float tickSize = renderScope.toPx(TrackDimens.tickSize);
                float trackHeight = renderScope.toPx(TrackDimens.trackHeight);
                // The full track is drawn first in the fifth color so the active range is painted
                // over it.
                RenderScope.drawColorLine(renderScope, ((ColorUtils2) ((State) this.fifth).getValue()).packedColor, start, end, trackHeight, 1);
                float startX = PackedOffset.getX(start);
                // trackLength is negative in RTL, so fraction times length plus startX still
                // measures from the start side: width 200 and fraction 0.25 give 0.25 × -200 + 200
                // = 150.
                float trackLength = PackedOffset.getX(end) - PackedOffset.getX(start);
                RangeSliderState sliderState = (RangeSliderState) this.first;
                long rangeStart = Button.pack(((Number) sliderState.getRange().getStart()).floatValue() * trackLength + startX, PackedOffset.getY(renderScope.getCenter()));
                float startX2 = PackedOffset.getX(start);
                float trackLength2 = PackedOffset.getX(end) - PackedOffset.getX(start);
                long rangeEnd = Button.pack(((Number) sliderState.getRange().getEnd()).floatValue() * trackLength2 + startX2, PackedOffset.getY(renderScope.getCenter()));
                // The active segment uses the second color and runs from rangeEnd back to
                // rangeStart.
                RenderScope.drawColorLine(renderScope, ((ColorUtils2) ((State) this.second).getValue()).packedColor, rangeEnd, rangeStart, trackHeight, 1);
                float[] ticks = (float[]) sliderState.tickFractions.getValue();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (float tick : ticks) {
                    // Ticks are keyed true when they lie outside the selected range and false when
                    // inside; the LinkedHashMap keeps whichever key the tick array meets first as
                    // the first group drawn.
                    Boolean tickGroup = tick > ((Number) sliderState.getRange().getEnd()).floatValue()
                            || tick < ((Number) sliderState.getRange().getStart()).floatValue();
                    Object group = linkedHashMap.get(tickGroup);
                    if (group == null) {
                        ArrayList list = new ArrayList();
                        linkedHashMap.put(tickGroup, list);
                        group = list;
                    }
                    ((List) group).add(Float.valueOf(tick));
                }
                State firstGroupColor = (State) this.third;
                State secondGroupColor = (State) this.fourth;
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    boolean groupKey = (Boolean) entry.getKey();
                    Iterable fractions = (List) entry.getValue();
                    ArrayList points = new ArrayList(CollectionUtils.collectionSizeOrDefault(fractions, 10));
                    for (Number fraction : (Iterable<Number>) fractions) {
                        // Each point is a lerp between start and end by its fraction, so RTL
                        // mirrors tick placement as well.
                        long point = Button.pack(PackedOffset.getX(Button.lerp(start, end, fraction.floatValue())), PackedOffset.getY(renderScope.getCenter()));
                        points.add(new PackedOffset(point));
                    }
                    // Outside ticks (key true) use the third color and inside ticks the fourth.
                    long color = ((ColorUtils2) (groupKey ? firstGroupColor : secondGroupColor).getValue()).packedColor;
                    RenderScope.defaults.getClass();
                    renderScope.drawPoints(points, color, tickSize, 1, 1.0f, null, 3);
                }
                return unit;
            }
            case 3:
                return effect((DisposableEffectScope) p1);
            case 4: {
                BackStackEntry backStackEntry = (BackStackEntry) p1;
                Preconditions.checkNotNullParameter("entry", backStackEntry);
                ((ComposeNavigator) this.first).value = true;
                List list = (List) this.second;
                // Reports the slice from the last reported position through this entry, then
                // advances the counter: counter 0 and index 2 give entries 0..2 and leave the
                // counter at 3, so the next call starts after them. An entry not in the list gets
                // an empty slice and leaves the counter as it was.
                int indexOf = list.indexOf(backStackEntry);
                List entries;
                if (indexOf != -1) {
                    CounterRef counterRef = (CounterRef) this.third;
                    int from = counterRef.value;
                    int to = indexOf + 1;
                    entries = list.subList(from, to);
                    counterRef.value = to;
                } else {
                    entries = EmptyList.INSTANCE;
                }
                ((NavigationListener) this.fourth).onNavigate(backStackEntry.destination, (Bundle) this.fifth, backStackEntry, entries);
                return unit;
            }
            case 5: {
                TransitionScope transitionScope = (TransitionScope) p1;
                TransitionSpec transitionSpec;
                // Only transitions whose initial entry is in the fifth State's list get animated
                // effects; the rest get no effects and z-index 0.
                if (((List) ((State) this.fifth).getValue()).contains(transitionScope.getInitialState())) {
                    Map zIndices = (Map) this.first;
                    float zIndex = 0.0f;
                    // The initial entry's z-index comes from the map, defaulting to 0, which is
                    // recorded the first time that entry is seen.
                    Float initialZIndex = (Float) zIndices.get(((BackStackEntry) transitionScope.getInitialState()).id);
                    if (initialZIndex != null) {
                        zIndex = initialZIndex;
                    } else {
                        zIndices.put(((BackStackEntry) transitionScope.getInitialState()).id, 0.0f);
                    }
                    // A change of entry moves one layer down when popping and one up otherwise;
                    // for example initial 2 gives 1 on pop and 3 on push, while the same entry
                    // keeps its value.
                    if (!Preconditions.areEqual(((BackStackEntry) transitionScope.getTargetState()).id, ((BackStackEntry) transitionScope.getInitialState()).id)) {
                        if ((Boolean) ((NavTransitionState) this.second).isPopping.getValue()) {
                            zIndex -= 1.0f;
                        } else {
                            zIndex += 1.0f;
                        }
                    }
                    // The target's z-index is saved so a later transition starting from it
                    // continues from this value.
                    zIndices.put(((BackStackEntry) transitionScope.getTargetState()).id, Float.valueOf(zIndex));
                    // Enter and exit effects come from the third and fourth functions applied to
                    // the same transition scope.
                    transitionSpec = new TransitionSpec((EnterEffect) ((Function1) this.third).invoke(transitionScope), (ExitEffect) ((Function1) this.fourth).invoke(transitionScope), zIndex, 8);
                } else {
                    transitionSpec = new TransitionSpec(EnterEffect.NONE, ExitEffect.NONE, 0.0f, 12);
                }
                return transitionSpec;
            }
            case 6:
                return effect((DisposableEffectScope) p1);
            default: {
                LazyItemsScope itemsScope = (LazyItemsScope) p1;
                Preconditions.checkNotNullParameter("$this$LazyColumn", itemsScope);
                ApiLogViewModel apiLogViewModel = (ApiLogViewModel) this.first;
                // Three sections are built from the view model with the fifth, second and third
                // states, followed by a header and one item per log in the fourth State.
                LazyItemsScope.item(itemsScope, ComposableLambdaFactory.create(new ApiLogSection(apiLogViewModel, (State) this.fifth, 0), 624501720, true));
                LazyItemsScope.item(itemsScope, ComposableLambdaFactory.create(new ApiLogSection(apiLogViewModel, (State) this.second, 1), -305693823, true));
                LazyItemsScope.item(itemsScope, ComposableLambdaFactory.create(new ApiLogSection(apiLogViewModel, (State) this.third, 2), -20557920, true));
                State logs = (State) this.fourth;
                LazyItemsScope.item(itemsScope, ComposableLambdaFactory.create(new LogListHeader(logs, 1), 264577983, true));
                SimpleDateFormat format = new SimpleDateFormat("", Locale.UK);
                // The item count is the size of the logs list read when this list content runs.
                LazyItemsScope.items(itemsScope, ((List) logs.getValue()).size(), null, ComposableLambdaFactory.create(new LogItemRenderer(logs, format, 0), 1293180079, true), 6);
                return unit;
            }
        }
    }
}
