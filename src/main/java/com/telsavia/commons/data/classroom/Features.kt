/*
 * Nine on/off flags, one per named integration or media feature, none defaulted.
 */
package com.telsavia.commons.data.classroom

data class Features(
  val canva: Boolean,
  val flipgrid: Boolean,
  val giphy: Boolean,
  val images: Boolean,
  val share: Boolean,
  val twitter: Boolean,
  val unsplash: Boolean,
  val video: Boolean,
  val youtube: Boolean
)
