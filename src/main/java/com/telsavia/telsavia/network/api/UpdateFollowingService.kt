package com.telsavia.telsavia.network.api

import retrofit2.http.PUT
import retrofit2.Call
import retrofit2.http.Url
import retrofit2.http.DELETE
import com.telsavia.network.rest.responses.FollowingResponse

interface UpdateFollowingService {
    /**
     * Stopping uses DELETE and starting uses PUT. Both answer with FollowingResponse.
     */
    @DELETE
    fun stopFollowing(
        @Url stopFollowingUrl: String
    ): Call<FollowingResponse>

    @PUT
    fun startFollowing(
        @Url startFollowingUrl: String
    ): Call<FollowingResponse>
}
