/*
 * Immutable, parcelable LocalImage holding the original and copied image URIs, an optional crop
 * rectangle for each, and a cropped URI. Other LocalImage implementations are converted through
 * the copy constructor. The Creator reads the parcel in exactly the field order that writeToParcel
 * writes it. An int flag before each crop rectangle marks whether that rectangle is present.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class LocalImageImpl(
    override val originalUri: String = "",
    override val originalCopyUri: String = "",
    override val originalUriCropRect: ImageCropRectImpl? = null,
    override val originalCopyUriCropRect: ImageCropRectImpl? = null,
    override val croppedUri: String = ""
) : LocalImage, Parcelable {

    /**
     * The safe casts turn crop rectangles that are not ImageCropRectImpl into null rather than
     * failing.
     */
    constructor(original: LocalImage) : this(
        original.originalUri as String,
        original.originalCopyUri as String,
        original.originalUriCropRect as? ImageCropRectImpl,
        original.originalCopyUriCropRect as? ImageCropRectImpl,
        original.croppedUri
    )

    /**
     * Same as the primary constructor, but the original crop rectangle is required and the
     * parameters come in a different order.
     */
    constructor(
        originalUri: String,
        originalCropRect: ImageCropRectImpl,
        originalCopyUri: String,
        originalCopyCropRect: ImageCropRectImpl?,
        croppedUri: String
    ) : this(
        originalUri = originalUri,
        originalUriCropRect = originalCropRect,
        originalCopyUri = originalCopyUri,
        originalCopyUriCropRect = originalCopyCropRect,
        croppedUri = croppedUri
    )

    /**
     * Shows the cropped image when one exists; an empty croppedUri falls back to the copied
     * original, never to originalUri.
     */
    override fun uiImageUrl(): String {
        return if (croppedUri.isEmpty()) originalCopyUri as String else croppedUri
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalUri)
        parcel.writeString(originalCopyUri)
        // A 1 or 0 flag comes before each crop rectangle so the reader knows whether to read one;
        // this order must match createFromParcel.
        if(null != originalUriCropRect){

            parcel.writeInt(1)
            originalUriCropRect.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
        if(null != originalCopyUriCropRect){
            parcel.writeInt(1)
            originalCopyUriCropRect.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(croppedUri)
    }

    class Creator : Parcelable.Creator<LocalImageImpl> {
        override fun createFromParcel(parcel: Parcel) = LocalImageImpl(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) ImageCropRectImpl.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ImageCropRectImpl.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<LocalImageImpl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalImageImpl> = Creator()
    }
}
