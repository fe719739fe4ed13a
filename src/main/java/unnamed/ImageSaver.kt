/*
 * Holds the arguments for one saveImage call on the repository's image service and makes that call
 * when save runs.
 */
package unnamed

class ImageSaver(
    private val repository: CollectionImageSaver,
    private val manager: Map<String, String>,
    private val imagePath: String,
    private val request: eca,
) {
    suspend fun save(): Any? {
        return repository.saveImageService.saveImage(manager, imagePath, request)
    }
}
