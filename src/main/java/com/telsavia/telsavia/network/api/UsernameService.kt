package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Username
import unnamed.d95
import unnamed.q95
import unnamed.s75

interface UsernameService {
    /**
     * {handle} is filled by name from the q95 argument.
     */
    @d95("usernames/{handle}")
    fun getUsername(@q95("handle") handle: String): s75<Username>
}
