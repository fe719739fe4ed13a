/*
 * Holds up to four image links and an optional crop rectangle, all empty or null by default, with
 * value equality and hashing over all five fields.
 */
package com.telsavia.commons.data

import android.graphics.Rect

class ImageInfo(
  val url: String = "",
  val selfUrl: String = "",
  val editUrl: String = "",
  val originalUrl: String = "",
  val cropCoordinates: Rect? = null
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageInfo) return false

    if (url != other.url) return false
    if (selfUrl != other.selfUrl) return false
    if (editUrl != other.editUrl) return false
    if (originalUrl != other.originalUrl) return false
    if (cropCoordinates != other.cropCoordinates) return false

    return true
  }

  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + selfUrl.hashCode()
    result = 31 * result + editUrl.hashCode()
    result = 31 * result + originalUrl.hashCode()
    // A null crop rectangle adds 0 here and in equals matches only another null; a non-null Rect
    // matches another Rect with the same four coordinates.
    result = 31 * result + (cropCoordinates?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ImageInfo(url=$url, selfUrl=$selfUrl, editUrl=$editUrl, originalUrl=$originalUrl, cropCoordinates=$cropCoordinates)"
  }
}
