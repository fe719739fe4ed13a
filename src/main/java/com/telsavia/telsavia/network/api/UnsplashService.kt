package com.telsavia.telsavia.network.api

import com.telsavia.network.rest.responses.UnsplashCollection
import retrofit2.http.GET as d95
import retrofit2.http.HeaderMap as h95
import retrofit2.http.Query as r95
import retrofit2.Call as s75

interface UnsplashService {
    /**
     * The collection id is fixed in the path, so changing it means editing this string.
     */
    @d95("unsplash/collections/317099/photos")
    fun latest(
        @h95 headers: Map<String, String>,
        @r95("page") pageNumber: Int,
        @r95("per_page") paginationCount: Int,
        @r95("order_by") orderBy: String
    ): s75<UnsplashCollection>

    /**
     * page and per_page are sent as r95 values, not in the path.
     */
    @d95("unsplash/search/photos")
    fun search(
        @h95 headers: Map<String, String>,
        @r95("query") query: String,
        @r95("page") pageNumber: Int,
        @r95("per_page") paginationCount: Int
    ): s75<UnsplashCollection>
}
