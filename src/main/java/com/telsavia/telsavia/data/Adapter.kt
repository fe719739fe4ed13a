package com.telsavia.telsavia.data

/**
 * Two parallel image slots, foreground and background. Each has info, url, self url and a local
 * image.
 */
interface Adapter<T> {
    val identifier: String?

    val foregroundImageInfo: ImageInfo?
    val backgroundImageInfo: ImageInfo?

    val foregroundUrl: String?
    val backgroundUrl: String?

    val foregroundSelfUrl: String?
    val backgroundSelfUrl: String?

    val localForegroundImage: LocalImage?
    val localBackgroundImage: LocalImage?

    fun setForeground(imageInfo: BasicImageInfo)
    /**
     * Sets the background from a url pair; the overload below takes a default image instead.
     */
    fun setBackground(imageUrl: String?, imageSelfUrl: String?)

    fun setBackground(defaultImage: Image)
    fun setForeground(defaultImage: Image)
}
