/*
 * A mutable filter that can be passed through an Android Parcel. Its four fields default to "no
 * filtering, newest first". The copy constructor takes the four values from any CardFilter, and
 * deepCopy is built on it. Writing to a parcel and reading back must handle the fields in the same
 * order: inWakeStatus, contentType, time, order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class CardFilterImpl(
    override var inWakeStatus: CardFilter.InWakeStatus = CardFilter.InWakeStatus.ALL,
    override var contentType: CardFilter.ContentType = CardFilter.ContentType.ALL,
    override var time: CardFilter.Time = CardFilter.Time.ANY_TIME,
    override var order: CardFilter.Order = CardFilter.Order.NEWEST_FIRST
) : CardFilter, Parcelable {

    constructor(original: CardFilter) :
            this(original.inWakeStatus, original.contentType, original.time, original.order)

    override fun deepCopy(): CardFilter = CardFilterImpl(this)

    override fun describeContents(): Int = 0

    /**
     * Writes enum names rather than their integer values. The order of these writes must match the
     * reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inWakeStatus.name)
        parcel.writeString(contentType.name)
        parcel.writeString(time.name)
        parcel.writeString(order.name)
    }

    class Creator : Parcelable.Creator<CardFilterImpl> {
        /**
         * If a stored name is null, the !! throws a NullPointerException. If a name matches no
         * constant, valueOf throws IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): CardFilterImpl = CardFilterImpl(
            CardFilter.InWakeStatus.valueOf(parcel.readString()!!),
            CardFilter.ContentType.valueOf(parcel.readString()!!),
            CardFilter.Time.valueOf(parcel.readString()!!),
            CardFilter.Order.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<CardFilterImpl?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<CardFilterImpl> = Creator()
    }
}
