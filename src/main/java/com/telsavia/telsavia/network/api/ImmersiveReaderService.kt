package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.ImmersiveReaderContent
import retrofit2.http.GET
import com.telsavia.network.rest.responses.ImmersiveReaderTokenResponse
import retrofit2.http.Query
import retrofit2.Call

interface ImmersiveReaderService {
    /**
     * Token and article content come from separate calls with fixed paths.
     */
    @GET("cognitive-services")
    fun getImmersiveReaderToken(): Call<ImmersiveReaderTokenResponse>

    /**
     * The article address goes as the Query value "url", not in the path.
     */
    @GET("article")
    fun getImmersiveReaderContent(@Query("url") url: String): Call<ImmersiveReaderContent>
}
