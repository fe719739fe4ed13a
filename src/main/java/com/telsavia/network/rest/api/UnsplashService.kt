/*
 * Retrofit calls for paged photo lists under relative "unsplash/" paths, with caller-supplied
 * headers on each request. page and per_page select the slice of results.
 */
package com.telsavia.network.rest.api

import com.telsavia.network.rest.responses.UnsplashCollection
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface UnsplashService {

    @GET("unsplash/search/photos")
    suspend fun searchPhotos(@HeaderMap headers: Map<String, String>, @Query("query") query: String, @Query("page") pageNumber: Int, @Query("per_page") paginationCount: Int): UnsplashCollection

    /**
     * The collection id is fixed in the path, so only paging and ordering vary per call.
     */
    @GET("unsplash/collections/317099/photos")
    suspend fun getCollectionPhotos(@HeaderMap headers: Map<String, String>, @Query("page") pageNumber: Int, @Query("per_page") paginationCount: Int, @Query("order_by") orderBy: String): UnsplashCollection

}
