/*
 * One call taking headers, a caller-built path string under w95 and a JoinWakeRequest, typed to
 * return JoinWakeResponse.
 */
package com.telsavia.telsavia.network.api

import unnamed.h95
import unnamed.m95
import unnamed.s75
import unnamed.JoinWakeResponse
import unnamed.JoinWakeRequest
import unnamed.w95
import unnamed.y85

interface JoinWakeService {
    @m95
    fun join(
        @h95 headers: Map<String, String>,
        @w95 joinWakePath: String,
        @y85 joinWakeRequest: JoinWakeRequest
    ): s75<JoinWakeResponse>
}
