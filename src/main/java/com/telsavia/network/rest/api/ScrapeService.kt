/*
 * Retrofit GET to an endpoint given on each call, sending the page to scrape as the "url" query
 * parameter.
 */
package com.telsavia.network.rest.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.ScrapeData

interface ScrapeService {

    @GET
    suspend fun scrape(@Url url: String, @Query("url") urlToScrape: String): ScrapeData

}
