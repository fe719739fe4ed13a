package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.ImmersiveReaderContent
import retrofit2.http.GET as d95
import com.telsavia.network.rest.responses.ImmersiveReaderTokenResponse
import retrofit2.http.Query as r95
import retrofit2.Call as s75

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
