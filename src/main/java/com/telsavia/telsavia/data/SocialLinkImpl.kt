/*
 * Editable social link holding a type and url, copyable from any SocialLink and parcelled as type
 * name then url.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class SocialLinkImpl(
    override var type: SocialLinkType = SocialLinkType.NOT_CATEGORISED,
    override var url: String = ""
) : SocialLinkEdit, Parcelable {

    /**
     * Copies type and url from any SocialLink implementation, giving an independent editable
     * instance.
     */
    constructor(socialLink: SocialLink) : this(
        socialLink.type,
        socialLink.url
    )

    /**
     * The fields are an enum and an immutable String, so a new instance with the same values is a
     * full copy.
     */
    override fun deepCopy(): SocialLinkImpl {
        return SocialLinkImpl(type, url)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type.name)
            writeString(url)
        }
    }

    class Creator : Parcelable.Creator<SocialLinkImpl> {
        override fun createFromParcel(parcel: Parcel): SocialLinkImpl {
            // Reads in write order; a null string throws through !!, and an unknown type name
            // makes valueOf throw IllegalArgumentException.
            return SocialLinkImpl(
                SocialLinkType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SocialLinkImpl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialLinkImpl> = Creator()
    }

}
