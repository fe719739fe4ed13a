/*
 * Holds an editable copy of a wake's fields and moves it between Android components as a
 * Parcelable. It is usually built from a read-only Wake, which leaves the four edit-only image
 * fields null. It can be rebuilt from a Parcel through CREATOR, cloned with deepCopy, and turned
 * back into a read-only Wake with createReadOnlyCopy. The Parcel constructor and writeToParcel
 * must handle the fields in the same order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable
import com.telsavia.telsavia.data.Wake.ImageSize
import com.telsavia.telsavia.data.Wake.Layout
import com.telsavia.telsavia.data.Wake.Visibility

data class WakeEditImpl(
    override val id: String,
    override var cover: Image,
    override var coverImageSize: ImageSize,
    override var background: Image,
    override var title: String,
    override var description: String,
    override var cardCount: Int,
    override var visibility: Visibility,
    override val curator: ProfileImpl?,
    override var layout: Layout,
    override val shareUrl: String,
    override var coverImageInfo: ImageInfo?,
    override var backgroundImageInfo: ImageInfo?,
    override var localCoverImage: LocalImage?,
    override var localBackgroundImage: LocalImage?
) : WakeEdit, Parcelable {

    override val type: WakeItem.Type
        get() = WakeItem.Type.WAKE

    /**
     * Cover and background are wrapped in new ImageImpl objects and the curator in a new
     * ProfileImpl, so the edit copy does not share those objects with the source wake. The info
     * and local image fields start as null.
     */
    constructor(wake: Wake) : this(
        wake.id,
        ImageImpl(wake.cover),
        wake.coverImageSize,
        ImageImpl(wake.background),
        wake.title,
        wake.description,
        wake.cardCount,
        wake.visibility,
        wake.curator?.let { ProfileImpl(it) },
        wake.layout,
        wake.shareUrl,
        null,
        null,
        null,
        null
    )

    /**
     * Missing strings read as "". An enum name that is null or unknown falls back to a fixed
     * default, so a stored visibility name that matches no Visibility value reads as PRIVATE. A
     * missing cover becomes ImageImpl("", "", true), while a missing background becomes
     * ImageImpl().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable<ImageImpl>(ImageImpl::class.java.classLoader) ?: ImageImpl("", "", true),
        parcel.readString()?.let { type -> ImageSize.values().firstOrNull { it.name == type } } ?: ImageSize.FULL,
        parcel.readParcelable<ImageImpl>(ImageImpl::class.java.classLoader) ?: ImageImpl(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString()?.let { type -> Visibility.values().firstOrNull { it.name == type } } ?: Visibility.PRIVATE,
        parcel.readParcelable(ProfileImpl::class.java.classLoader),
        parcel.readString()?.let { type -> Layout.values().firstOrNull { it.name == type } } ?: Layout.LIST,
        parcel.readString() ?: "",
        parcel.readParcelable<ImageInfoImpl>(ImageInfoImpl::class.java.classLoader),
        parcel.readParcelable<ImageInfoImpl>(ImageInfoImpl::class.java.classLoader),
        parcel.readParcelable<LocalImageImpl>(LocalImageImpl::class.java.classLoader),
        parcel.readParcelable<LocalImageImpl>(LocalImageImpl::class.java.classLoader)
    )

    /**
     * The casts require cover and background to be ImageImpl, and the nullable image fields to be
     * ImageInfoImpl or LocalImageImpl when set; any other implementation throws ClassCastException
     * here. Enums are written by name, which lets the reader match them against values().
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(cover as ImageImpl, flags)
        parcel.writeString(coverImageSize.name)
        parcel.writeParcelable(background as ImageImpl, flags)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(cardCount)
        parcel.writeString(visibility.name)
        parcel.writeParcelable(curator, flags)
        parcel.writeString(layout.name)
        parcel.writeString(shareUrl)
        parcel.writeParcelable(coverImageInfo as ImageInfoImpl?, flags)
        parcel.writeParcelable(backgroundImageInfo as ImageInfoImpl?, flags)
        parcel.writeParcelable(localCoverImage as LocalImageImpl?, flags)
        parcel.writeParcelable(localBackgroundImage as LocalImageImpl?, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WakeEditImpl> {
        override fun createFromParcel(parcel: Parcel): WakeEditImpl {
            return WakeEditImpl(parcel)
        }

        override fun newArray(size: Int): Array<WakeEditImpl?> {
            return arrayOfNulls(size)
        }
    }

    override fun createReadOnlyCopy(): Wake {
        return WakeImpl(this)
    }

    /**
     * Each nested object is rebuilt through its copy constructor, and nullable ones only when
     * present. Changing an image on the copy therefore leaves the original's image objects
     * untouched.
     */
    override fun deepCopy(): WakeEditImpl {
        return WakeEditImpl(
            this.id,
            ImageImpl(this.cover),
            this.coverImageSize,
            ImageImpl(this.background),
            this.title,
            this.description,
            this.cardCount,
            this.visibility,
            this.curator?.let { ProfileImpl(it)},
            this.layout,
            this.shareUrl,
            this.coverImageInfo?.let { ImageInfoImpl(it) },
            this.backgroundImageInfo?.let { ImageInfoImpl(it) },
            this.localCoverImage?.let { LocalImageImpl(it) },
            this.localBackgroundImage?.let { LocalImageImpl(it) }
        )
    }
}
