package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.ImageInfo
import unnamed.d95
import unnamed.s75
import unnamed.w95

interface ImageInfoService {
    /**
     * The target comes only from imageInfoUrl.
     */
    @d95
    fun getImageInfo(@w95 imageInfoUrl: String): s75<ImageInfo>
}
