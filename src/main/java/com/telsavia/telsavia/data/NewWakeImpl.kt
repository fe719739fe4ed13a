/*
 * Holds the editable fields of a new wake (title, an optional local cover image, its cover size
 * and image URLs) and lets the object be passed between Android components through a Parcel.
 * Values come in through the AddCardWake constructor, the Parcel constructor or setImage. They are
 * written out by writeToParcel in a fixed order that the Parcel constructor reads back in the same
 * order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.AddCardWake
import unnamed.WakeEdit

data class NewWakeImpl(
    override var title: String = "",
    override var localCoverImage: LocalImage? = null,
    override var coverImageSize: Wake.ImageSize = Wake.ImageSize.FULL,
    override var imageUrl: String? = null,
    override var imageSelfUrl: String? = null,
    var selfUrl: String? = null
) : WakeEdit, Parcelable {

    /**
     * A null addCardWake, or null fields inside it, falls back to an empty title, no local image
     * and FULL size; all URL fields stay null.
     */
    constructor(addCardWake: AddCardWake?) : this(
        title = addCardWake?.title ?: "",
        localCoverImage = addCardWake?.localImage?.let { LocalImageImpl(it) },
        coverImageSize = addCardWake?.imageSize ?: Wake.ImageSize.FULL
    )

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null size name falls back to
     * FULL, while an unrecognised name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable<Parcelable>(LocalImageImpl::class.java.classLoader) as LocalImage?,
        Wake.ImageSize.valueOf(parcel.readString() ?: Wake.ImageSize.FULL.name),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun setImage(imageUrl: String?, imageSelfUrl: String?) {
        this.imageUrl = imageUrl
        this.imageSelfUrl = imageSelfUrl
    }

    /**
     * The data class copy alone would share the same LocalImage instance, so it is re-wrapped in a
     * new LocalImageImpl.
     */
    override fun deepCopy(): NewWakeImpl {
        return copy(
            localCoverImage = localCoverImage?.let { LocalImageImpl(it) }
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Only a LocalImageImpl or null can be written here; any other LocalImage implementation
        // fails this cast.
        parcel.writeParcelable(localCoverImage as LocalImageImpl?, flags)
        parcel.writeString(coverImageSize.name)
        parcel.writeString(imageUrl)
        parcel.writeString(imageSelfUrl)
        parcel.writeString(selfUrl)
    }

    companion object CREATOR : Parcelable.Creator<NewWakeImpl> {
        override fun createFromParcel(parcel: Parcel): NewWakeImpl {
            return NewWakeImpl(parcel)
        }

        override fun newArray(size: Int): Array<NewWakeImpl?> {
            return arrayOfNulls(size)
        }
    }
}
