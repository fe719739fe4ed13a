/*
 * Implements Section as a data class with a mutable count. It can be built from any Section and
 * sent through a Parcel as name, url and count in that order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class SectionImpl(override val name: String,
                       override val url: String,
                       override var count: Int)
    : Section, Parcelable {

    /**
     * Copies the current field values from any Section implementation, so later count changes on
     * either object do not reach the other.
     */
    constructor(section: Section) : this(
        name = section.name,
        url = section.url,
        count = section.count
    )

    /**
     * Both strings are read with !!, so a Parcel holding null for name or url throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * Stops at zero: a count of 3 becomes 2, while a count of 0 stays 0.
     */
    override fun decrementCount() {
        if (count > 0) {
            count--
        }
    }

    /**
     * Returns a new SectionImpl with the same name, url and count. Changing the copy's count
     * leaves the original unchanged.
     */
    override fun deepCopy(): Section = SectionImpl(name, url, count)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<SectionImpl> {
            override fun createFromParcel(parcel: Parcel): SectionImpl {
                return SectionImpl(
                    parcel
                )
            }

            override fun newArray(size: Int): Array<SectionImpl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
