/*
 * Maps a WakeEdit onto the generic Adapter interface, where the cover is called the foreground.
 * Every property and setter reads or writes straight through to the wrapped adaptee, so changes
 * show up on it at once. Being a data class, equality and hashing compare only the adaptee.
 */
package com.telsavia.telsavia.data

data class WakeEditAdapter(val adaptee: WakeEdit) : Adapter<WakeEdit> {

    override var backgroundImageInfo: ImageInfo?
        get() = adaptee.backgroundImageInfo
        set(value) { adaptee.backgroundImageInfo = value }

    override val backgroundSelfUrl: String?
        get() = adaptee.background.selfUrl

    override val backgroundUrl: String?
        get() = adaptee.background.url

    override var foregroundImageInfo: ImageInfo?
        get() = adaptee.coverImageInfo
        set(value) { adaptee.coverImageInfo = value }

    override val foregroundSelfUrl: String?
        get() = adaptee.cover.selfUrl

    override val foregroundUrl: String?
        get() = adaptee.cover.url

    override val identifier: String?
        get() = adaptee.id

    override var localBackgroundImage: LocalImage?
        get() = adaptee.localBackgroundImage
        set(value) { adaptee.localBackgroundImage = value }

    override var localForegroundImage: LocalImage?
        get() = adaptee.localCoverImage
        set(value) { adaptee.localCoverImage = value }

    override fun setBackground(defaultImage: Image) {
        // Copies the default image's URLs, turning null into an empty string, and passes true as
        // the third argument, while the URL-based setters pass false.
        this.adaptee.background = ImageImpl(defaultImage.url.orEmpty(), defaultImage.selfUrl.orEmpty(), true)
    }

    override fun setForeground(defaultImage: Image) {
        this.adaptee.cover = ImageImpl(defaultImage.url.orEmpty(), defaultImage.selfUrl.orEmpty(), true)
    }

    override fun setForeground(imageInfo: BasicImageInfo) {
        this.adaptee.cover = ImageImpl(imageInfo.url, imageInfo.selfUrl, false)
    }

    override fun setBackground(imageUrl: String?, imageSelfUrl: String?) {
        // If either URL is null, the background falls back to the no-argument ImageImpl instead of
        // half-filled URLs.
        if (imageUrl == null || imageSelfUrl == null) {
            this.adaptee.background = ImageImpl()
        } else {
            this.adaptee.background = ImageImpl(imageUrl, imageSelfUrl, false)
        }
    }
}
