package com.telsavia.commons.data.classroom

import unnamed.CoverImage as CoverImage3

/**
 * Every image is optional and is null when not supplied.
 */
data class Images(
  val coverImage: CoverImage3? = null,
  val avatarImage: CoverImage3? = null,
  val backgroundImage: CoverImage3? = null
)
