/*
 * Retrofit interface that POSTs to auth/tokens/guest, adding each entry of the caller's map as a
 * header.
 */
package com.telsavia.telsavia.network.api

import retrofit2.http.HeaderMap
import com.telsavia.network.rest.responses.AnonymousTokenResponse
import retrofit2.http.POST
import retrofit2.Call

interface AnonymousTokenService {
    @POST("auth/tokens/guest")
    fun getToken(@HeaderMap headers: Map<String, String>): Call<AnonymousTokenResponse>
}
