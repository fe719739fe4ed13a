package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreatorFactory

/**
 * An image selected from Unsplash: its download URL, its download notification URL
 * and the optional id of its parent.
 */
data class UnsplashSelectedImage(
    val downloadUrl: String,
    val downloadNotificationUrl: String,
    val parentId: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and parentId may be written as null. The creator
     * has to read them back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(downloadUrl)
            writeString(downloadNotificationUrl)
            writeString(parentId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnsplashSelectedImage> = ParcelableCreatorFactory(16)
    }
}
