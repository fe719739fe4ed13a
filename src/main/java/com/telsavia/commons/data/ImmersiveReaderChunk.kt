/*
 * Carries one piece of text with optional language and MIME type strings, compares all three, and
 * round-trips through an Android Parcel as three strings in a fixed order.
 */
package com.telsavia.commons.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName

class ImmersiveReaderChunk(
  @SerialName("content")
  var content: String? = null,
  @SerialName("lang")
  private var lang: String? = null,
  @SerialName("mimeType")
  private var mimeType: String? = null
) : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImmersiveReaderChunk) return false

    if (content != other.content) return false
    if (lang != other.lang) return false
    if (mimeType != other.mimeType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = content?.hashCode() ?: 0
    result = 31 * result + (lang?.hashCode() ?: 0)
    result = 31 * result + (mimeType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ImmersiveReaderChunk(content=$content, lang=$lang, mimeType=$mimeType)"
  }

  override fun describeContents(): Int = 0

  /**
   * The write order content, lang, mimeType must match the read order in CREATOR, which passes the
   * strings to the constructor by position, so reordering either side would swap fields without
   * error.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(content)
    parcel.writeString(lang)
    parcel.writeString(mimeType)
  }

  companion object {
    // Shared creator; the index selects this type.
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<ImmersiveReaderChunk> =
      object : Parcelable.Creator<ImmersiveReaderChunk> {
        // Kotlin evaluates arguments left to right, so the three readString calls fill content,
        // lang and mimeType in that order.
        override fun createFromParcel(p: Parcel) = ImmersiveReaderChunk(p.readString(), p.readString(), p.readString())
        override fun newArray(size: Int) = arrayOfNulls<ImmersiveReaderChunk>(size)
      }
  }
}
