/*
 * Gson deserializer that wraps a JSON object's "token" string in an AccessTokenResponse. It yields
 * null when the token is empty.
 */
package com.telsavia.network.rest.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.network.rest.responses.AccessTokenResponse
import java.lang.reflect.Type

internal class AccessTokenDeserialiser : JsonDeserializer<AccessTokenResponse?> {

    override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext?): AccessTokenResponse? {
        if (jsonElement is JsonObject) {
            val accessToken = jsonElement.getStringProperty("token")
            return if (accessToken.isNotEmpty()) {
                AccessTokenResponse(accessToken)
            } else null
        } else {
            // Arrays, primitives, JSON null and a null element all end here with no response.
            return null
        }
    }

}
