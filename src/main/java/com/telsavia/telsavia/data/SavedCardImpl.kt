/*
 * Implements SavedCard with a CardImpl and makes it Parcelable. The card's own parcel form is
 * nested ahead of cardCount.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class SavedCardImpl(override val card: CardImpl, override val cardCount: Int) : SavedCard,
    Parcelable {

    /**
     * Reads the CardImpl through its CREATOR and then reads cardCount, mirroring writeToParcel.
     * The card must read exactly what it wrote, or cardCount is taken from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        CardImpl.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        card.writeToParcel(parcel, 0)
        parcel.writeInt(cardCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedCardImpl> {
            override fun createFromParcel(parcel: Parcel): SavedCardImpl {
                return SavedCardImpl(parcel)
            }

            override fun newArray(size: Int): Array<SavedCardImpl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
