/*
 * A CoordinatorLayout that implements both the nested-scroll parent callbacks and the child-side
 * dispatch API. Each parent callback first lets CoordinatorLayout and its behaviors act, then
 * forwards the same event to nestedScrollHelper; boolean results are OR-ed and consumed distances
 * summed. The child-side methods (startNestedScroll, dispatchNested*, hasNestedScrollingParent)
 * are answered by the helper alone. The untyped overloads reuse the typed ones with type 0, which
 * is ViewCompat.TYPE_TOUCH.
 */
package com.telsavia.telsavia.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.telsavia.telsavia.R
import unnamed.ub
import unnamed.vb

class NestedCoordinatorLayout(context: Context, set: AttributeSet?): CoordinatorLayout(context, set, R.attr.coordinatorLayoutStyle), ub {

    /**
     * Declared before init, so the helper exists when the init block sets
     * isNestedScrollingEnabled, which runs the setNestedScrollingEnabled override below.
     */
    internal val nestedScrollHelper = vb(this)

    init {
        isNestedScrollingEnabled = true
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollHelper.d
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        nestedScrollHelper.g(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        var result = super.onStartNestedScroll(child, target, axes, type)
        // The helper's k is called even when super already accepted, so it sees every start.
        if (nestedScrollHelper.k(axes, type)) {
            result = true
        }
        return result
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        nestedScrollHelper.l(type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // CoordinatorLayout and the helper each get their own zeroed array so their shares can be
        // added: if CoordinatorLayout consumes dy 10 and the helper 5, consumed[1] becomes 15.
        val superConsumed = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, superConsumed, type)
        val consumedByHelper = intArrayOf(0, 0)
        nestedScrollHelper.d(dx, dy, consumedByHelper, null, type)
        consumed[0] = superConsumed[0] + consumedByHelper[0]
        consumed[1] = superConsumed[1] + consumedByHelper[1]
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // The fling counts as handled when either CoordinatorLayout or the helper reports true.
        var result = super.onNestedFling(target, velocityX, velocityY, consumed)
        if (nestedScrollHelper.a(velocityX, velocityY, consumed)) {
            result = true
        }
        return result
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        var result = super.onNestedPreFling(target, velocityX, velocityY)
        if (nestedScrollHelper.b(velocityX, velocityY)) {
            result = true
        }
        return result
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val superConsumed = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, superConsumed)
        val consumedByHelper = intArrayOf(0, 0)
        consumed[0] = superConsumed[0] + consumedByHelper[0]
        consumed[1] = superConsumed[1] + consumedByHelper[1]
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Runs the typed override with type 0, then asks the helper again with the same axes.
        var result = onStartNestedScroll(child, target, axes, 0)
        if (nestedScrollHelper.k(axes, 0)) {
            result = true
        }
        return result
    }

    override fun onStopNestedScroll(target: View) {
        // Same pattern for stop: the typed override with type 0, then the child-side stop.
        onStopNestedScroll(target, 0)
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.apply {
            // If the helper already reports enabled, stopNestedScroll is called on its c before
            // the new value is stored in d.
            if (d) {
                c.stopNestedScroll()
            }
            d = enabled
        }
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollHelper.k(axes, 0)
    }

    override fun stopNestedScroll() {
        nestedScrollHelper.l(0)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollHelper.c(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return nestedScrollHelper.f(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollHelper.i()
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollHelper.a(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollHelper.b(velocityX, velocityY)
    }

    /**
     * This untyped form goes only to CoordinatorLayout; nestedScrollHelper is not called here.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
    }
}
