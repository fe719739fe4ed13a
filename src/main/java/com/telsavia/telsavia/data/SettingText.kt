/*
 * Settings entry whose type is chosen by the caller, parcelled as id, type name, text; this order
 * differs from SettingSwitch, so each Creator matches only its own class's writer.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class SettingText(
    override val id: Int,
    override val type: Setting.Type,
    override var text: String
) : Setting, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(type.name)
            writeString(text)
        }
    }

    class Creator : Parcelable.Creator<SettingText> {
        override fun createFromParcel(parcel: Parcel): SettingText {
            // Both strings use !!, so a null read throws NullPointerException, and valueOf throws
            // IllegalArgumentException for a name that is not a Setting.Type constant.
            return SettingText(
                parcel.readInt(),
                Setting.Type.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SettingText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingText> = Creator()
    }

}
