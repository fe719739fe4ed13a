/*
 * createWake uses the fixed path collections with headers and a CreateWakeRequest, while getWake
 * reads from a caller address. Both are typed to return Wake.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Wake
import unnamed.d95
import unnamed.h95
import unnamed.CreateWakeRequest
import unnamed.m95
import unnamed.s75
import unnamed.w95
import unnamed.y85

interface WakeService {
    @m95("collections")
    fun createWake(
        @h95 headers: Map<String, String>,
        @y85 wake: CreateWakeRequest
    ): s75<Wake>

    @d95
    fun getWake(
        @w95 getWakeUrl: String
    ): s75<Wake>
}
