/*
 * getFollowing takes only an address under w95 and is typed to return PagedResponse<Invite>.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Invite
import unnamed.d95
import unnamed.s75
import unnamed.PagedResponse
import unnamed.w95

interface InviteService {
    @d95
    fun getFollowing(
        @w95 nextUrl: String
    ): s75<PagedResponse<Invite>>
}
