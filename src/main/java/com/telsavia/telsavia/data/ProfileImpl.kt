/*
 * Holds a user profile that can be built from any Profile, deep-copied, or sent through an Android
 * Parcel. writeToParcel writes sixteen values in field order, and the Parcel constructor reads
 * them back in exactly that order, with extractSocialLinks and extractSections decoding the two
 * lists. CREATOR is what Android calls to rebuild instances.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class ProfileImpl(
    override val name: String,
    override val handle: String,
    override val id: String,
    override val avatar: ImageImpl? = null,
    override val bio: String = "",
    override val background: ImageImpl? = null,
    override var socialLinkUrls: List<SocialLink> = listOf(),
    override var sections: List<Section> = listOf(),
    override val uncategorisedWakesUrl: String? = null,
    override val followUrl: String = "",
    override var following: Following = Following.UNKNOWN,
    override var isFollowingActionPending: Boolean = false,
    override val bookmarksId: String? = null,
    override val followerCount: Int = -1,
    override val followingCount: Int = -1,
    override val termsOfServiceAccepted: Boolean = true
) : Profile, Parcelable {
    /**
     * Converts any Profile into this class, rewrapping the avatar, the background, each social
     * link and each section in their Impl types; null images stay null.
     */
    constructor(profile: Profile) : this(
        profile.name,
        profile.handle,
        profile.id,
        profile.avatar?.let { ImageImpl(it) },
        profile.bio,
        profile.background?.let { ImageImpl(it) },
        profile.socialLinkUrls.map { SocialLinkImpl(it) },
        profile.sections.map { SectionImpl(it) },
        profile.uncategorisedWakesUrl,
        profile.followUrl,
        profile.following,
        profile.isFollowingActionPending,
        profile.bookmarksId,
        profile.followerCount,
        profile.followingCount,
        profile.termsOfServiceAccepted
    )

    /**
     * Reads values in the order writeToParcel writes them. A missing string for a non-null field
     * becomes an empty string, and any non-zero boolean byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable(ImageImpl::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readParcelable(ImageImpl::class.java.classLoader),
        extractSocialLinks(parcel),
        extractSections(parcel),
        parcel.readString(),
        parcel.readString() ?: "",
        // Unrecognised enum names fall back to UNKNOWN
        (parcel.readString() ?: "").let { name ->
            Following.values().firstOrNull { it.name == name }
        } ?: Following.UNKNOWN,
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Builds a new instance with freshly constructed images and freshly mapped link and section
     * lists, so the copy shares none of those with this instance.
     */
    override fun deepCopy(): ProfileImpl = ProfileImpl(
        name,
        handle,
        id,
        avatar?.let { ImageImpl(it) },
        bio,
        background?.let { ImageImpl(it) },
        socialLinkUrls.map { SocialLinkImpl(it) },
        sections.map { SectionImpl(it) },
        uncategorisedWakesUrl,
        followUrl,
        following,
        isFollowingActionPending,
        bookmarksId,
        followerCount,
        followingCount,
        termsOfServiceAccepted
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(handle)
        parcel.writeString(id)
        parcel.writeParcelable(avatar, flags)
        parcel.writeString(bio)
        parcel.writeParcelable(background, flags)
        // writeList tags each element with its type, so readList in extractSocialLinks and
        // extractSections can recreate it.
        parcel.writeList(socialLinkUrls)
        parcel.writeList(sections)
        parcel.writeString(uncategorisedWakesUrl)
        parcel.writeString(followUrl)
        // Stores the enum by name, so the reader can match it against Following.values().
        parcel.writeString(following.name)
        parcel.writeByte(if (isFollowingActionPending) 1 else 0)
        parcel.writeString(bookmarksId)
        parcel.writeInt(followerCount)
        parcel.writeInt(followingCount)
        parcel.writeByte(if (termsOfServiceAccepted) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds the static field it needs when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ProfileImpl> {
        override fun createFromParcel(parcel: Parcel): ProfileImpl {
            return ProfileImpl(parcel)
        }

        override fun newArray(size: Int): Array<ProfileImpl?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Reads the list written after the social links, so call it only after extractSocialLinks.
 */
fun extractSections(parcel: Parcel): List<Section> {
    return ArrayList<Section>().also {
        parcel.readList(it, SectionImpl::class.java.classLoader)
    }
}

fun extractSocialLinks(parcel: Parcel): List<SocialLink> {
    return ArrayList<SocialLink>().also {
        parcel.readList(it, SocialLinkImpl::class.java.classLoader)
    }
}
