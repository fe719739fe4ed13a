package unnamed

import com.giphy.sdk.core.models.Media
import com.google.gson.Gson
import com.telsavia.commons.data.TelsaviaItem

/**
 * Turns a [Media] object into a Telsavia item.
 */
class MediaItemResolver(api: RemoteDataSource, private val imageSaver: CollectionImageSaver) {

    val api: RemoteDataSource = api

    /**
     * Submits [media] as JSON and captures the resulting media into the target with the given id.
     * Returns an error result with code 700 when any step yields nothing.
     */
    suspend fun resolveMedia(targetId: String?, media: Media): ServiceResult {
        // A null target fails early, before any media is submitted.
        if (targetId == null) {
            return ErrorResponse2(700)
        }
        val mediaAsString = Gson().toJson(media)
        // An empty submission response also yields error 700, so every failing step looks the same
        // to callers.
        val info = api.submitMedia(mediaAsString) ?: return ErrorResponse2(700)
        val result = imageSaver.resolveCollection(targetId, ServiceSuccess(info), null, null)
        // A failed capture and a null item both end as error 700.
        val representItem = result.valueOrNull() as TelsaviaItem?
        return if (representItem != null) ServiceSuccess(representItem) else ErrorResponse2(700)
    }
}
