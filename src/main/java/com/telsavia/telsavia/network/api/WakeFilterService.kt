/*
 * getWakes sends a WakeFilterRequest to a caller address and is typed to return
 * FilterResponse<Wake>; it takes no header map.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Wake
import unnamed.WakeFilterRequest
import unnamed.m95
import unnamed.FilterResponse
import unnamed.s75
import unnamed.w95
import unnamed.y85

interface WakeFilterService {
    @m95
    fun getWakes(
        @w95 url: String,
        @y85 body: WakeFilterRequest
    ): s75<FilterResponse<Wake>>
}
