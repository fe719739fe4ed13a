/*
 * Declares the two media queries. Each is a GET whose whole argument is one pre-built input
 * string, which MediaServiceImpl fills with a JSON object.
 */
package com.telsavia.network.rest.api

import com.telsavia.network.rest.responses.media.GetCopiesForMediaResponse
import com.telsavia.network.rest.responses.media.MediaTrpcResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface MediaTrpcService {

    @GET("curation.getCopiesForMedia")
    suspend fun getCopiesForMedia(@Query("input") input: String): GetCopiesForMediaResponse

    @GET("media.getQuota")
    suspend fun getQuotaRequest(@Query("input") input: String): MediaTrpcResponse
}
