/*
 * Emits view into scope. When view is a ViewGroup, it then emits every view yielded by a
 * ViewTreeWalker started at it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupVisitor(
    private val view: View
) {
    suspend operator fun invoke(scope: ViewScope) {
        scope.emit(this@ViewGroupVisitor.view)
        if (this@ViewGroupVisitor.view is ViewGroup) {
            scope.emitAll(SequenceAdapter(ViewTreeWalker(this@ViewGroupVisitor.view,null), 3))
        }
    }
}
