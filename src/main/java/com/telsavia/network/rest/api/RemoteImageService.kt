package com.telsavia.network.rest.api

import unnamed.GET
import unnamed.HeaderMap
import unnamed.Response
import unnamed.ResponseBody
import unnamed.Url

interface RemoteImageService {

    /**
     * The full image URL replaces the base URL, and the body comes back unparsed.
     */
    @GET
    suspend fun getRemoteImage(@HeaderMap headers: Map<String, String>, @Url imageUrl: String): Response<ResponseBody>
}
