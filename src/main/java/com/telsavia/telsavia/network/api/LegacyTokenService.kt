/*
 * One call taking headers, a caller-given request path and a LegacyTokenRequest, typed to return
 * LegacyTokenResponse; the interface fixes no path.
 */
package com.telsavia.telsavia.network.api

import unnamed.h95
import unnamed.m95
import unnamed.s75
import unnamed.LegacyTokenResponse
import unnamed.LegacyTokenRequest
import unnamed.w95
import unnamed.y85

interface LegacyTokenService {
    @m95
    fun getLegacyToken(
        @h95 headers: Map<String, String>,
        @w95 requestPath: String,
        @y85 legacyRequest: LegacyTokenRequest
    ): s75<LegacyTokenResponse>
}
