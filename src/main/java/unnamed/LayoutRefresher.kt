/*
 * Reports a move between two items to the list callback as index-and-key positions, then reruns
 * range clearing on the layout holder.
 */
package unnamed

class LayoutRefresher(
        private val list: ObservableList,
        private val first: Any?,
        private val second: Any?
) {
    suspend operator fun invoke() {

        list.callback.invoke(
                ItemPosition(list.indexOf(first), list.keyOf(first)),
                ItemPosition(list.indexOf(second), list.keyOf(second)))

        // Requires the list to be an ObservableItemList, else the cast throws.
        val layout = (list as ObservableItemList).holder

        // re-apply the current first visible position after the move
        with(layout) {
            runWith(ScrollPriority.Default, ClearRangeContinuation(
                    this, getFirstVisibleIndex(), getVisibleItemCount(), null))
        }
    }
}
