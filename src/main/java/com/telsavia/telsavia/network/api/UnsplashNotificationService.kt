package com.telsavia.telsavia.network.api

import retrofit2.http.HeaderMap
import okhttp3.ResponseBody
import retrofit2.http.PUT
import retrofit2.Call
import retrofit2.http.Url

interface UnsplashNotificationService {
    /**
     * Headers and url come from the caller. The answer is ResponseBody.
     */
    @PUT
    fun notifyDownload(
        @HeaderMap headers: Map<String, String>,
        @Url notificationUrl: String
    ): Call<ResponseBody>
}
