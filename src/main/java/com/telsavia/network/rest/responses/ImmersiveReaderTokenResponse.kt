/*
 * Maps the JSON key aadToken to a nullable, reassignable token property.
 */
package com.telsavia.network.rest.responses

import com.google.gson.annotations.SerializedName

data class ImmersiveReaderTokenResponse(
        @SerializedName("aadToken") var token: String?
)
