/*
 * Response holding one access token, read from the JSON key accessToken.
 */
package com.telsavia.network.rest.responses

import com.google.gson.annotations.SerializedName

class AccessTokenResponse(
    @SerializedName("accessToken") val accessToken: String
)
