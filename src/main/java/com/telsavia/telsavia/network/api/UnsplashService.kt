package com.telsavia.telsavia.network.api

import unnamed.UnsplashPhotosResponse
import unnamed.d95
import unnamed.h95
import unnamed.r95
import unnamed.s75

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
    ): s75<UnsplashPhotosResponse>

    /**
     * page and per_page are sent as r95 values, not in the path.
     */
    @d95("unsplash/search/photos")
    fun search(
        @h95 headers: Map<String, String>,
        @r95("query") query: String,
        @r95("page") pageNumber: Int,
        @r95("per_page") paginationCount: Int
    ): s75<UnsplashPhotosResponse>
}
