package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Username
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Call

interface UsernameService {
    /**
     * {handle} is filled by name from the Path argument.
     */
    @GET("usernames/{handle}")
    fun getUsername(@Path("handle") handle: String): Call<Username>
}
