/*
 * Widens Wake into an editable form: the display settings become var, and slots for local images
 * and image info are added.
 */
package com.telsavia.telsavia.data

interface WakeEdit : Wake {
    override var title: String
    override var description: String
    override var background: Image
    override var cover: Image
    override var coverImageSize: Wake.ImageSize
    override var layout: Wake.Layout
    override var visibility: Wake.Visibility

    var localBackgroundImage: LocalImage?
    var localCoverImage: LocalImage?
    var backgroundImageInfo: ImageInfo?
    var coverImageInfo: ImageInfo?

    fun createReadOnlyCopy(): Wake
}
