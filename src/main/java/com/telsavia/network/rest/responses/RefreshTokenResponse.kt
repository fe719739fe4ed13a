/*
 * Token response using snake_case keys; expires_in is typed as a String, so callers must parse it
 * before doing any time arithmetic.
 */
package com.telsavia.network.rest.responses

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("id_token") val idToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("expires_in") val expiresIn: String,
    @SerializedName("user_id") val userId: String
)
