/*
 * Settings entry with an on/off state, written to a Parcel in the order id, text, selected, type
 * and read back by Creator in that same order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class SettingSwitch(
    override val id: Int,
    override var text: String,
    var selected: Boolean,
    override val type: Setting.Type = Setting.Type.SWITCH
) : Setting, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(text)
            // The flag is stored as 1 or 0 and read back as true for any non-zero int.
            writeInt(if (selected) 1 else 0)
            // The type is stored by its enum name and turned back into a constant with valueOf
            // when read.
            writeString(type.name)
        }
    }

    class Creator : Parcelable.Creator<SettingSwitch> {
        override fun createFromParcel(parcel: Parcel): SettingSwitch {
            // Arguments are read in write order; a null text comes back as an empty string.
            return SettingSwitch(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                Setting.Type.valueOf(parcel.readString() ?: "")
            )
        }

        override fun newArray(size: Int): Array<SettingSwitch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingSwitch> = Creator()
    }

}
