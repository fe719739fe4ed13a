/*
 * Measures a slider from its thumb and track children. The thumb is measured first with the
 * incoming constraints, then the track with constraints adjusted by minus the thumb width. The
 * layout is as wide as both parts together and as tall as the taller one. It writes the thumb
 * width and the total width into two shared states before returning a placement for both parts.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class SliderMeasurePolicy implements as7 {
    public final ActionState thumbWidthState;
    public final ActionState totalWidthState;
    public final float thumbTrackRatio;

    public SliderMeasurePolicy(ActionState actionState, ActionState actionState2, float f) {
        this.thumbWidthState = actionState;
        this.totalWidthState = actionState2;
        this.thumbTrackRatio = f;
    }

    @Override
    public final bs7 a(ds7 measureScope, List list, long constraints) {
        jw.r("$this$Layout", measureScope);
        jw.r("measurables", list);
        for (EntryLookup thumbMeasurable : (List<EntryLookup>) list) {
            // Children are found by layout id, THUMB and then TRACK; if either is missing,
            // NoSuchElementException is thrown.
            if (androidx.compose.ui.layout.a.i(thumbMeasurable) == SliderPart.THUMB) {
                CacheEntry placeable = thumbMeasurable.getItem(constraints);
                for (EntryLookup trackMeasurable : (List<EntryLookup>) list) {
                    if (androidx.compose.ui.layout.a.i(trackMeasurable) == SliderPart.TRACK) {
                        CacheEntry placeable2 = trackMeasurable.getItem(ConstraintsBuilder.create(ConstraintsHelper.constrainWidth(-placeable.width, 0, 2, constraints), 0, 0, 0, 0, 11));
                        // e.g. a 20×24 thumb and a 200×4 track give a 220×24 layout.
                        int width = placeable.width + placeable2.width;
                        int height = Math.max(placeable2.height, placeable.height);
                        // Both states are rewritten on every measure pass with the latest widths.
                        this.thumbWidthState.setValue((float) placeable.width);
                        this.totalWidthState.setValue(width);
                        // SliderPlacer receives half the thumb width, each part's vertical
                        // centring offset, (24 - 4) / 2 = 10 for the track and 0 for the thumb,
                        // and the track width times thumbTrackRatio rounded, e.g. 200 × 0.25 = 50.
                        return com.telsavia.telsavia.R(width, height, k14.g, new SliderPlacer(placeable2, placeable.width / 2, (height - placeable2.height) / 2, placeable, MathUtils3.roundToInt(placeable2.width * this.thumbTrackRatio), (height - placeable.height) / 2));
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
