/*
 * Uploads a Giphy media payload as Gson JSON and sends a replace-image refresh event carrying the
 * camera callback's value and the returned image; a null upload result is logged with code 700.
 */
package unnamed

import com.giphy.sdk.core.models.Media
import com.google.gson.Gson

class GiphyUploader(
    private val payload: Any?,
    private val giphyHelper: GiphyHelper,
    private val photoRequest: CameraCallback,
    private val logger: ErrorLog
) {

    suspend operator fun invoke() {
        // Payloads that are not Media end the call without logging.
        val media = payload as? Media ?: return
        giphyHelper.resolver.api
            .uploadGif(Gson().toJson(media))
            ?.let { image ->

                giphyHelper.nav.handleEvent(
                        RefreshEvent(
                                RefreshType.REPLACE_IMAGE, null,
                                photoRequest.value, null, null, null, null, null,
                                null, null, image, null, null, null, 0))


            } ?: logger.logMessage(700, "uploading giphy", null)
    }
}
