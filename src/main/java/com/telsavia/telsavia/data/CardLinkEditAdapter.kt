/*
 * Presents a CardEdit through the Adapter image interface, where the card's image, image info and
 * local image act as the foreground. Reads pass straight through to the adaptee and setters write
 * into it, so anyone holding the same CardEdit sees the changes. The card has no background here:
 * the background values are null and every background setter throws UnsupportedOperationException.
 */
package com.telsavia.telsavia.data

data class CardLinkEditAdapter(
        val adaptee: CardEdit,
        val wakeCardCount: Int = -1
) : Adapter<CardEdit> {
    override val identifier: String?
        get() = adaptee.id
    override val foregroundUrl: String?
        get() = adaptee.image?.url
    override val foregroundSelfUrl: String?
        get() = adaptee.image?.selfUrl
    override val backgroundUrl: String? = null
    override val backgroundSelfUrl: String? = null
    override val foregroundImageInfo: ImageInfo?
        get() = adaptee.imageInfo
    override val backgroundImageInfo: ImageInfo? = null
    override val localForegroundImage: LocalImage?
        get() = adaptee.localImage
    override val localBackgroundImage: LocalImage? = null

    /**
     * Both setForeground overloads replace the adaptee's image with a new ImageImpl built from the
     * argument.
     */
    override fun setForeground(imageInfo: BasicImageInfo) {
        adaptee.image = ImageImpl(imageInfo)
    }

    override fun setForeground(defaultImage: Image) {
        adaptee.image = ImageImpl(defaultImage)
    }

    fun setForegroundImageInfo(imageInfo: ImageInfo?) {
        adaptee.imageInfo = imageInfo
    }

    fun setLocalForegroundImage(localImage: LocalImage?) {
        adaptee.localImage = localImage
    }

    override fun setBackground(defaultImage: Image) {
        throw UnsupportedOperationException("CardLinkEdit does not have a background image")
    }

    override fun setBackground(imageUrl: String?, imageSelfUrl: String?) {
        throw UnsupportedOperationException("CardLinkEdit does not have a background image")
    }

    fun setBackgroundImageInfo(info: ImageInfo?) {
        throw UnsupportedOperationException("CardLinkEdit does not have a background image")
    }

    fun setLocalBackgroundImage(image: LocalImage?) {
        throw UnsupportedOperationException("CardLinkEdit does not have a background image")
    }
}
