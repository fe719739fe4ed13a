/*
 * Nests the copy data one level down, under a data field.
 */
package com.telsavia.network.rest.responses.media

data class GetCopiesForMediaResult(
    val data: GetCopiesForMediaData
)
