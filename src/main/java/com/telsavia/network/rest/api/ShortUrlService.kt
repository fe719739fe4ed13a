/*
 * Suspending GET to a URL given on each call; the Response wrapper exposes status codes instead of
 * throwing on HTTP errors.
 */
package com.telsavia.network.rest.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.ShortUrl

interface ShortUrlService {

    @GET
    suspend fun shorten(@Url url: String): Response<ShortUrl>
}
