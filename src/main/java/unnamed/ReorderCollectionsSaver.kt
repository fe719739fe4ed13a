/*
 * Splits the reorder key via VisibilityParser and runs the listing repository's reorder on both
 * parts, using the model's error handler.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel

class ReorderCollectionsSaver(
        private val model: ReorderCollectionsViewModel,
        private val reorderKey: String
) {
    suspend operator fun invoke() {

        model.listingRepository.reorder(VisibilityParser.firstPart(reorderKey), VisibilityParser.secondPart(reorderKey),
                model.errorHandler).execute()
    }
}
