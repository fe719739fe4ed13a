/*
 * Lazily yields every descendant view depth-first, each parent before its children, in child index
 * order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.walkViewTree(): Sequence<View> = sequence {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        yield(child)
        if (child is ViewGroup) {
            yieldAll(child.walkViewTree())
        }
    }
}
