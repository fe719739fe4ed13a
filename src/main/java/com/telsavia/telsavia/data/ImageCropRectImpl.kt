/*
 * Parcelable implementation of ImageCropRect, so that crop bounds can travel through Android
 * Parcels. It is built directly or from an android.graphics.Rect. writeToParcel and
 * CREATOR.createFromParcel must handle the four ints in the same order (left, top, right, bottom),
 * because a Parcel holds no field names.
 */
package com.telsavia.telsavia.data

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

data class ImageCropRectImpl (
    override val left: Int,
    override val top: Int,
    override val right: Int,
    override val bottom: Int
) : ImageCropRect, Parcelable {
    /**
     * Copies the four Int edges out of the Rect, so later changes to that Rect do not reach this
     * value.
     */
    constructor(croppedRect: Rect) : this(
            left = croppedRect.left,
            top = croppedRect.top,
            right = croppedRect.right,
            bottom = croppedRect.bottom
    )

    /**
     * The object writes no file descriptors, so it reports no special contents.
     */
    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(left)
        parcel.writeInt(top)
        parcel.writeInt(right)
        parcel.writeInt(bottom)
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, which this
     * named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<ImageCropRectImpl> {
        override fun createFromParcel(parcel: Parcel) : ImageCropRectImpl {
            return ImageCropRectImpl(
                left = parcel.readInt(),
                top = parcel.readInt(),
                right = parcel.readInt(),
                bottom = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageCropRectImpl?> {
            return arrayOfNulls(size)
        }
    }
}
