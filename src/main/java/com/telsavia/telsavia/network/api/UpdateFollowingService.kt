package com.telsavia.telsavia.network.api

import retrofit2.http.PUT
import com.telsavia.network.rest.responses.FollowingResponse as FollowUpdateResponse
import retrofit2.Call
import retrofit2.http.Url
import retrofit2.http.DELETE

interface UpdateFollowingService {
    /**
     * Stopping uses DELETE and starting uses PUT. Both answer with FollowUpdateResponse.
     */
    @DELETE
    fun stopFollowing(
        @Url stopFollowingUrl: String
    ): Call<FollowUpdateResponse>

    @PUT
    fun startFollowing(
        @Url startFollowingUrl: String
    ): Call<FollowUpdateResponse>
}
