package com.telsavia.network.rest.api

import okhttp3.RequestBody as ImageBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT as bw8
import retrofit2.http.Url
import unnamed.UploadResult

interface SaveImageService {

    @bw8
    suspend fun saveImage(@HeaderMap headers: Map<String, String>, @Url uploadUrl: String, @Body image: ImageBody): UploadResult

}
