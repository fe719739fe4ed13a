/*
 * search takes headers, a caller address and a queryParameters map under s95, and is typed to
 * return PagedResponse<Tweet>.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Tweet
import unnamed.d95
import unnamed.h95
import unnamed.s75
import unnamed.s95
import unnamed.PagedResponse
import unnamed.w95

interface TwitterSearchService {
    @d95
    fun search(
        @h95 headers: Map<String, String>,
        @w95 searchUrl: String,
        @s95 queryParameters: Map<String, String>
    ): s75<PagedResponse<Tweet>>
}
