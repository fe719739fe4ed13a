package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.ImageInfo
import unnamed.d95
import unnamed.f25
import unnamed.h95
import unnamed.m95
import unnamed.n95
import unnamed.CropRequest
import unnamed.s75
import unnamed.w95
import unnamed.y85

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
        @y85 saveImageRequest: CropRequest
    ): s75<ImageInfo>
}
