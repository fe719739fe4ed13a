package com.telsavia.telsavia.network.api

import unnamed.h95
import unnamed.ls3
import unnamed.n95
import unnamed.s75
import unnamed.w95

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
