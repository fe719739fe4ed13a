/*
 * Parcelable id-and-token pair, also buildable from a full AccountScope.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class AccountScopeMinImpl(
    override val id: String,
    override val token: String
) : AccountScopeMin, Parcelable {

    /**
     * Copies only id and token; name, image and type are dropped.
     */
    constructor(accountScope: AccountScope) : this(
        accountScope.id,
        accountScope.token
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id then token, the order createFromParcel reads them in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<AccountScopeMinImpl> {
        override fun createFromParcel(`in`: Parcel): AccountScopeMinImpl {
             return AccountScopeMinImpl(
                 `in`.readString()!!,
                 `in`.readString()!!
             )
        }

        override fun newArray(size: Int): Array<AccountScopeMinImpl?> {
            return arrayOfNulls(size)
        }
    }
}
