/*
 * Wraps a MediaService so each of its three calls is routed through
 * SafeRequestExecutor.resolveResult instead of being invoked directly. Each override passes the
 * MediaService interface class, a short id that differs per method, and a lambda that makes the
 * same call with the same arguments on the wrapped MediaServiceImpl. The return type of each
 * method is whatever resolveResult returns.
 */
package com.telsavia.network.rest.api

import java.io.InputStream
import unnamed.SafeRequestExecutor
import unnamed.UploadProgressListener

/**
 * Implementing MediaService itself lets callers typed against that interface receive this wrapper.
 */
internal class SafeMediaService(
    private val requestRunner: SafeRequestExecutor,
    private val mediaService: MediaServiceImpl
) : MediaService {

    /**
     * The wrapped call sits inside a lambda, so it runs only when the executor invokes it, not
     * while the arguments are being built.
     */
    override suspend fun itemMediaHasCopies(itemId: String) =
        requestRunner.resolveResult(
            serviceClass = MediaService::class.java,
            serviceFunctionShortId = "iMhC",
            function = {
                mediaService.itemMediaHasCopies(itemId)
            }
        )

    override suspend fun getQuota(accountId: String) =
        requestRunner.resolveResult(
            serviceClass = MediaService::class.java,
            serviceFunctionShortId = "gQ",
            function = {
                mediaService.getQuota(accountId)
            }
        )

    /**
     * The file, length, progress listener and token are handed to the wrapped service unchanged.
     */
    override suspend fun uploadMedia(
        itemId: String,
        body: (() -> InputStream)?,
        length: Long,
        listener: UploadProgressListener?,
        accessToken: String?
    ) = requestRunner.resolveResult(
        serviceClass = MediaService::class.java,
        serviceFunctionShortId = "uM",
        function = {
            mediaService.uploadMedia(itemId, body, length, listener, accessToken)
        }
    )
}
