/*
 * Fetches article content for a page address, which is sent as the url query parameter of a GET.
 */
package com.telsavia.network.rest.api

import com.telsavia.commons.data.ImmersiveReaderContent
import retrofit2.http.GET
import retrofit2.http.Query

interface ImmersiveReaderContentService {

    @GET("article")
    suspend fun getArticle(@Query("url") url: String): ImmersiveReaderContent
}
