/*
 * One call with caller headers and a caller-given address, typed to return MinimumVersionResponse.
 */
package com.telsavia.telsavia.network.api

import unnamed.d95
import unnamed.h95
import unnamed.MinimumVersionResponse
import unnamed.s75
import unnamed.w95

interface ForceUpdateService {
    @d95
    fun getMinimumSupportedVersion(
        @h95 headers: Map<String, String>,
        @w95 url: String
    ): s75<MinimumVersionResponse>
}
