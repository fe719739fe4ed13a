/*
 * Saves the edits on an item screen: chooses the image the item should carry, sends the updated
 * item to the repository, and on success drops the cached image, navigates back and posts a
 * refresh for the item's collection. When edits are flagged, the image comes from, in this order,
 * a freshly uploaded picture, an upload whose id differs from the original, or a cover whose id
 * differs from the original; if none applies, nothing is sent. The save state returns to idle on
 * every exit.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.EditItemViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal suspend fun saveItemJob(model: EditItemViewModel) {
    try {
        var newItemImage: ImageRef? = null
        var shouldUpdateImageAndItem = true
        // Cover fields are read once here and used only in the last image branch.
        val coverId = model.coverFlow.value?.imageId
        val coverUrl = model.coverFlow.value?.url
        val coverWidth = model.coverFlow.value?.width
        val coverHeight = model.coverFlow.value?.height
        val coverBlurHash = model.coverFlow.value?.blurHash
        if (model.hasEdits.get()) {
            val uploadedImage = model.uploadedFlow.value
            if (uploadedImage != null) {
                // A null result from saving the uploaded picture stops the whole update.
                newItemImage = model.imageSaver.saveCoverImage(uploadedImage, MutableStateFlow(Pair<ImageRef?, android.graphics.Bitmap?>(null, null)), model.errorHandler, null)
                shouldUpdateImageAndItem = newItemImage != null
            } else {
                val uploadId = model.uploadFlow.value?.imageId
                // An upload counts only when its image id differs from the original item's.
                if (uploadId != null && model.uploadFlow.value?.imageId != model.originalItem.get().image?.imageId) {
                    model.uploadFlow.value?.let { newItemImage = it }
                    shouldUpdateImageAndItem = true
                } else {
                    // A cover needs both an id and a url, and an id that differs from the
                    // original's.
                    if (coverId != null && coverUrl != null && coverId != model.originalItem.get().image?.imageId) {
                        newItemImage = ImageRef(
                            url = coverUrl,
                            width = coverWidth,
                            height = coverHeight,
                            imageId = coverId,
                            blurHash = coverBlurHash
                        )
                        shouldUpdateImageAndItem = true
                    } else {
                        shouldUpdateImageAndItem = false
                    }
                }
            }
        }
        if (shouldUpdateImageAndItem) {
            val item = model.originalItem.get()
            // Keeps the item's current image when no new one was chosen.
            val image = newItemImage ?: item.image
            val title = model.titleInputState.value.text
            val description = model.descriptionState.value.trim()
            val result = model.repository.updateItem(item.copy(title = title, description = description, image = image))
            // A null item from the result is handled as failure and its error code is logged.
            val updatedItem = ApiResults.valueOf(result) as com.telsavia.commons.data.TelsaviaItem?
            if (updatedItem != null) {
                val url = updatedItem.image?.url
                if (newItemImage != null && url != null) {
                    // The image changed, so any cached entry under the returned url is dropped.
                    model.imageStore.evict(url)
                }
                model.navigator.navigateBack()
                // The collection it is in reloads, showing the edit.
                model.navigator.events?.post(RefreshEvent(RefreshType.ITEMS, item.collectionId))
            } else {
                model.errorHandler.logMessage(ApiResults.errorOf(result)?.code, "updating", null)
            }
            // Clears the uploaded picture after every update attempt, whether it succeeded or not.
            model.uploadedFlow.update { null }
        }
    } finally {
        // Runs on every exit, including when an exception propagates.
        model.saveState.update { LoadState.IDLE }
    }
}
