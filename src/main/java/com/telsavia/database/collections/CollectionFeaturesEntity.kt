/*
 * Room row of per-collection feature toggles stored in collection_options_table. The composite key
 * of id plus collection lets the same id hold separate rows in different collections.
 */
package com.telsavia.database.collections

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "collection_options_table",
    primaryKeys = ["id", "collection"]
)
data class CollectionFeaturesEntity(

    val id: String,

    @ColumnInfo(name = "collection")
    val collectionId: String,

    val canva: Boolean,

    val flipgrid: Boolean,

    val giphy: Boolean,

    val images: Boolean,

    val share: Boolean,

    val twitter: Boolean,

    val unsplash: Boolean,

    val video: Boolean,

    val youtube: Boolean,

    val updatedAt: Long

)
