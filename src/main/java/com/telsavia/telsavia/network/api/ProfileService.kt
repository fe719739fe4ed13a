/*
 * Retrofit GET of one Profile at a caller-given address, adding each entry of the header map as a
 * request header.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Profile
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.Call
import retrofit2.http.Url

interface ProfileService {
    @GET
    fun getProfile(
        @HeaderMap headers: Map<String, String>,
        @Url profileUrl: String
    ): Call<Profile>
}
