/*
 * Scrolls a list toward item `index` plus a pixel `offset` through repeated animated steps, each
 * one sized from the average visible item size. Each loop pass estimates the remaining distance
 * and animates either a full target-sized step or only what is left. It hands `ScrollStepHandler`
 * the shared `loop` flag, the pass counter and the animation ref, and in the shown code only that
 * handler can clear the flag. If the target item is already laid out, `TargetItemFoundException`
 * skips the loop and runs one animation straight to the item. That path then resets the scroll
 * config to the exact index and offset.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

private class AnimateToIndexAction(
    private val index: Int,
    private val offset: Int,
    private val scope: ScrollScope,
) {
    companion object {
        /**
         * Forward, target 5 with offset 10: a first visible index of 6 gives true, and index 5
         * with `getVisibleItemCount()` 12 also gives true. Backward mirrors this with `<`.
         */
        @JvmStatic
        @Suppress("ComplexCondition")
        fun isBeyondTarget(
            forward: Boolean,
            scope: ScrollScope,
            targetIndex: Int,
            targetOffset: Int,
        ): Boolean {
            val k = scope
            return if (forward) {
                k.firstVisibleIndex() > targetIndex ||
                    (k.firstVisibleIndex() == targetIndex && k.holder.getVisibleItemCount() > targetOffset)
            } else {
                k.firstVisibleIndex() < targetIndex ||
                    (k.firstVisibleIndex() == targetIndex && k.holder.getVisibleItemCount() < targetOffset)
            }
        }
    }

    suspend operator fun ScrollByScope.invoke() {
        // A negative index throws `IllegalArgumentException` before any scrolling or state change.
        require(index >= 0) { "Index should be non-negative ($index)" }
        try {
            // The three scroll distances are converted to pixels with the holder's density, so all
            // later arithmetic is in px.
            val targetDistancePx = scope.holder.density.toPx(AnimateScrollDistances.TARGET)
            val boundDistancePx = scope.holder.density.toPx(AnimateScrollDistances.BOUND)
            val minDistancePx = scope.holder.density.toPx(AnimateScrollDistances.MINIMUM)
            val loop = Ref.BooleanRef()
            loop.element = true
            val animation = Ref.ObjectRef<ScrollAnimationState>()
            animation.element = scrollAnimationState(0f)
            // A non-null offset means the item is already laid out. Throwing here jumps to the
            // catch, carrying the fresh zero-velocity animation.
            val foundOffset = scope.targetItemOffset(index)
            if (foundOffset != null) {
                throw TargetItemFoundException(foundOffset, animation.element)
            }
            // An index equal to the first visible one counts as backward.
            val forward = index > scope.firstVisibleIndex()
            val loops = Ref.IntRef()
            loops.element = 1
            // With zero items the loop never runs and the function returns without the final snap.
            while (loop.element && scope.holder.layoutInfo().totalItemsCount() > 0) {
                val layoutInfo = scope.holder.layoutInfo()
                val visibleItems = layoutInfo.visibleItemsInfo()
                var sizeSum = 0
                for (i in visibleItems.indices) {
                    sizeSum += visibleItems[i].size
                }
                // This is integer division, so visible sizes 100 and 101 give an average of 100.
                val averageSize = sizeSum / visibleItems.size
                val itemSizeWithSpacing = layoutInfo.mainAxisItemSpacing() + averageSize
                val indexDiff = index - scope.firstVisibleIndex()
                // The offset is capped at one item plus spacing, keeping its sign. With an offset
                // of -250 and an item of 120, the result is -120.
                var coercedOffset = min(abs(offset), itemSizeWithSpacing)
                if (offset < 0) {
                    coercedOffset *= -1
                }
                // With spacing 8, average 100, indexDiff 3, offset 20 and `getVisibleItemCount()`
                // 30, the result is 324 + 20 - 30 = 314.
                val expectedDistance =
                    (itemSizeWithSpacing * indexDiff).toFloat() + coercedOffset - scope.holder.getVisibleItemCount()
                // Close to the target: move the remaining distance, but at least the minimum.
                val target =
                    if (abs(expectedDistance) < targetDistancePx) {
                        // The step's sign follows `forward`, not the sign of `expectedDistance`.
                        val distance = max(abs(expectedDistance), minDistancePx)
                        if (forward) distance else -distance
                    } else {
                        if (forward) targetDistancePx else -targetDistancePx
                    }
                // Each pass animates a copy of the previous animation state, so its velocity
                // carries over between steps.
                animation.element = copyScrollAnimation(animation.element)
                val previousValue = Ref.FloatRef()
                val current = animation.element
                // `sequential` is true only when the carried-over velocity is non-zero, meaning
                // this step continues a motion still in progress.
                val sequential = (current.converter.fromVector(current.velocityVector) as Number).toFloat() != 0f
                animateScroll(
                    animation.element,
                    target,
                    sequential,
                    ScrollStepHandler(
                        scope,
                        index,
                        target,
                        previousValue,
                        this,
                        loop,
                        forward,
                        boundDistancePx,
                        loops,
                        offset,
                        animation,
                    ),
                )
                loops.element++
            }
            // A normal loop exit returns here, so the snap block below runs only after the
            // found-item path.
            return
        } catch (found: TargetItemFoundException) {
            val animation = copyScrollAnimation(found.previousAnimation)
            // If the item sits at 300 px and `offset` is 20, the animation target is 320.
            val target = (found.itemOffset + offset).toFloat()
            val previousValue = Ref.FloatRef()
            val sequential = (animation.converter.fromVector(animation.velocityVector) as Number).toFloat() != 0f
            animateScroll(animation, target, sequential, ScrollDeltaConsumer(target, previousValue, this, 2))
        }
        // The target item was reached: snap to its exact position.
        scope.holder.apply {
            scrollConfig.reset(index, offset)
            scrollConfig.pending = null
            motionState.finish()
            flingBehavior?.run { forceRemeasure() }
        }
    }
}
