/*
 * Adapts a ListScrollState to the ScrollController interface. Scroll status, fling and
 * scroll-to-item are passed to the list state, and suspend results come back either as the
 * coroutine suspended marker or as Unit.
 */
package unnamed;

public final class ScrollStateAdapter implements ScrollController {
    public final ListScrollState scrollState;

    public ScrollStateAdapter(ListScrollState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final boolean isScrolling() {
        return scrollState.isScrollInProgress();
    }

    @Override
    public final ItemIndexRange getLayoutInfo() {
        // Always reports the range -1 to -1, whatever the list state holds.
        return new ItemIndexRange(-1, -1);
    }

    @Override
    public final Object fling(float f, Continuation continuation) {
        Object h = ComposeHelpers.flingBy(this.scrollState, f, continuation);
        // Any result other than the suspended marker is turned into Unit, so callers see either
        // suspension or completion.
        return h == CoroutineMarkers.suspended() ? h : Unit.INSTANCE;
    }

    @Override
    public final Object scrollTo(int i, Continuation continuation) {
        StateSaver saver = ListScrollState.SAVER;
        ListScrollState scrollState = this.scrollState;
        scrollState.getClass();
        // Builds a ScrollToItemAction for index i and runs it through the list state's scroll at
        // Default priority.
        ScrollToItemAction action = new ScrollToItemAction(scrollState, i, 0, null);
        Object d2 = scrollState.scroll(ScrollPriority.Default, action, continuation);
        Object suspended = CoroutineMarkers.suspended();
        Unit unit = Unit.INSTANCE;
        // Together, the two checks pass the suspended marker through and turn any other result
        // into Unit.
        if (d2 != suspended) {
            d2 = unit;
        }
        if (d2 == CoroutineMarkers.suspended()) {
            return d2;
        }
        return unit;
    }

    @Override
    public final float getVelocity() {
        ListScrollState scrollState = this.scrollState;
        float index = scrollState.firstVisibleIndex();
        // Packs the first visible index and its offset into one float. For example, index 3 with
        // offset 250 gives 3 + 250 / 100000 = 3.0025. The offset stays a fraction only while it is
        // below 100000.
        return scrollState.firstVisibleOffset() / 100000.0F + index;
    }
}
