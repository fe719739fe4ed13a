package unnamed

/** Turns the server's images (fragment ServerImage) into the app's. */
object ImageMapper {
    /** Null without an image or without its address. */
    @JvmStatic
    fun toImageInfo(image: ImageAsset?): ImageRef? {
        val entry = image?.getImageByWidth ?: return null
        return ImageRef(entry.uri ?: return null, image.isDefault == true, entry.width, entry.height, image.id, image.blurHash, image.canvaId)
    }
}
