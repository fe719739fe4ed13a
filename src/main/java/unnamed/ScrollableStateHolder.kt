/*
 * Holds scroll position, layout info and scroll flags for an item list, and forwards scrolling
 * work to a delegate built around this holder. Scroll requests first wait on scrollLock and then
 * hand their block to the delegate, while raw deltas go straight to the delegate. The animating
 * and scrolling flags and the layout info live in snapshot state, so code that reads them during
 * composition sees updates. The companion saver pairs save and restore callbacks for this state.
 */
package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableState

internal class ScrollableStateHolder(
  initialFirstVisibleIndex: Int,
  initialFirstVisibleScrollOffset: Int
) : ScrollableContainer {
  val scrollConfig: ScrollConfig =
    ScrollConfig(initialFirstVisibleIndex, initialFirstVisibleScrollOffset, 0)
  var scrollToBeConsumed: Float = 0.0f
  var layoutSnapshot: LayoutSnapshot? = null
  var isMeasured: Boolean = false
  var nodeHandle: NodeHandle? = null
  val scrollScope: ItemScrollScope = ItemScrollScope(this)
  val layoutInfoState: ParcelableSnapshotMutableState<ItemsLayoutInfo> =
    MutableStateFactory.create(EmptyLayoutInfo.EMPTY)
  val itemInfoCache: ItemInfoCache = ItemInfoCache()
  var density: ScreenDensity = ScreenDensityImpl(1.0f, 1.0f)
  val scrollableStateDelegate: ScrollableStateDelegate =
    ScrollableStateDelegate(ScrollDelegateHandler(this, 12))
  val isScrollable: Boolean = true
  /**
   * Starts at -1, below any valid item index.
   */
  var lastMeasuredIndex: Int = -1
  val scrollContainer: MeasureAdapter = MeasureAdapter(this)
  val scrollLock: SuspendOnce = SuspendOnce()
  val prefetchState: PrefetchState = PrefetchState(2)
  val lookaheadScope: LookaheadTracker = LookaheadTracker(8)
  var constraints: Long = ConstraintValues.create(0, 0, 15)
  val scrollPosition: ScrollPosition = ScrollPosition()
  val isAnimatingState: ParcelableSnapshotMutableState<Boolean> = MutableStateFactory.create(false)
  val isScrollingState: ParcelableSnapshotMutableState<Boolean> = MutableStateFactory.create(false)
  val motionState: MotionState = MotionState()
  /**
   * Reads snapshot state, so a composable reading it is updated when the flag changes.
   */
  override val isAnimating: Boolean
    get() = (this.isAnimatingState.value as Boolean)
  override val canScrollForward: Boolean
    get() = this.scrollableStateDelegate.canScrollForward()
  override val isScrolling: Boolean
    get() = (this.isScrollingState.value as Boolean)
  val firstVisibleIndex: Int
    get() = this.scrollConfig.index()
  val visibleItemCount: Int
    get() =
      when (this.scrollConfig.mode) {
        // Both branches read the same provider, so the mode does not change the count.
        0 -> this.scrollConfig.layoutProvider.intValue()
        else -> this.scrollConfig.layoutProvider.intValue()
      }

  val layoutInfo: ItemsLayoutInfo
    get() = (this.layoutInfoState.value as ItemsLayoutInfo)

  override suspend fun scroll(
    scrollPriority: ScrollPriority,
    block: suspend ItemScrollScope.() -> Unit
  ) {
    // Wait until the pending setup has completed before scrolling.
    this.scrollLock.await()
    this.scrollableStateDelegate.scroll(scrollPriority, block)
  }

  /**
   * Unlike scroll, this does not wait on scrollLock; it returns whatever the delegate reports.
   */
  override fun dispatchRawDelta(delta: Float): Float {
    return this.scrollableStateDelegate.dispatchRawDelta(delta)
  }

  /**
   * Jumps to the index with a zero offset by running snapToItem inside a scroll on the scope's
   * state.
   */
  suspend fun animateToIndex(index: Int) {
    val scope = this.scrollScope
    scope.state.scroll { scope.snapToItem(index, 0) }
  }

  internal companion object {
    /**
     * Combines the save and restore callbacks into one saver for this holder's state.
     */
    val Saver: SaverFactory =
      StateSavers.saverOf(
        SaveCallbacks.scrollState,
        RestoreCallbacks.scrollState,
      )
  }
}
