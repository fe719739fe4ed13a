/*
 * Room row keyed by itemId, holding nullable previous and next key strings and a type.
 */
package com.telsavia.database.items

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "items_remote_keys")
data class ItemsRemoteKeysEntity(

  @PrimaryKey
  val itemId: String,

  val prevKey: String?,

  val nextKey: String?,

  val type: String
)
