/*
 * Room row in image_download_status keyed by url; downloadedAt and thumbnail default to null
 * unless set.
 */
package com.telsavia.database.listing

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "image_download_status")
data class LocalImageFile(
    @PrimaryKey val url: String,
    val blurHash: String,
    val fileName: String,
    val addedAt: Long,
    val downloadedAt: Long? = null,
    val thumbnail: String? = null,
)
