package com.telsavia.network.rest.api

import com.telsavia.commons.data.Profile
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.network.rest.responses.AnonymousTokenResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AnonymousService {

    /**
     * Despite its name, the map is sent as request headers, not query parameters.
     */
    @POST("auth/tokens/guest")
    suspend fun getGuestToken(@HeaderMap query: Map<String, String>): AnonymousTokenResponse

    /** Joins the collection (or space) whose invite code is [name] as the guest the token names; answers what was joined. */
    @POST("collections/join")
    suspend fun jgc(@Header("Authorization") anonymousAccessToken: String, @Query("code") name: String): TelsaviaCollection?

    /** The profile [space] as the holder of [accessToken] sees it. */
    @GET("profiles/{id}")
    suspend fun getProfile(@Header("Authorization") accessToken: String, @Path("id") space: String): Profile?

    /** Names the signed-in guest's own profile [profileId]. */
    @PUT("profiles/{id}/name")
    suspend fun setName(@Path("id") profileId: String, @Query("name") name: String): Profile?
}
