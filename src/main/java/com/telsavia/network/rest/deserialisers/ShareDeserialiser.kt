/*
 * Wraps the "url" string of a JSON object in a ShareResponse.
 */
package com.telsavia.network.rest.deserialisers

import com.telsavia.network.rest.responses.ShareResponse

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ShareDeserialiser : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        val jsonObject = json as? JsonObject

        // Null input, non-object input and an empty url all give null, so there is no
        // ShareResponse without a usable url.
        return if (jsonObject != null) {
            val url = jsonObject.getStringProperty("url")

            if (url.isNotEmpty()) {
                ShareResponse(url)
            } else {
                null
            }
        } else {
            null
        }
    }
}
