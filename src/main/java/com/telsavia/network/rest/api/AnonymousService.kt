package com.telsavia.network.rest.api

import com.telsavia.network.rest.responses.AnonymousTokenResponse
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface AnonymousService {

    /**
     * Despite its name, the map is sent as request headers, not query parameters.
     */
    @POST("auth/tokens/guest")
    suspend fun getGuestToken(@HeaderMap query: Map<String, String>): AnonymousTokenResponse
}
