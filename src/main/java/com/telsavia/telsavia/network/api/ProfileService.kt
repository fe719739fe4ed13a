package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Profile
import retrofit2.http.GET as d95
import retrofit2.http.HeaderMap as h95
import retrofit2.Call as s75
import retrofit2.http.Url as w95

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
