/*
 * Holds the two image URI strings of a BasicLocalImage as a mutable value that can be passed
 * through an Android Parcel.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class BasicLocalImageImpl(override var originalUri: String = "", override var originalCopyUri: String = "") : BasicLocalImageEdit, Parcelable {

  /**
   * Copies both URIs from any BasicLocalImage, read-only or not.
   */
  constructor(model: BasicLocalImage) : this(model.originalUri, model.originalCopyUri)

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(originalUri)
    parcel.writeString(originalCopyUri)
  }

  class Creator : Parcelable.Creator<BasicLocalImageImpl> {
    override fun createFromParcel(`in`: Parcel): BasicLocalImageImpl {
      // Reads the strings in the same order writeToParcel wrote them, so changing the order on
      // either side swaps the two URIs.
      return BasicLocalImageImpl(`in`.readString(), `in`.readString())
    }

    override fun newArray(size: Int): Array<BasicLocalImageImpl?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<BasicLocalImageImpl> = Creator()
  }
}
