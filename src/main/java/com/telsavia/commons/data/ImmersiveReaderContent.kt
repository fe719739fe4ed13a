/*
 * Bundles an optional title with an optional list of chunks and parcels them as one record: title,
 * a presence flag, then a count and each chunk inline.
 */
package com.telsavia.commons.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName

class ImmersiveReaderContent(
  @SerialName("title")
  private var title: String? = null,
  @SerialName("chunks")
  var chunks: List<ImmersiveReaderChunk>? = null
) : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImmersiveReaderContent) return false

    if (title != other.title) return false
    if (chunks != other.chunks) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title?.hashCode() ?: 0
    result = 31 * result + (chunks?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ImmersiveReaderContent(title=$title, chunks=$chunks)"
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.run {
      val c = chunks
      // Null chunks write only a 0 flag, while an empty list writes 1 then size 0 and so reads
      // back as an empty list, not null; for two chunks the values after the title are 1, 2, then
      // six strings.
      if (null == c) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(c.size)
        c.forEach { it.writeToParcel(this, flags) }
      }
    }
  }

  companion object {
    // Shared creator; the index selects this type.
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<ImmersiveReaderContent> =
      object : Parcelable.Creator<ImmersiveReaderContent> {
        // Reads mirror the writes: title, flag, then the count that sizes List, whose builder
        // reads each chunk in index order from the same parcel.
        override fun createFromParcel(p: Parcel) = ImmersiveReaderContent(p.readString(),
          if (p.readInt() == 0) null else List(p.readInt()) { ImmersiveReaderChunk.CREATOR.createFromParcel(p) })
        override fun newArray(size: Int) = arrayOfNulls<ImmersiveReaderContent>(size)
      }
  }
}
