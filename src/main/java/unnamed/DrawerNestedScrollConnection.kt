/*
 * Lets a drawer's anchored drag state take part in nested scrolling. Scroll left over by children
 * drags the drawer, and fling velocity left over settles it. A fling's pre-scroll sets the shared
 * settled flag, and the post-fling clears it after settling. Post-scroll is ignored while disabled
 * or while an anchored animation runs.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class DrawerNestedScrollConnection(
    drawerState: MutableActionState<DrawerState>,
    private val enabled: Boolean
) : NestedScrollConnection {
    private val drawerState: ActionState<DrawerState> = drawerState

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.Fling) {
            drawerState.value.settled.value = true
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val e = Offset.Zero
        if (!enabled) {
            return e
        }
        val state = drawerState.value
        val anchored = state.anchoredState
        if (anchored.isAnimationRunning) {
            return e
        }
        // For a reversed drawer the delta is negated before dragging and the dragged amount
        // negated back, so consumeScroll sees it in scroll coordinates.
        val delta = state.dragDelta(available)
        val isReversed = state.reversed
        val m = anchored.anchoredDragBy(
            if (isReversed) -delta else delta
        )
        return state.consumeScroll(if (isReversed) -m else m)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Settling reports the velocity it left over; the rest counts as consumed
        val velocity = if (!enabled) {
            Velocity.Zero
        } else {
            available - drawerState.value.settle(available)
        }
        // The flag is cleared even when disabled, so a fling's pre-scroll mark never outlives the
        // fling.
        drawerState.value.settled.value = false
        return velocity
    }
}
