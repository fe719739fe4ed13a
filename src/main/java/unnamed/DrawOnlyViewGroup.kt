/*
 * A ViewGroup that measures to zero size, does no layout and exists only to draw its ViewLayer
 * children. dispatchDraw draws all children only if one of them passes the check in its loop.
 * getChildCount reports zero outside that draw, so callers see no children at other times.
 * drawLayer draws one child onto a ComposeCanvas through its Android canvas.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

open class DrawOnlyViewGroup(context: Context) : ViewGroup(context) {

    var drawing = false

    init {
        clipChildren = false
        setTag(ViewTagIds.hide_in_inspector_tag, true)
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun dispatchDraw(canvas: Canvas) {
        var count = 0
        // Calls super.getChildCount because the override returns 0 while not drawing, which would
        // end this loop at once.
        while (count < super.getChildCount()) {
            val child = getChildAt(count) as ViewLayer
            if (child.y0) {
                drawing = true
                try {
                    super.dispatchDraw(canvas)
                    return
                } finally {
                    // Clears the flag even if drawing throws, so getChildCount goes back to
                    // returning 0.
                    drawing = false
                }
            }
            count++
        }
    }

    // Children are only reported while drawing
    public override fun getChildCount(): Int {
        return if (drawing) {
            super.getChildCount()
        } else {
            0
        }
    }

    fun drawLayer(canvas: ComposeCanvas, view: View, l: Long) {
        super.drawChild(CanvasUtils.toAndroidCanvas(canvas), view, l)
    }
}
