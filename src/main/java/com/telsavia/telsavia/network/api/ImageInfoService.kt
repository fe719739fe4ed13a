package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.ImageInfo
import retrofit2.http.GET as d95
import retrofit2.Call as s75
import retrofit2.http.Url as w95

interface ImageInfoService {
    /**
     * The target comes only from imageInfoUrl.
     */
    @d95
    fun getImageInfo(@w95 imageInfoUrl: String): s75<ImageInfo>
}
