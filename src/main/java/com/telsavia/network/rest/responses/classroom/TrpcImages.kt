package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.Images
import unnamed.CoverImage

// The JSON api here has URLs as top level objects, whereas in the wider app they are stored
// as url + id - so we need to do a little transformation
data class TrpcImages(
  val coverImage: String? = null,
  val avatarImage: String? = null,
  val backgroundImage: String? = null
) {
  /**
   * An image is built only when both the URL and its id are present. If either is missing, the
   * result is null.
   */
  private fun toImage(url: String?, id: String?): CoverImage? {
    return if (url == null || id == null) null else CoverImage(url, id, false)
  }

  /**
   * URLs come from this object and ids come from metadata. Null metadata gives null, not an Images
   * of nulls.
   */
  fun toImages(metadata: ContentTrpcMetadata?): Images? {
    return if (metadata == null) null else Images(
      toImage(coverImage, metadata.coverImage),
      toImage(avatarImage, metadata.avatarImage),
      toImage(backgroundImage, metadata.backgroundImage)
    )
  }
}
