package com.telsavia.telsavia.network.api

import unnamed.h95
import unnamed.AnonymousTokenResponse
import unnamed.m95
import unnamed.s75

interface AnonymousTokenService {
    /**
     * Fixed path. The caller supplies every header per call.
     */
    @m95("auth/tokens/guest")
    fun getToken(@h95 headers: Map<String, String>): s75<AnonymousTokenResponse>
}
