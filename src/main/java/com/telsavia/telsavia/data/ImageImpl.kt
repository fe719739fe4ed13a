/*
 * Parcelable Image value holding a URL, a self URL and a default flag. The no-argument form gives
 * an empty image marked default. Image and BasicImageInfo values convert into it. It writes url,
 * selfUrl and then isDefault as an Int, and createFromParcel reads them back in that same order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class ImageImpl(
        override val url: String = "",
        override val selfUrl: String = "",
        override val isDefault: Boolean = true
) : Image, Parcelable {
    /**
     * A null url or selfUrl on the source Image becomes an empty string.
     */
    constructor(image: Image) : this(
            url = image.url ?: "",
            selfUrl = image.selfUrl ?: "",
            isDefault = image.isDefault
    )

    /**
     * Any value built from a BasicImageInfo is marked as not default.
     */
    constructor(image: BasicImageInfo) : this(
            url = image.url,
            selfUrl = image.selfUrl,
            isDefault = false
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(selfUrl)
        // The Boolean is stored as an Int: 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ImageImpl> {
        override fun createFromParcel(parcel: Parcel): ImageImpl {
            return ImageImpl(
                    url = parcel.readString(),
                    selfUrl = parcel.readString(),
                    isDefault = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ImageImpl?> {
            return arrayOfNulls(size)
        }
    }
}
