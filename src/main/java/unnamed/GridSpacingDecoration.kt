/*
 * Spaces RecyclerView grid cells: the two-argument constructor serves GridLayoutManager layouts,
 * the single-argument one StaggeredGridLayoutManager layouts, and mode picks the branch in
 * getItemOffsets. Cells get half the padding on each side and the full padding below. With fewer
 * than three spans the first and last columns lose their outer side, and in the staggered branch
 * UserProfile view types get no side spacing at all.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingDecoration : RecyclerView.ItemDecoration {
    private val config: GridConfig
    private val spanCount: Int
    private val mode: Int // 0 for standard grid, 1 for masonry

    // Constructor for standard grid
    constructor(spanCount: Int, config: GridConfig) {
        this.mode = 0
        this.spanCount = spanCount
        this.config = config
    }
    constructor(config: GridConfig) {
        this.mode = 1
        this.config = config
        // Here spanCount holds cellPadding and serves as the padding value, while the column count
        // comes from config.getSpanCount().
        this.spanCount = config.cellPadding
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        when (mode) {
            0 -> { // GridLayoutManager logic
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                val position = layoutParams.spanIndex

                // With spanCount 2 and cellPadding 16, span 0 gets 0 left and 8 right, and span 1
                // the reverse; at three spans every cell gets 8 on each side.
                val left = if (position == 0 && spanCount < 3) 0 else config.cellPadding / 2
                val right = if (position == spanCount - 1 && spanCount < 3) 0 else config.cellPadding / 2

                outRect.set(left, 0, right, config.cellPadding)
            }

            else -> { // StaggeredGridLayoutManager logic
                val isHeader = parent.adapter?.let { adapter ->
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    adapter.getItemViewType(adapterPosition) == ItemType2.UserProfile.ordinal
                } ?: false
                val left: Int
                val right: Int
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val position = layoutParams.spanIndex

                left = if((position == 0 && config.getSpanCount() < 3) || isHeader) 0 else spanCount / 2
                right = if((position == config.getSpanCount() - 1 && config.getSpanCount() < 3) || isHeader) 0 else spanCount / 2

                outRect.set(
                    left,
                    0,
                    right,
                    spanCount
                )
            }
        }
    }
}
