/*
 * Groups optional cover, avatar and background CoverImage values, each defaulting to null.
 */
package com.telsavia.commons.data.classroom

import unnamed.CoverImage

data class Images(
  val coverImage: CoverImage? = null,
  val avatarImage: CoverImage? = null,
  val backgroundImage: CoverImage? = null
)
