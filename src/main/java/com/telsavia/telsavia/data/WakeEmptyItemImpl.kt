/*
 * Marks an empty slot in a list of wake items, with isDefault as its only data. It passes through
 * a Parcel as an int flag followed by the type name.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable
import com.telsavia.telsavia.data.WakeItem.Type

data class WakeEmptyItemImpl(
    val isDefault: Boolean,
    override val type: Type = Type.EMPTY
) : WakeItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (this.isDefault) 1 else 0)
        parcel.writeString(this.type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WakeEmptyItemImpl> {
        override fun createFromParcel(parcel: Parcel): WakeEmptyItemImpl {
            return WakeEmptyItemImpl(
                parcel.readInt() != 0,
                Type.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<WakeEmptyItemImpl?> {
            return arrayOfNulls(size)
        }
    }

}
