/*
 * One n95 call taking headers, a caller address and a SaveProfileRequest, typed to return
 * StatusResponse.
 */
package com.telsavia.telsavia.network.api

import unnamed.h95
import unnamed.n95
import unnamed.s75
import unnamed.w95
import unnamed.StatusResponse
import unnamed.y85
import unnamed.SaveProfileRequest

interface SaveProfileService {
    @n95
    fun saveProfile(
        @h95 headers: Map<String, String>,
        @w95 saveProfileUrl: String,
        @y85 profileRequest: SaveProfileRequest
    ): s75<StatusResponse>
}
