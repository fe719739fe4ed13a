/*
 * Wraps activity data, which stays null when the response carries none.
 */
package com.telsavia.network.rest.responses.classroom

data class ActivityResult(
    val data: ActivityTrpcData? = null,
)
