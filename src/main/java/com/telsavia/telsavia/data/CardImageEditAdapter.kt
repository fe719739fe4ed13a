/*
 * Presents a CardEdit through the image Adapter interface, where only a foreground image exists.
 * Foreground reads come straight from the adaptee's image, imageInfo and localImage. Foreground
 * writes replace adaptee.image and, on IMAGE cards, keep resizedOriginalImageUrl in step with it.
 * Background getters return null, and every background setter throws
 * UnsupportedOperationException. Callers must therefore check which image slot they are editing.
 */
package com.telsavia.telsavia.data

/**
 * This is an adapter that mimics a card edit that can only change the image url.
 */
data class CardImageEditAdapter(
    val adaptee: CardEdit,
    val wakeCardCount: Int = -1
) : Adapter<CardEdit> {

    override val identifier: String? get() = adaptee.id

    override val backgroundImageInfo: ImageInfo? get() = null
    override val backgroundSelfUrl: String? get() = null
    override val backgroundUrl: String? get() = null
    override val foregroundImageInfo: ImageInfo? get() = adaptee.imageInfo
    override val foregroundSelfUrl: String? get() = adaptee.image?.selfUrl
    override val foregroundUrl: String? get() = adaptee.image?.url

    override val localBackgroundImage: LocalImage? get() = null
    override val localForegroundImage: LocalImage? get() = adaptee.localImage

    override fun setBackground(imageUrl: String?, imageSelfUrl: String?) {
        throw UnsupportedOperationException("CardImageEdit does not have a background image")
    }

    override fun setBackground(defaultImage: Image) {
        throw UnsupportedOperationException("CardImageEdit does not have a background image")
    }

    fun setBackgroundImageInfo(info: ImageInfo?) {
        throw UnsupportedOperationException("CardImageEdit does not have a background image")
    }

    /**
     * On IMAGE cards, the resized URL is kept only if it ends with the new original URL's last
     * path segment. For example, an original of "a/b/pic.jpg" gives "/pic.jpg": "x/pic.jpg" is
     * kept, but "x/other.jpg" is cleared. If originalUrl is null or has no '/', the resized URL is
     * left unchanged.
     */
    override fun setForeground(imageInfo: BasicImageInfo) {
        adaptee.image = ImageImpl(imageInfo)
        if (adaptee.type == Card.Type.IMAGE) {
            val imageInfoOriginalUrl = imageInfo.originalUrl ?: ""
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

    /**
     * A default image has no separate resized form, so on IMAGE cards the resized URL simply
     * becomes the new image URL.
     */
    override fun setForeground(defaultImage: Image) {
        val image = ImageImpl(defaultImage)
        adaptee.image = image
        if (adaptee.type == Card.Type.IMAGE) {
            adaptee.resizedOriginalImageUrl = image.url
        }
    }

    fun setForegroundImageInfo(imageInfo: ImageInfo?) {
        adaptee.imageInfo = imageInfo
    }

    fun setLocalBackgroundImage(image: LocalImage?) {
        throw UnsupportedOperationException("CardImageEdit does not have a background image")
    }

    fun setLocalForegroundImage(localImage: LocalImage?) {
        adaptee.localImage = localImage
    }
}
