/*
 * Retrofit GET of ImageInfo; @Url takes either a full or a relative address.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.ImageInfo
import retrofit2.http.GET
import retrofit2.Call
import retrofit2.http.Url

interface ImageInfoService {
    @GET
    fun getImageInfo(@Url imageInfoUrl: String): Call<ImageInfo>
}
