package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Username
import retrofit2.http.GET as d95
import retrofit2.http.Path as q95
import retrofit2.Call as s75

interface UsernameService {
    /**
     * {handle} is filled by name from the q95 argument.
     */
    @d95("usernames/{handle}")
    fun getUsername(@q95("handle") handle: String): s75<Username>
}
