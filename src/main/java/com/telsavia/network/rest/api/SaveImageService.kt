/*
 * Retrofit interface that PUTs an image body to a URL given on each call, with headers the caller
 * supplies, and returns the parsed UploadResult.
 */
package com.telsavia.network.rest.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url
import unnamed.UploadResult

interface SaveImageService {

    @PUT
    suspend fun saveImage(@HeaderMap headers: Map<String, String>, @Url uploadUrl: String, @Body image: RequestBody): UploadResult

}
