/*
 * Wraps the content metadata whose description becomes the activity instructions.
 */
package com.telsavia.network.rest.responses.classroom

data class ActivityContentTrpc(
    val metadata: ActivityContentMetadataTrpc,
)
