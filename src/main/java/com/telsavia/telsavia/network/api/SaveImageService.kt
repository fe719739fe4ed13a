package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.ImageInfo
import retrofit2.http.GET as d95
import okhttp3.RequestBody as f25
import retrofit2.http.HeaderMap as h95
import retrofit2.http.POST as m95
import retrofit2.http.PUT as n95
import com.telsavia.network.rest.requests.ImageCropRequest
import retrofit2.Call as s75
import retrofit2.http.Url as w95
import retrofit2.http.Body as y85

interface SaveImageService {
    /**
     * Takes only a url. All three calls answer with ImageInfo.
     */
    @d95
    fun checkImageReady(
        @w95 imageUrl: String
    ): s75<ImageInfo>

    /**
     * Only saveImage takes caller headers.
     */
    @m95
    fun saveImage(
        @h95 headers: Map<String, String>,
        @w95 saveImageUrl: String,
        @y85 saveImageRequest: f25
    ): s75<ImageInfo>

    @n95
    fun saveCropCoordinates(
        @w95 editImageUrl: String,
        @y85 saveImageRequest: ImageCropRequest
    ): s75<ImageInfo>
}
