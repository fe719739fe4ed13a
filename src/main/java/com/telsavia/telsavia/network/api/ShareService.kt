package com.telsavia.telsavia.network.api

import unnamed.d95
import unnamed.s75
import unnamed.w95
import unnamed.ShareableUrlResponse

interface ShareService {
    /**
     * The target comes only from the url argument.
     */
    @d95
    fun getShareableWakeUrl(
        @w95 getShareableWakeUrl: String
    ): s75<ShareableUrlResponse>
}
