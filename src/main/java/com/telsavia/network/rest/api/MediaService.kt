package com.telsavia.network.rest.api

import unnamed.UploadProgressListener
import unnamed.ru4

/**
 * Every result is Any, so callers check its runtime type before use.
 */
interface MediaService {
    suspend fun itemMediaHasCopies(uid: String): Any
    suspend fun getQuota(contentId: String): Any
    suspend fun uploadMedia(
        uid: String,
        file: ru4?,
        length: Long,
        listener: UploadProgressListener?,
        accessToken: String?
    ): Any
}
