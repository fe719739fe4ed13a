/*
 * Bundles a finished measure pass with the lazy list's visible-item facts, so one object answers
 * both layout and scroll queries. Size, alignment lines and placement are forwarded to the wrapped
 * measureResult. The viewport height, visible index range, forward-scroll flag, orientation and
 * item count are returned exactly as passed to the constructor. Nothing is recomputed after
 * construction, and every field is final.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of measuring a lazy layout: the wrapped [MeasureResult] plus information about the visible items.
 */
public final class LazyMeasureResult implements LazyScrollInfo, MeasureResult {

    /**
     * None of the shown methods read itemProvider, viewportWidth, reverseLayout or spacing; they
     * are reachable only as these public fields.
     */
    public final LazyItemProvider itemProvider;
    public final int viewportWidth;
    public final boolean reverseLayout;
    public final float spacing;
    public final List visibleItems;
    public final int firstVisibleIndex;
    public final int lastVisibleIndex;
    public final int viewportHeight;
    public final boolean canScrollForward;
    public final Orientation orientation;
    public final int totalItems;
    public final MeasureResult measureResult;

    /**
     * Only measureResult is null-checked, so a null list or orientation is stored as given. The
     * parameter order differs from the field order, with measureResult fifth here, so positional
     * callers must follow this signature.
     */
    public LazyMeasureResult(LazyItemProvider itemProvider, int viewportWidth, boolean reverseLayout, float spacing,
                             MeasureResult measureResult, List visibleItems, int firstVisibleIndex,
                             int lastVisibleIndex, int viewportHeight, boolean canScrollForward,
                             Orientation orientation, int totalItems) {
        super();
        Intrinsics.checkNotNullParameter(measureResult, "measureResult");
        this.itemProvider = itemProvider;
        this.viewportWidth = viewportWidth;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.visibleItems = visibleItems;
        this.firstVisibleIndex = firstVisibleIndex;
        this.lastVisibleIndex = lastVisibleIndex;
        this.viewportHeight = viewportHeight;
        this.canScrollForward = canScrollForward;
        this.orientation = orientation;
        this.totalItems = totalItems;
        this.measureResult = measureResult;
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final int getViewportHeight() {
        return this.viewportHeight;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final List getVisibleItemsInfo() {
        return this.visibleItems;
    }

    @Override
    public final void placeChildren() {
        // Placement is delegated entirely; this wrapper adds no placement step of its own.
        this.measureResult.placeChildren();
    }

    @Override
    public final Orientation getOrientation() {
        return this.orientation;
    }

    @Override
    public final boolean getCanScrollForward() {
        return this.canScrollForward;
    }

    @Override
    public final int getLastVisibleItemIndex() {
        return this.lastVisibleIndex;
    }

    @Override
    public final int getTotalItemsCount() {
        return this.totalItems;
    }

    @Override
    public final long getSize() {
        // Width and height both come from measureResult through the two getters above and are
        // combined into one long by SizeUtils.pack.
        return SizeUtils.pack(this.getWidth(), this.getHeight());
    }

    @Override
    public final int getFirstVisibleItemIndex() {
        return this.firstVisibleIndex;
    }
}
