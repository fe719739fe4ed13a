/*
 * Room row keyed by its CollectionScope alone, storing a nullable total, an active flag and
 * loadedAt.
 */
package com.telsavia.database.listing

import androidx.room.Entity
import unnamed.CollectionScope

@Entity(
  tableName = "scoped_versions",
  primaryKeys = ["scope"],
  indices = []
)
data class ScopedVersionEntity(
  val scope: CollectionScope,
  val total: Int?,
  val active: Boolean,
  val loadedAt: Long
)
