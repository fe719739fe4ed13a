/*
 * Holds tweet data as a Parcelable so it can be passed through Android Bundles and Intents.
 * writeToParcel and Creator.createFromParcel must keep the same field order and types, since a
 * Parcel is read back strictly in sequence.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class TweetImpl(
    override val tweetUrl: String,
    override val name: String,
    override val handle: String,
    override val avatarUrl: String,
    override val text: String,
    override val creationDateMilliseconds: Long,
    override val isPossiblySensitive: Boolean,
    override var imageUrl: String
): Tweet, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tweetUrl)
        parcel.writeString(name)
        parcel.writeString(handle)
        parcel.writeString(avatarUrl)
        parcel.writeString(text)
        parcel.writeLong(creationDateMilliseconds)
        // The Boolean is stored as an Int, 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isPossiblySensitive) 1 else 0)
        parcel.writeString(imageUrl)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<TweetImpl?>{
        /**
         * Reads fields in exactly the order writeToParcel wrote them; each !! throws if a string
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = TweetImpl(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TweetImpl>(size)
    }
}
