/*
 * Parcelable data form of AccountScope. writeToParcel and createFromParcel must keep the same
 * field order, or reading shifts every later field.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class AccountScopeImpl(
    override val id: String,
    override val name: String,
    override val image: ImageImpl?,
    override val bookmarksOrWakeId: String,
    override val token: String,
    override val type: AccountScope.Type
) : AccountScope, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is id, name, an image flag (1 followed by the image, or 0 alone), bookmarksOrWakeId,
     * token, then the type name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)

        image?.let {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(bookmarksOrWakeId)
        parcel.writeString(token)
        // The type travels by constant name; reading uses valueOf, which throws
        // IllegalArgumentException for a name that no longer exists.
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<AccountScopeImpl> {
        override fun createFromParcel(`in`: Parcel): AccountScopeImpl {
             // Each readString()!! throws if a null was read; the writer only writes the non-null
             // constructor fields.
             return AccountScopeImpl(
                 `in`.readString()!!,
                 `in`.readString()!!,
                 if (`in`.readInt() != 0) {
                     ImageImpl.CREATOR.createFromParcel(`in`)
                 } else {
                     null
                 },
                 `in`.readString()!!,
                 `in`.readString()!!,
                 AccountScope.Type.valueOf(`in`.readString()!!)
             )
        }

        override fun newArray(size: Int): Array<AccountScopeImpl?> {
            return arrayOfNulls(size)
        }
    }
}
