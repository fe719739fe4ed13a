/*
 * Editable profile that makes avatar and background non-null and writable and makes the display
 * fields writable. It also adds pending local images and their image info.
 */
package com.telsavia.telsavia.data

interface ProfileEdit : Profile {
    override var avatar: Image
    override var background: Image
    override var bio: String
    override var handle: String
    override var name: String

    override var socialLinkUrls: List<SocialLink>

    var localAvatarImage: LocalImage?
    var localBackgroundImage: LocalImage?

    var avatarImageInfo: ImageInfo?
    var backgroundImageInfo: ImageInfo?
}
