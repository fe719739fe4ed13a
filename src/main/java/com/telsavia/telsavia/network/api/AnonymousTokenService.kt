package com.telsavia.telsavia.network.api

import retrofit2.http.HeaderMap as h95
import com.telsavia.network.rest.responses.AnonymousTokenResponse
import retrofit2.http.POST as m95
import retrofit2.Call as s75

interface AnonymousTokenService {
    /**
     * Fixed path. The caller supplies every header per call.
     */
    @m95("auth/tokens/guest")
    fun getToken(@h95 headers: Map<String, String>): s75<AnonymousTokenResponse>
}
