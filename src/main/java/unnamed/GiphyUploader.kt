package unnamed

import com.giphy.sdk.core.models.Media
import com.google.gson.Gson

class GiphyUploader(
    private val payload: Any?,
    private val uploader: GiphyUploadDeps,
    private val config: CameraCallback,
    private val logger: ErrorReporter
) {

    suspend operator fun invoke() {
        // A payload that is not a Media is ignored, with nothing reported.
        val media = payload as? Media ?: return
        // A null upload result is reported through the logger, and no event is sent.
        uploader.resolver.api
            .uploadGif(Gson().toJson(media))
            ?.let { image ->

                uploader.events.send(
                        AnalyticsEvent(
                                type = AnalyticsEventType.REPLACE_IMAGE,
                                itemId = config.value,
                                saveRequirement = AccountScopeTypes.coverImageOf(image, null, null),
                                image = image))

                uploader.events.channel.flush()

            } ?: AppUtils.onFailure(logger, null, "uploading giphy")
    }
}
