/*
 * Room row for an uploaded media file, keyed by userId plus localUri, whose toModel turns the
 * stored columns into an UploadRecord. Status and constraint are stored as enum names in plain
 * strings and parsed back on read. A stored name that matches no constant does not throw but falls
 * back to a default.
 */
package com.telsavia.database.event

import androidx.room.Entity
import unnamed.DownloadKey
import unnamed.DownloadStatus
import unnamed.UploadConstraint
import unnamed.UploadRecord

@Entity(tableName = "uploaded_media", primaryKeys = ["userId", "localUri"])
data class UploadedMediaEntity(
    val userId: String,
    val localUri: String,
    val kind: Int,
    val parentId: String,
    val remoteId: String?,
    val startedAt: Long,
    val finishedAt: Long,
    val fileSize: Long,
    val durationMs: Long,
    val bytesSent: Long,
    val progress: Float,
    val status: String,
    val constraint: String,
    val errorMessage: String?,
) {
    /**
     * Builds the DownloadKey from kind, userId and localUri. The other columns copy straight
     * across.
     */
    fun toModel(): UploadRecord {
        fun getStatus(status: String): DownloadStatus {
            return try {
                DownloadStatus.valueOf(status)
            } catch (e: IllegalArgumentException) {
                // Any status string that names no DownloadStatus constant maps here, so one bad
                // row cannot fail the whole read.
                DownloadStatus.NOT_STARTED
            }
        }

        fun getConstraint(constraint: String): UploadConstraint {
            return try {
                UploadConstraint.valueOf(constraint)
            } catch (e: IllegalArgumentException) {
                // An unknown constraint name likewise falls back to NEVER.
                UploadConstraint.NEVER
            }
        }

        return UploadRecord(
            key = DownloadKey(kind, userId, localUri),
            parentId = parentId,
            remoteId = remoteId,
            startedAt = startedAt,
            finishedAt = finishedAt,
            fileSize = fileSize,
            durationMs = durationMs,
            bytesSent = bytesSent,
            progress = progress,
            status = getStatus(status),
            constraint = getConstraint(constraint),
            errorMessage = errorMessage
        )
    }
}
