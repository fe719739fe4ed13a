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
        viewModel.uploadedFlow.value = event.bitmap ?: return
        viewModel.updateDirty()
    }
}
