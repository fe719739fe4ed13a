/*
 * Room row keyed by columnId, holding nullable previous and next key strings and a type.
 */
package com.telsavia.database.columns

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "columns_remote_keys")
data class ColumnsRemoteKeysEntity(

  @PrimaryKey
  val columnId: String,

  val prevKey: String?,

  val nextKey: String?,

  val type: String
)
