/*
 * Saves an edited collection in two stages and navigates back only if every attempted step
 * succeeds. Stage one, when canSave() allows it, copies collectionFlow's collection with the input
 * flows' values. It then resolves a cover from a new bitmap, the current cover, a default or a
 * picked URL, creates or updates the collection and posts a refresh event. Stage two publishes or
 * unpublishes the portfolio. The allSuccess flag carries failures between the stages, and
 * statusFlow returns to idle however the function exits.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun EditCollectionViewModel.saveCollection(isNew: Boolean) {
    // flag to track all steps completed
    var allSuccess = true
    try {
        // When canSave() is false, all of stage one is skipped, but stage two below still runs
        // because allSuccess stays true.
        if (canSave()) {
            val originalCollection: TelsaviaCollection = collectionFlow.value
            // Only an empty title is replaced: "" becomes " ", while a title of spaces such as "
            // " is saved unchanged.
            val name = if (titleInputFlow.value.text.isEmpty()) {
                " " // must not be empty
            } else {
                titleInputFlow.value.text
            }

            val collectionToSave = originalCollection.copy(
                background = backgroundFlow.value,
                title = name,
                visibility = privacyFlow.value,
                layout = layoutFlow.value,
                description = descriptionFlow.value.trim(),
                copyAllowed = isFeaturedFlow.value,
            )
            // Stays null when coverRemovedFlow is false or no branch yields an image; an update
            // passes it as the cover.
            var imageInfo: ImageRef? = null
            // Set the cover image - either an uploaded bitmap or a picked image
            if (coverRemovedFlow.value) {
                val bitmap = coverImageFlow.value
                if (bitmap != null) {
                    // A null result from saveCoverImage marks the save as failed, so the
                    // collection itself is never written.
                    imageInfo = imageSaver.saveCoverImage(bitmap, MutableStateFlow(
                        Pair(null, null)), errorReporter, null)
                    if (imageInfo != null) {
                        collectionToSave.cover = imageInfo
                    } else {
                        allSuccess = false
                    }
                } else {
                    val cover = coverFlow.value
                    val pickedImage = pickedImageFlow.value
                    // Both URLs must be non-null and equal, so a null cover URL never matches,
                    // even when the picked URL is also null.
                    if (cover?.url != null && cover.url == pickedImage?.url) {
                        // The current cover already is the picked image
                        collectionToSave.cover = cover
                        imageInfo = cover
                    } else if (pickedImage == null || pickedImage.isDefault) {
                        collectionToSave.cover = ImageRef(isDefault = true)
                        imageInfo = collectionToSave.cover
                    } else {
                        val imageUrl: String? = pickedImage.url
                        if (imageUrl != null) {
                            val api = imageSaver.imageRepository
                            val result = api.saveImageUrl(imageUrl)
                            errorReporter.handleResult(result, "add cover image to collection")
                            // The value is applied only when non-null, and allSuccess below
                            // depends on the error, not on this value.
                            imageInfo = result.valueOrNull() as ImageRef?
                            imageInfo?.let { collectionToSave.cover = it }
                            val coverUrl = imageInfo?.url
                            if (coverUrl != null) {
                                // Open and release a connection to the new cover image
                                val connection = try {
                                    (URL(coverUrl).openConnection() as URLConnection) as HttpURLConnection
                                } catch (e: Exception) {
                                    // A failure to open the connection is only logged and leaves
                                    // allSuccess unchanged.
                                    errorReporter.logThrowable("opening the cover image", e)
                                    null
                                }
                                connection?.disconnect()
                            }
                            allSuccess = result.errorOrNull() == null
                        }
                    }
                }
            }
            // Save the collection only if all uploads were successful
            if (allSuccess) {
                // New collections are created from the full copy. Updates send visibility and
                // copyAllowed only when they changed; for example, unchanged privacy sends
                // visibility = null.
                val saveResult = if (isNew) {
                    editRepository.createCollection(collection = collectionToSave)
                } else {
                    editRepository.updateCollection(
                        collection = collectionToSave,
                        cover = imageInfo,
                        visibility = if (collectionToSave.visibility != originalCollection.visibility) {
                            collectionToSave.visibility
                        } else {
                            null
                        },
                        copyAllowed = if (collectionToSave.copyAllowed != originalCollection.copyAllowed) {
                            collectionToSave.copyAllowed
                        } else {
                            null
                        },
                    )
                }
                // A non-null value counts as success, and collectionFlow then holds the saved
                // copy, whose id stage two reads.
                if (saveResult.valueOrNull() != null) {
                    collectionFlow.value = collectionToSave
                    refresher.post(
                        RefreshEvent(
                            RefreshType.COLLECTION_DETAILS,
                            null, collectionToSave.id, null, null, null, null, null, null, null, null, null, null, null, 0x7ffa
                        )
                    )
                } else {
                    errorReporter.logMessage(saveResult.errorCode(), "saving", null)
                    allSuccess = false
                }
            }
        }
        // Stage 2 - chain updates to Classroom API if needed. If any fail, we need
        // to set the flag to false.
        if (allSuccess && busyFlow.value != pendingSave.get()) {
            // Runs only when busyFlow differs from pendingSave. True publishes and false
            // unpublishes, and any non-null result from logClassroomError fails the save.
            val portfolioId = collectionFlow.value.id
            val isBusy = busyFlow.value
            val error: ClassroomError? = if (isBusy) {
                collectionService.publishToPortfolio(portfolioId = portfolioId)
            } else {
                collectionService.unpublishFromPortfolio(portfolioId = portfolioId)
            }
            if (errorReporter.logClassroomError(error, "publish to portfolio ($isBusy) $portfolioId") != null) {
                allSuccess = false
            }
        }
        if (allSuccess) {
            navigator.navigateBack()
        }
    } finally {
        // Reset the status to idle.
        statusFlow.value = LoadState.IDLE
    }
}
