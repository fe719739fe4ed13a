/*
 * Runs a RecomposeBlock in the recomposer's effect context and, whether that finishes or throws,
 * clears the view's composition-context tag.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.withContext

suspend fun viewCompositionCleanup(recomposer: Recomposer, view: View) {
    try {
        withContext(recomposer.effectContext, RecomposeBlock(null))
    } finally {
        // The tag is cleared only if it still points to this recomposer, so a recomposer set later
        // is left in place.
        if (getCompositionContext(view) === recomposer) {
            view.setTag(ComposeViewIds.androidx_compose_ui_view_composition_context, null)
        }
    }
}
