package com.telsavia.network.rest.api

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import unnamed.ImageBody
import unnamed.SaveImageResult
import unnamed.bw8

interface SaveImageService {

    @bw8
    suspend fun saveImage(@HeaderMap headers: Map<String, String>, @Url uploadUrl: String, @Body image: ImageBody): SaveImageResult

}
