package com.telsavia.telsavia.data

/**
 * This is an adapter that mimics a card edit that can only change the image url.
 */
data class CardImageEditAdapter(
    val adaptee: CardEdit,
    val wakeCardCount: Int = -1
) : Adapter<CardEdit> {

    override fun getIdentifier(): String? = adaptee.id

    override fun getBackgroundImageInfo(): ImageInfo? = null
    override fun getBackgroundSelfUrl(): String? = null
    override fun getBackgroundUrl(): String? = null
    override fun getForegroundImageInfo(): ImageInfo? = adaptee.imageInfo
    override fun getForegroundSelfUrl(): String? = adaptee.image?.selfUrl
    override fun getForegroundUrl(): String? = adaptee.image?.url

    override fun getLocalBackgroundImage(): LocalImage? = null
    override fun getLocalForegroundImage(): LocalImage? = adaptee.localImage

    override fun setBackground(imageUrl: String?, imageSelfUrl: String?) {
        // This adapter only exposes the foreground image. Every background setter throws.
        throw UnsupportedOperationException("CardImageEdit does not have a background image")
    }

    override fun setBackground(defaultImage: Image) {
        throw UnsupportedOperationException("CardImageEdit does not have a background image")
    }

    override fun setBackgroundImageInfo(info: ImageInfo?) {
        throw UnsupportedOperationException("CardImageEdit does not have a background image")
    }

    /**
     * A resized URL is kept only if it ends with the last path segment of the new original URL.
     * For ".../a/b.jpg" the segment is "/b.jpg", so ".../r/b.jpg" stays and ".../r/c.jpg" is
     * cleared. A URL without '/' leaves it as is.
     */
    override fun setForeground(imageInfo: BasicImageInfo) {
        adaptee.image = ImageImpl(imageInfo)
        if (adaptee.type == Card.Type.IMAGE) {
            val imageInfoOriginalUrl = imageInfo.originalUrl
            val imageInfoPathStart = imageInfoOriginalUrl.lastIndexOf('/')
            if (imageInfoPathStart != -1) {
                val subPath = imageInfoOriginalUrl.substring(imageInfoPathStart)
                adaptee.resizedOriginalImageUrl?.let {
                    if (!it.endsWith(subPath)) {
                        adaptee.resizedOriginalImageUrl = null
                    }
                }
            }
        }
    }

    override fun setForeground(defaultImage: Image) {
        val image = ImageImpl(defaultImage)
        adaptee.image = image
        if (adaptee.type == Card.Type.IMAGE) {
            // For a default image, the resized URL is the image's own URL.
            adaptee.resizedOriginalImageUrl = image.url
        }
    }

    override fun setForegroundImageInfo(imageInfo: ImageInfo?) {
        adaptee.imageInfo = imageInfo
    }

    override fun setLocalBackgroundImage(image: LocalImage?) {
        throw UnsupportedOperationException("CardImageEdit does not have a background image")
    }

    override fun setLocalForegroundImage(localImage: LocalImage?) {
        adaptee.localImage = localImage
    }
}
