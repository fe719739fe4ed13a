/*
 * Retrofit GETs that return UnsplashCollection pages and take caller headers. latest reads one
 * fixed collection path, and search sends a text query. Both page through page and per_page query
 * values.
 */
package com.telsavia.telsavia.network.api

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.Call
import com.telsavia.network.rest.responses.UnsplashCollection

interface UnsplashService {
    /**
     * Query values are URL-encoded and appended in parameter order; for example, page 2, per_page
     * 30 and orderBy latest give ?page=2&per_page=30&order_by=latest.
     */
    @GET("unsplash/collections/317099/photos")
    fun latest(
        @HeaderMap headers: Map<String, String>,
        @Query("page") pageNumber: Int,
        @Query("per_page") paginationCount: Int,
        @Query("order_by") orderBy: String
    ): Call<UnsplashCollection>

    /**
     * page and per_page are sent as Query values, not in the path.
     */
    @GET("unsplash/search/photos")
    fun search(
        @HeaderMap headers: Map<String, String>,
        @Query("query") query: String,
        @Query("page") pageNumber: Int,
        @Query("per_page") paginationCount: Int
    ): Call<UnsplashCollection>
}
