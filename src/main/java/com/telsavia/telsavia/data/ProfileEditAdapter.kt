/*
 * Fits a ProfileEdit to the generic foreground/background Adapter contract, with the avatar as the
 * foreground, so image-editing code written against Adapter can edit a profile. Every property
 * reads or writes the wrapped adaptee directly, and the adapter keeps no state of its own.
 */
package com.telsavia.telsavia.data

data class ProfileEditAdapter(val adaptee: ProfileEdit) : Adapter<ProfileEdit> {

    override fun setForeground(imageInfo: BasicImageInfo) {
        adaptee.avatar = ImageImpl(imageInfo.url, imageInfo.selfUrl, false)
    }

    override fun setBackground(imageUrl: String?, imageSelfUrl: String?) {
        // A null URL is stored as an empty string, so the background never holds null URLs.
        adaptee.background = ImageImpl(imageUrl.orEmpty(), imageSelfUrl.orEmpty(), false)
    }

    override val foregroundUrl: String?
        get() = adaptee.avatar.url

    override val foregroundSelfUrl: String?
        get() = adaptee.avatar.selfUrl

    override val backgroundUrl: String?
        get() = adaptee.background.url

    override val backgroundSelfUrl: String?
        get() = adaptee.background.selfUrl

    override var localForegroundImage: LocalImage?
        get() = adaptee.localAvatarImage
        set(value) {
            adaptee.localAvatarImage = value
        }

    override var localBackgroundImage: LocalImage?
        get() = adaptee.localBackgroundImage
        set(value) {
            adaptee.localBackgroundImage = value
        }

    override var foregroundImageInfo: ImageInfo?
        get() = adaptee.avatarImageInfo
        set(value) {
            adaptee.avatarImageInfo = value
        }

    override var backgroundImageInfo: ImageInfo?
        get() = adaptee.backgroundImageInfo
        set(value) {
            adaptee.backgroundImageInfo = value
        }

    override fun setForeground(defaultImage: Image) {
        // Only an ImageImpl is accepted here; any other Image implementation fails the cast.
        adaptee.avatar = defaultImage as ImageImpl
    }

    override fun setBackground(defaultImage: Image) {
        adaptee.background = defaultImage as ImageImpl
    }

    /**
     * The profile id identifies the adapter; ProfileEditAdapterFactory compares it with the
     * response string.
     */
    override val identifier: String
        get() = adaptee.id
}
