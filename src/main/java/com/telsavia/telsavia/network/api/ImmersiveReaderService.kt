package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.ImmersiveReaderContent
import unnamed.d95
import unnamed.ImmersiveReaderTokenResponse
import unnamed.r95
import unnamed.s75

interface ImmersiveReaderService {
    /**
     * Token and article content come from separate calls with fixed paths.
     */
    @d95("cognitive-services")
    fun getImmersiveReaderToken(): s75<ImmersiveReaderTokenResponse>

    /**
     * The article address goes as the r95 value "url", not in the path.
     */
    @d95("article")
    fun getImmersiveReaderContent(@r95("url") url: String): s75<ImmersiveReaderContent>
}
