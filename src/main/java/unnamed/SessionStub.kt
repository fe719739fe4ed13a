package unnamed

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Builds the request bodies of uploads (CollectionImageSaver's requestBodyFactory). */
class SessionStub {
    fun createRequestBody(contentType: String, bytes: ByteArray): RequestBody = bytes.toRequestBody(contentType.toMediaTypeOrNull())
}
