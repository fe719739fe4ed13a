package com.telsavia.telsavia.network.api

import retrofit2.http.PUT as n95
import com.telsavia.network.rest.responses.FollowingResponse
import retrofit2.Call as s75
import retrofit2.http.Url as w95
import retrofit2.http.DELETE as z85

interface UpdateFollowingService {
    /**
     * Stopping uses z85 and starting uses n95. Both answer with FollowingResponse.
     */
    @z85
    fun stopFollowing(
        @w95 stopFollowingUrl: String
    ): s75<FollowingResponse>

    @n95
    fun startFollowing(
        @w95 startFollowingUrl: String
    ): s75<FollowingResponse>
}
