package com.telsavia.telsavia.network.api

import retrofit2.http.GET as d95
import retrofit2.Call as s75
import retrofit2.http.Url as w95
import com.telsavia.network.rest.responses.ShareResponse

interface ShareService {
    /**
     * The target comes only from the url argument.
     */
    @d95
    fun getShareableWakeUrl(
        @w95 getShareableWakeUrl: String
    ): s75<ShareResponse>
}
