/*
 * getWakes takes headers and a caller address and is typed to return PagedResponse<Wake>.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Wake
import unnamed.d95
import unnamed.h95
import unnamed.s75
import unnamed.PagedResponse
import unnamed.w95

interface WakeCollectionService {
    @d95
    fun getWakes(
        @h95 headers: Map<String, String>,
        @w95 url: String
    ): s75<PagedResponse<Wake>>
}
