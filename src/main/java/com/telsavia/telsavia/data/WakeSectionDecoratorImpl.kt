/*
 * A header or footer row whose type, name and url are written to a Parcel and read back from it in
 * that order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WakeSectionDecoratorImpl(
        override val type: WakeItem.Type,
        override val name: String?,
        override val url: String) : WakeSectionDecorator, Parcelable {

    // What @Parcelize generates, written out: the build runs no parcelize compiler plugin.
    override fun describeContents(): Int = 0

    /**
     * The type is written by name. A null name is written as null and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<WakeSectionDecoratorImpl> {
        /**
         * A null url comes back as "" while the name stays nullable. A null type name throws at
         * the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = WakeSectionDecoratorImpl(
                WakeItem.Type.valueOf(parcel.readString()!!), parcel.readString(), parcel.readString() ?: "")

        override fun newArray(size: Int): Array<WakeSectionDecoratorImpl?> = arrayOfNulls(size)
    }
}
