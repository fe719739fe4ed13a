/*
 * Declares the suspend reads and writes over uploaded media entities. Apart from getMediaById,
 * insert, getAllMedia and deleteAll, each method picks rows by userId and localUri, and the
 * single-row ones also by localUriIndex, so one local URI can stand for several entries told apart
 * by index.
 */
package unnamed

import com.telsavia.database.event.UploadedMediaEntity

/** Room DAO of uploaded_media_table; MediaDao is its implementation. */
interface UploadedMediaDao {
    suspend fun getAllMedia(): List<UploadedMediaEntity>

    suspend fun getMediaById(mediaId: String): UploadedMediaEntity?

    suspend fun getMediaByLocalUri(userId: String, localUri: String, localUriIndex: Int): UploadedMediaEntity?

    suspend fun getMediaByUserAndUri(userId: String, localUri: String): List<UploadedMediaEntity>

    suspend fun updateUploadStatus(
        uploadCompletedAt: Long,
        uploadedBytes: Long,
        totalBytes: Long,
        userId: String,
        localUri: String,
        localUriIndex: Int,
    )

    suspend fun insert(entity: UploadedMediaEntity)

    suspend fun updateStatus(status: String, errorMessage: String?, userId: String, localUri: String, localUriIndex: Int)

    suspend fun setRemoteId(remoteId: String, finishedAt: Long, userId: String, localUri: String, localUriIndex: Int)

    suspend fun deleteAll()
}
