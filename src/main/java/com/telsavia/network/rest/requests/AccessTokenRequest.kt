/*
 * Request body carrying a single token, serialized by Gson under "token".
 */
package com.telsavia.network.rest.requests

import com.google.gson.annotations.SerializedName

class AccessTokenRequest(
    @SerializedName("token")
    val token: String,
)
