/*
 * Holds the description text carried by an activity's content metadata.
 */
package com.telsavia.network.rest.responses.classroom

data class ActivityContentMetadataTrpc(
    val description: String,
)
