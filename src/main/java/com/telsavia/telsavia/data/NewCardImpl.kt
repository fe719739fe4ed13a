/*
 * Mutable, parcelable NewCard whose fields all have defaults, so an empty card needs no arguments.
 * deepCopy builds a new LocalImageImpl from the local image, so the copy holds its own image
 * object even when the source held another LocalImage type. The parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class NewCardImpl(
    override var localImage: LocalImage? = null,
    override var title: String = "",
    override var text: String = "",
    override var imageUrl: String? = null,
    override var imageSelfUrl: String? = null,
    override var id: String? = null
) : NewCard, Parcelable {

    /**
     * Reads the fields in writeToParcel's order; a missing title or text becomes an empty string
     * instead of null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(LocalImageImpl::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun setImage(imageUrl: String?, imageSelfUrl: String?) {
        this.imageUrl = imageUrl
        this.imageSelfUrl = imageSelfUrl
    }

    override fun deepCopy(): NewCardImpl {
        val copyImage: LocalImage?
        if (null == localImage) {
            copyImage = null
        } else {
            copyImage = LocalImageImpl(localImage!!)
        }
        return NewCardImpl(
            copyImage,
            this.title,
            this.text,
            this.imageUrl,
            this.imageSelfUrl,
            this.id
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a LocalImageImpl or null can be written here, so another LocalImage type must be
        // converted first, for example through deepCopy.
        parcel.writeParcelable(localImage as LocalImageImpl?, flags)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeString(imageSelfUrl)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<NewCardImpl> {
        override fun createFromParcel(parcel: Parcel): NewCardImpl {
            return NewCardImpl(parcel)
        }

        override fun newArray(size: Int): Array<NewCardImpl?> {
            return arrayOfNulls(size)
        }
    }
}
