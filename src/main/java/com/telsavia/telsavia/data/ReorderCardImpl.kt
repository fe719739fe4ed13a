/*
 * Holds a start and end position as a ReorderCard and makes the pair Parcelable. It writes the two
 * ints to a Parcel and reads them back in the same order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class ReorderCardImpl(override val startPos: Int, override val endPos: Int) : ReorderCard,
    Parcelable {

    /**
     * Reads startPos and then endPos. This order must match writeToParcel, or the two values come
     * back swapped.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startPos)
        parcel.writeInt(endPos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<ReorderCardImpl> {
            // Rebuilds the object through the Parcel constructor, so the read order is defined in
            // one place.
            override fun createFromParcel(parcel: Parcel): ReorderCardImpl {
                return ReorderCardImpl(
                    parcel
                )
            }

            override fun newArray(size: Int): Array<ReorderCardImpl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
