/*
 * Response with an access token and a profile id, both read from camelCase keys.
 */
package com.telsavia.network.rest.responses

import com.google.gson.annotations.SerializedName

class AnonymousTokenResponse(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("profileId") val profileId: String
)
