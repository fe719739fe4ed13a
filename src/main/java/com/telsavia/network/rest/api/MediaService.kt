/*
 * Media operations with untyped results. The upload takes a function that opens the file stream
 * rather than an open stream, together with its length and an optional progress listener.
 */
package com.telsavia.network.rest.api

import unnamed.UploadProgressListener
import java.io.InputStream

interface MediaService {
    suspend fun itemMediaHasCopies(uid: String): Any
    suspend fun getQuota(contentId: String): Any
    suspend fun uploadMedia(
        uid: String,
        file: (() -> InputStream)?,
        length: Long,
        listener: UploadProgressListener?,
        accessToken: String?
    ): Any
}
