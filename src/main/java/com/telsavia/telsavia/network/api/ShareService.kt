/*
 * Retrofit GET of a ShareResponse from the caller's address, which is passed through @Url.
 */
package com.telsavia.telsavia.network.api

import retrofit2.http.GET
import retrofit2.Call
import retrofit2.http.Url
import com.telsavia.network.rest.responses.ShareResponse

interface ShareService {
    @GET
    fun getShareableWakeUrl(
        @Url getShareableWakeUrl: String
    ): Call<ShareResponse>
}
