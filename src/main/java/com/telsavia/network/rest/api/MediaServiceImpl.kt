/*
 * Implements MediaService over two Retrofit interfaces. Copy and quota checks go through GET
 * queries with JSON-string inputs, and uploads go through the data service. Each answer is wrapped
 * in ServiceSuccess or an error object before it is returned.
 */
package com.telsavia.network.rest.api

import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaType
import unnamed.NetworkLogger
import unnamed.ErrorResponse2
import unnamed.ServiceSuccess
import unnamed.StreamRequestBody
import unnamed.UploadProgressListener

internal class MediaServiceImpl(
    private val trpcService: MediaTrpcService,
    private val dataService: MediaDataService,
    private val logger: NetworkLogger
) : MediaService {
    override suspend fun itemMediaHasCopies(uid: String): Any {
        // The input is a JSON object with a single id field: for uid abc it reads {"id":"abc"},
        // and Retrofit URL-encodes it as the input query value.
        val response = trpcService.getCopiesForMedia("{\"id\":\"$uid\"}")
        // The media has other copies unless this item holds the last owned one
        val haveCopies = response.result?.data?.lastOwnedCopy?.not()
        // A missing result, data or lastOwnedCopy yields ErrorResponse2(700), which carries the
        // response's error.
        return haveCopies
            ?.let { ServiceSuccess(it) }
            ?: ErrorResponse2(700, null, response.error, null, null)
    }

    /**
     * Uses the same pattern with a contentId field; toQuota and toWrapper turn the answer into the
     * returned value.
     */
    override suspend fun getQuota(contentId: String): Any =
        trpcService.getQuotaRequest("{\"contentId\":\"$contentId\"}").toQuota().toWrapper()

    override suspend fun uploadMedia(uid: String, file: (() -> InputStream)?, length: Long, listener: UploadProgressListener?, accessToken: String?): Any {
        // The content type is always video/mp4, whatever the stream holds. The stream factory,
        // length and listener are passed unchanged to StreamRequestBody.
        val requestFile = StreamRequestBody(file, "video/mp4".toMediaType(), length, listener)
        val fileUpload = requestFile
        // With a token, one header is sent: Authorization set to Bearer followed by the token.
        // With a null token the map is empty and no Authorization header is sent.
        val headers = accessToken?.let { token ->
            mapOf(Pair("Authorization", "Bearer $token"))
        } ?: emptyMap<String, String?>()

        val response = dataService.createUpload(uid, fileUpload, headers)
        // Logs the response's toString under the PUT and upload/new labels before returning.
        logger.d("PUT", "upload/new", response.toString())
        // Every upload that returns without throwing is reported as ServiceSuccess.
        return ServiceSuccess(response)
    }
}
