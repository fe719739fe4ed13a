package unnamed

import com.telsavia.telsavia.ui.component.screen.EditItemViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The edit-item screen's answer to an image handed back (ViewModelActionHandler's kind 2 launches it for a REPLACE_IMAGE
 * event): the cropped picture becomes the item's new image, uploaded when the item is saved (saveItemJob).
 */
class ItemEditAction(
    private val event: RefreshEvent,
    private val viewModel: EditItemViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the edit screen's own request (EditImageAction's): the view models outlive their screens here, and another
        // request's image (an avatar's, a cover's) is not this item's.
        if (event.id != "edit-item-image") return
        viewModel.uploadedFlow.value = event.bitmap ?: return
        viewModel.updateDirty()
    }
}
