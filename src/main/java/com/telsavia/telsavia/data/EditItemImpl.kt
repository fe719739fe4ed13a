/*
 * An edit item that can be passed through a Parcel, with default values of position -1 and an
 * empty id.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditItemImpl(override val pos: Int = -1, override val id: String="") : EditItem, Parcelable {

    // What @Parcelize generates, written out: the build runs no parcelize compiler plugin.
    override fun describeContents(): Int = 0

    /**
     * The write order here, an Int and then a String, must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pos)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<EditItemImpl> {
        /**
         * A null string read from the parcel becomes an empty id.
         */
        override fun createFromParcel(parcel: Parcel) = EditItemImpl(parcel.readInt(), parcel.readString() ?: "")

        override fun newArray(size: Int): Array<EditItemImpl?> = arrayOfNulls(size)
    }
}
