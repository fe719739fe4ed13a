package unnamed

import com.telsavia.network.rest.api.MediaService
import java.io.File
import java.io.IOException
import retrofit2.HttpException

/**
 * The app's media calls to its backend: the video quota of the viewer's space (kept until a
 * forced refresh) and the upload of a media file to its collection, with a fresh access token.
 */
class RemoteApi(
    private val mediaService: MediaService,
    private val viewingUser: ScopeStateHolder,
    private val errorLog: ErrorLog,
    private val tokenRefresher: TokenRefresher,
) : MediaRepository {
    @Volatile
    private var quota: ServiceResult? = null

    override suspend fun fetchMediaQuota(forceRefresh: Boolean, attempts: Int): ServiceResult {
        quota?.takeIf { !forceRefresh }?.let { return it }
        val contentId = viewingUser.getActiveSpace()?.id ?: viewingUser.primarySource.currentState.id ?: return ErrorResponse2(1104)
        var result: ServiceResult = ErrorResponse2(700)
        for (attempt in 1..attempts.coerceAtLeast(1)) {
            result = call { mediaService.getQuota(contentId) }
            if (result is ServiceSuccess) {
                quota = result
                break
            }
        }
        return result
    }

    override suspend fun uploadMedia(
        record: UploadRecord,
        progress: UploadProgressCallback,
        totalBytes: Long,
        state: MediaUploadStateCallback,
    ): ServiceResult {
        val file = File(progress.uri.path ?: return ErrorResponse2(700))
        val token = tokenRefresher.refreshIfExpiring(null)?.token
        val result = call { mediaService.uploadMedia(record.parentId, { file.inputStream() }, totalBytes, progress, token) }
        val status = if (result is ErrorResponse2) result.status else 200
        status?.let { state.onResponse(it) }
        return result
    }

    /** The service's result; a call that throws becomes ErrorResponse2 with its HTTP status, when it had one. */
    private suspend fun call(block: suspend () -> Any): ServiceResult =
        try {
            when (val value = block()) {
                is ServiceResult -> value
                else -> ServiceSuccess(value)
            }
        } catch (e: HttpException) {
            ErrorResponse2(700, status = e.code(), exception = e)
        } catch (e: IOException) {
            errorLog.logThrowable("media call", e)
            ErrorResponse2(52, exception = e)
        }
}
