package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Profile
import unnamed.d95
import unnamed.h95
import unnamed.s75
import unnamed.w95

interface ProfileService {
    /**
     * The caller supplies the headers and the full profile url.
     */
    @d95
    fun getProfile(
        @h95 headers: Map<String, String>,
        @w95 profileUrl: String
    ): s75<Profile>
}
