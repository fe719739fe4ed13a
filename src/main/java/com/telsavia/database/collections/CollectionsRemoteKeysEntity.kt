/*
 * Stores paging keys per collectionId, with one row each. Type defaults to "MY_COLLECTIONS" when
 * it is not given.
 */
package com.telsavia.database.collections

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remote_keys")
data class CollectionsRemoteKeysEntity(

    @PrimaryKey
    val collectionId: String,

    val prevKey: String? = null,

    val nextKey: String? = null,

    val type: String = "MY_COLLECTIONS"

)
