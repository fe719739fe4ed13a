/*
 * Holds a mutable, editable profile that Android can pass between components as a Parcelable.
 * Instances are built from a read-only Profile, from another ProfileEdit, by deepCopy, or from a
 * Parcel through CREATOR. writeToParcel and the Parcel constructor must use the same field order
 * and types, because Parcel reads are positional. The secondary constructors and deepCopy put each
 * nested image, link, section, image info and local image into a new Impl object, so the result
 * holds its own wrapper objects.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.ImageProvider

/**
 * Defaults apply only when a caller leaves an argument out. The Parcel constructor passes every
 * field by position, and the Profile constructor leaves the two image info and two local image
 * fields at null.
 */
data class ProfileEditImpl(
    override var name: String,
    override var handle: String,
    override val id: String,
    override var avatar: Image,
    override var bio: String,
    override var background: Image,
    override var socialLinkUrls: List<SocialLink> = emptyList(),
    override var sections: List<Section> = emptyList(),
    override val uncategorisedWakesUrl: String? = null,
    override val followUrl: String,
    override var following: Following,
    override var isFollowingActionPending: Boolean,
    override val bookmarksId: String?,
    override val followerCount: Int = -1,
    override val followingCount: Int = -1,
    override val termsOfServiceAccepted: Boolean = true,
    override var avatarImageInfo: ImageInfo? = null,
    override var backgroundImageInfo: ImageInfo? = null,
    override var localAvatarImage: LocalImage? = null,
    override var localBackgroundImage: LocalImage? = null
) : ProfileEdit, Parcelable {

    /**
     * Missing non-null strings come back as empty strings and a missing avatar or background as a blank
     * ImageImpl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable<ImageImpl>(ImageImpl::class.java.classLoader) ?: ImageImpl(),
        parcel.readString() ?: "",
        parcel.readParcelable<ImageImpl>(ImageImpl::class.java.classLoader) ?: ImageImpl(),
        extractSocialLinks(parcel),
        extractSections(parcel),
        parcel.readString(),
        parcel.readString() ?: "",
        // Unknown or missing values fall back to NOT_APPLICABLE
        (parcel.readString() ?: "").let { followingName ->
            Following::class.java.enumConstants?.firstOrNull { it.name == followingName }
        } ?: Following.NOT_APPLICABLE,
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(ImageInfoImpl::class.java.classLoader),
        parcel.readParcelable(ImageInfoImpl::class.java.classLoader),
        parcel.readParcelable(LocalImageImpl::class.java.classLoader),
        parcel.readParcelable(LocalImageImpl::class.java.classLoader)
    )

    /**
     * Null avatar and background are replaced by images from imageProvider, and the default avatar
     * is built from the profile name. Profile is not read for image info or local images, so those
     * four fields start out null.
     */
    constructor(profile: Profile, imageProvider: ImageProvider) : this(
        name = profile.name,
        handle = profile.handle,
        id = profile.id,
        avatar = profile.avatar?.let { ImageImpl(it) } ?: imageProvider.createDefaultAvatar(profile.name),
        bio = profile.bio,
        background = profile.background?.let { ImageImpl(it) } ?: imageProvider.createDefaultBackground(),
        socialLinkUrls = profile.socialLinkUrls.map { SocialLinkImpl(it) },
        sections = profile.sections.map { SectionImpl(it) },
        uncategorisedWakesUrl = profile.uncategorisedWakesUrl,
        followUrl = profile.followUrl,
        following = profile.following,
        isFollowingActionPending = profile.isFollowingActionPending,
        bookmarksId = profile.bookmarksId,
        followerCount = profile.followerCount,
        followingCount = profile.followingCount,
        termsOfServiceAccepted = profile.termsOfServiceAccepted
    )

    /**
     * Strings, the following enum, the flags and the counts are taken as they are. Each non-null
     * image info or local image is put into a new Impl instance, and null stays null.
     */
    constructor(profileEdit: ProfileEdit) : this(
        name = profileEdit.name,
        handle = profileEdit.handle,
        id = profileEdit.id,
        avatar = ImageImpl(profileEdit.avatar),
        bio = profileEdit.bio,
        background = ImageImpl(profileEdit.background),
        socialLinkUrls = profileEdit.socialLinkUrls.map { SocialLinkImpl(it) },
        sections = profileEdit.sections.map { SectionImpl(it) },
        uncategorisedWakesUrl = profileEdit.uncategorisedWakesUrl,
        followUrl = profileEdit.followUrl,
        following = profileEdit.following,
        isFollowingActionPending = profileEdit.isFollowingActionPending,
        bookmarksId = profileEdit.bookmarksId,
        followerCount = profileEdit.followerCount,
        followingCount = profileEdit.followingCount,
        termsOfServiceAccepted = profileEdit.termsOfServiceAccepted,
        avatarImageInfo = profileEdit.avatarImageInfo?.run(::ImageInfoImpl),
        backgroundImageInfo = profileEdit.backgroundImageInfo?.run(::ImageInfoImpl),
        localAvatarImage = profileEdit.localAvatarImage?.run(::LocalImageImpl),
        localBackgroundImage = profileEdit.localBackgroundImage?.run(::LocalImageImpl)
    )

    /**
     * Uses the same field mapping as the ProfileEdit constructor, applied to this instance. When a
     * field is added, both places need the same change.
     */
    override fun deepCopy(): ProfileEdit = ProfileEditImpl(
        name = name,
        handle = handle,
        id = id,
        avatar = ImageImpl(avatar),
        bio = bio,
        background = ImageImpl(background),
        socialLinkUrls = socialLinkUrls.map { SocialLinkImpl(it) },
        sections = sections.map { SectionImpl(it) },
        uncategorisedWakesUrl = uncategorisedWakesUrl,
        followUrl = followUrl,
        following = following,
        isFollowingActionPending = isFollowingActionPending,
        bookmarksId = bookmarksId,
        followerCount = followerCount,
        followingCount = followingCount,
        termsOfServiceAccepted = termsOfServiceAccepted,
        avatarImageInfo = avatarImageInfo?.run(::ImageInfoImpl),
        backgroundImageInfo = backgroundImageInfo?.run(::ImageInfoImpl),
        localAvatarImage = localAvatarImage?.run(::LocalImageImpl),
        localBackgroundImage = localBackgroundImage?.run(::LocalImageImpl)
    )

    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes strings and images first, then the two lists, then following by its enum name.
     * Booleans are written as one byte, counts as ints, and the four nullable parcelables come
     * last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(handle)
        parcel.writeString(id)
        // The cast requires avatar to be an ImageImpl; any other Image implementation throws
        // ClassCastException here.
        parcel.writeParcelable(avatar as ImageImpl, flags)
        parcel.writeString(bio)
        parcel.writeParcelable(background as ImageImpl, flags)
        // The Parcel constructor reads this list back through extractSocialLinks, and the sections
        // list below through extractSections.
        parcel.writeList(socialLinkUrls)
        parcel.writeList(sections)
        parcel.writeString(uncategorisedWakesUrl)
        parcel.writeString(followUrl)
        // Written by name and matched against the Following constants when read. A name that
        // matches no constant reads back as NOT_APPLICABLE.
        parcel.writeString(following.name)
        // Written as 1 or 0. The reader treats any non-zero byte as true.
        parcel.writeByte(if (isFollowingActionPending) 1 else 0)
        parcel.writeString(bookmarksId)
        parcel.writeInt(followerCount)
        parcel.writeInt(followingCount)
        parcel.writeByte(if (termsOfServiceAccepted) 1 else 0)
        // With a nullable cast, null is written and read back as null, but a non-null value must
        // be an ImageInfoImpl.
        parcel.writeParcelable(avatarImageInfo as ImageInfoImpl?, flags)
        parcel.writeParcelable(backgroundImageInfo as ImageInfoImpl?, flags)
        // Same rule as the image info fields above, but non-null values must be LocalImageImpl.
        parcel.writeParcelable(localAvatarImage as LocalImageImpl?, flags)
        parcel.writeParcelable(localBackgroundImage as LocalImageImpl?, flags)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * protocol looks up.
     */
    companion object CREATOR : Parcelable.Creator<ProfileEditImpl> {

        override fun createFromParcel(parcel: Parcel) = ProfileEditImpl(parcel)

        /**
         * Returns an array of nulls, ready to be filled with unparcelled instances.
         */
        override fun newArray(size: Int): Array<ProfileEditImpl?> = arrayOfNulls(size)
    }
}
