package com.telsavia.telsavia.network.api

import unnamed.n95
import unnamed.FollowUpdateResponse
import unnamed.s75
import unnamed.w95
import unnamed.z85

interface UpdateFollowingService {
    /**
     * Stopping uses z85 and starting uses n95. Both answer with FollowUpdateResponse.
     */
    @z85
    fun stopFollowing(
        @w95 stopFollowingUrl: String
    ): s75<FollowUpdateResponse>

    @n95
    fun startFollowing(
        @w95 startFollowingUrl: String
    ): s75<FollowUpdateResponse>
}
