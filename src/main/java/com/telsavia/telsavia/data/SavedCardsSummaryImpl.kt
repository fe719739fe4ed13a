/*
 * Implements SavedCardsSummary as a Parcelable. It writes wakeId, the addedCards list and
 * cardCount in that order, and the private constructor reads them back in the same order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class SavedCardsSummaryImpl(
    override val wakeId: String,
    override val addedCards: List<Card>,
    override val cardCount: Int
) : SavedCardsSummary, Parcelable {
    /**
     * Private, so a Parcel becomes an instance only through CREATOR. A null wakeId is read as an
     * empty string, and the card list is filled by extractCards.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.extractCards(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wakeId)
        // writeList writes each element as a generic Parcel value, so every Card must be a type
        // Parcel can write, such as a Parcelable.
        dest.writeList(addedCards)
        dest.writeInt(cardCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedCardsSummaryImpl> {
        override fun createFromParcel(parcel: Parcel): SavedCardsSummaryImpl {
            return SavedCardsSummaryImpl(parcel)
        }

        override fun newArray(size: Int): Array<SavedCardsSummaryImpl?> {
            return arrayOfNulls(size)
        }
    }
}
