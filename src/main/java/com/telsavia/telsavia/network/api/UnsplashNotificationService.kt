package com.telsavia.telsavia.network.api

import retrofit2.http.HeaderMap as h95
import okhttp3.ResponseBody as ls3
import retrofit2.http.PUT as n95
import retrofit2.Call as s75
import retrofit2.http.Url as w95

interface UnsplashNotificationService {
    /**
     * Headers and url come from the caller. The answer is ls3.
     */
    @n95
    fun notifyDownload(
        @h95 headers: Map<String, String>,
        @w95 notificationUrl: String
    ): s75<ls3>
}
