/*
 * Holds a named section with a url and count, tied to a profileId.
 */
package com.telsavia.database.profiles

data class SectionEntity(
  val id: String,
  val name: String,
  val url: String,
  val count: Int,
  val profileId: String,
)
