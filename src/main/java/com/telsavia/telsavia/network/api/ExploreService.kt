/*
 * Two calls that take a header map and are typed to return PagedResponse<Wake>. getTopPicks uses
 * the fixed path collections/picks.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Wake
import unnamed.d95
import unnamed.h95
import unnamed.s75
import unnamed.PagedResponse
import unnamed.w95

interface ExploreService {
    /**
     * Has no path of its own, so the caller passes the full address of the next page.
     */
    @d95
    fun getMoreTopPicks(
        @h95 headers: Map<String, String>,
        @w95 moreUrl: String
    ): s75<PagedResponse<Wake>>

    @d95("collections/picks")
    fun getTopPicks(
        @h95 headers: Map<String, String>
    ): s75<PagedResponse<Wake>>
}
