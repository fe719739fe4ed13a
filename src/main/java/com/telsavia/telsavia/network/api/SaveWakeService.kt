/*
 * One n95 call that sends a SaveWakeRequest to a caller address and is typed to return Wake.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Wake
import unnamed.SaveWakeRequest
import unnamed.n95
import unnamed.s75
import unnamed.w95
import unnamed.y85

interface SaveWakeService {
    @n95
    fun saveWake(
        @w95 saveWakeUrl: String,
        @y85 saveWakeRequest: SaveWakeRequest
    ): s75<Wake>
}
