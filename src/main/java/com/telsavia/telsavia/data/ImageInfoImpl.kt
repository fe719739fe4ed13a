/*
 * Parcelable ImageInfo holding four URL strings and an optional crop rectangle. The rectangle is
 * kept privately as the concrete ImageCropRectImpl so that it can be parcelled, and cropRect
 * exposes it as the interface type. writeToParcel writes the four strings, then a presence flag,
 * then the rectangle's four ints only when it exists. createFromParcel reads the same sequence, so
 * the two methods must change together.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class ImageInfoImpl(
        override val url: String = "",
        override val selfUrl: String = "",
        override val editUrl: String = "",
        override val originalUrl: String = "",
        private val cropCoordinates: ImageCropRectImpl? = null
) : ImageInfo, Parcelable {
    /**
     * A null originalUrl becomes empty. The source's cropRect must be null or an
     * ImageCropRectImpl, because any other ImageCropRect implementation fails the cast.
     */
    constructor(original: ImageInfo) : this(
            url = original.url,
            selfUrl = original.selfUrl,
            editUrl = original.editUrl,
            originalUrl = original.originalUrl ?: "",
            cropCoordinates = original.cropRect as ImageCropRectImpl?
    )

    override val cropRect: ImageCropRect?
        get() = cropCoordinates

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(selfUrl)
        parcel.writeString(editUrl)
        parcel.writeString(originalUrl)

        // The 0/1 flag tells the reader whether four rectangle ints follow. Without it, the reader
        // could not tell a null rectangle from a present one.
        val nullRect = cropCoordinates == null
        parcel.writeInt(if (nullRect) 0 else 1)
        if (!nullRect) {
            // The rectangle is written inline, with no class name, so the reader must call
            // ImageCropRectImpl.createFromParcel directly.
            cropCoordinates?.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImageInfoImpl> {
        override fun createFromParcel(parcel: Parcel): ImageInfoImpl {
            return ImageInfoImpl(
                    url = parcel.readString(),
                    selfUrl = parcel.readString(),
                    editUrl = parcel.readString(),
                    originalUrl = parcel.readString(),
                    cropCoordinates = if (parcel.readInt() != 0) {
                        // Reads the rectangle's four ints in place, matching the inline write.
                        ImageCropRectImpl.createFromParcel(parcel)
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<ImageInfoImpl?> {
            return arrayOfNulls(size)
        }
    }
}
