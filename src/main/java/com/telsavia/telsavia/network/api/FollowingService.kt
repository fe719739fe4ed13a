/*
 * getFollowing builds its path from a profile id, whose q95 name matches {profile-id}, while
 * getMoreFollowing takes a ready address instead. Both are typed to return
 * MappedPagedResponse<String, Profile>.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Profile
import unnamed.d95
import unnamed.q95
import unnamed.s75
import unnamed.MappedPagedResponse
import unnamed.w95

interface FollowingService {
    @d95("profiles/{profile-id}/follows")
    fun getFollowing(
        @q95("profile-id") profileId: String
    ): s75<MappedPagedResponse<String, Profile>>

    @d95
    fun getMoreFollowing(
        @w95 moreUrl: String
    ): s75<MappedPagedResponse<String, Profile>>
}
