/*
 * For each allowed cover image, works out a file name and asks the image cache to save the image's
 * URL and dimension under the target file.
 */
package unnamed

import java.io.File

suspend fun importFiles(
    continuation: FileImportContinuation,
) {
    val destination = continuation.targetFile

    // Cache the images
    for (image in continuation.allowedNames) {
        val matcher = LocalImageCache.imageNamePattern.matcher(image.url)
        // find() searches anywhere in the URL; when nothing matches, the image's own name is used.
        val imageName = if (matcher.find()) {
            matcher.toMatchResult().group(1)
        } else {
            image.name
        }
        val dimension = image.dimension
        val imageUrl = image.url
        continuation.imageLoader.saveImageFile(
            destination,
            imageName,
            dimension,
            imageUrl,
        )
    }
}

class FileImportContinuation(
    val imageLoader: LocalImageCache,
    val targetFile: File,
    val allowedNames: Set<CoverImage>,
)
