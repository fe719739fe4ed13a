package com.telsavia.network.rest.api

import unnamed.Body
import unnamed.HeaderMap
import unnamed.MediaUploadResponse
import unnamed.PUT
import unnamed.Query
import unnamed.RequestBody

interface MediaDataService {

    /**
     * Uses PUT. The collection id goes in the query string and the file goes in the body.
     */
    @PUT("upload/new")
    suspend fun createUpload(@Query ("collectionId") collectionId: String, @Body body: RequestBody?, @HeaderMap headers: Map<String, String?>?): MediaUploadResponse
}
