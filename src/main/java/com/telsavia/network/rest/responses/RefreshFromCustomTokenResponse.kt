/*
 * Token response using snake_case keys that holds the token type, an id token and an access token.
 */
package com.telsavia.network.rest.responses

import com.google.gson.annotations.SerializedName

data class RefreshFromCustomTokenResponse(
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("id_token") val idToken: String,
    @SerializedName("access_token") val accessToken: String
)
