/*
 * Holds an id token, a refresh token and an expiry string, all read from camelCase keys.
 */
package com.telsavia.network.rest.responses

import com.google.gson.annotations.SerializedName

data class SwapTokenResponse(
    @SerializedName("idToken") val idToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("expiresIn") val expiresIn: String
)
