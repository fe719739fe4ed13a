/*
 * Retrofit calls that each return Call<ImageInfo> for a caller-given address. checkImageReady GETs
 * it, saveImage POSTs a raw body with caller headers, and saveCropCoordinates PUTs an
 * ImageCropRequest.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.ImageInfo
import retrofit2.http.GET
import okhttp3.RequestBody
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.Call
import retrofit2.http.Url
import retrofit2.http.Body
import com.telsavia.network.rest.requests.ImageCropRequest

interface SaveImageService {
    @GET
    fun checkImageReady(
        @Url imageUrl: String
    ): Call<ImageInfo>

    /**
     * A RequestBody bypasses the converter and is sent with its own media type, so the caller must
     * build it fully.
     */
    @POST
    fun saveImage(
        @HeaderMap headers: Map<String, String>,
        @Url saveImageUrl: String,
        @Body saveImageRequest: RequestBody
    ): Call<ImageInfo>

    @PUT
    fun saveCropCoordinates(
        @Url editImageUrl: String,
        @Body saveImageRequest: ImageCropRequest
    ): Call<ImageInfo>
}
