package com.telsavia.network.rest.api

import com.telsavia.commons.data.ImmersiveReaderContent
import unnamed.GET
import unnamed.Query

interface ImmersiveReaderContentService {

    /**
     * The article address goes in the url query parameter, not in the path.
     */
    @GET("article")
    suspend fun getArticle(@Query("url") url: String): ImmersiveReaderContent
}
