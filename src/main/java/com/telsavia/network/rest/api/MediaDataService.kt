/*
 * Starts a media upload with a PUT to upload/new that carries the collection id as a query value
 * and the file as the raw request body.
 */
package com.telsavia.network.rest.api

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import unnamed.MediaUploadResponse
import retrofit2.http.PUT
import retrofit2.http.Query
import okhttp3.RequestBody

interface MediaDataService {

    @PUT("upload/new")
    suspend fun createUpload(@Query ("collectionId") collectionId: String, @Body body: RequestBody?, @HeaderMap headers: Map<String, String?>?): MediaUploadResponse
}
