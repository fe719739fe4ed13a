package com.telsavia.network.rest.api

import unnamed.MediaType
import unnamed.SafeRequestExecutor

/**
 * Each call runs through requestRunner.resolveResult, tagged with MediaService's class and a short
 * id for that method.
 */
class SafeMediaService(
    private val requestRunner: SafeRequestExecutor,
    private val mediaService: MediaServiceImpl
) : MediaService {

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
     * The body lambda, length, media type and file name are handed to the wrapped service
     * unchanged.
     */
    override suspend fun uploadMedia(
        itemId: String,
        body: () -> Unit,
        length: Long,
        mediaType: MediaType,
        fileName: String
    ) = requestRunner.resolveResult(
        serviceClass = MediaService::class.java,
        serviceFunctionShortId = "uM",
        function = {
            mediaService.uploadMedia(itemId, body, length, mediaType, fileName)
        }
    )
}
