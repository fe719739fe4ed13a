package com.telsavia.network.rest.requests

import unnamed.SerializedName

/**
 * Sent as a single "token" field.
 */
class AccessTokenRequest(
    @SerializedName("token")
    val token: String,
)
