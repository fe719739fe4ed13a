package com.telsavia.network.rest.deserialisers

import com.telsavia.network.rest.responses.ShareResponse

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext as DeserializationContext
import com.google.gson.JsonDeserializer as ValueDeserializer
import com.google.gson.JsonElement as JsonElement2
import com.google.gson.JsonObject as ConfigNode

/**
 * Yields a ShareResponse only for an object node with a non-empty "url". Any other input gives
 * null.
 */
class ShareDeserialiser : ValueDeserializer<Any?> {
    override fun deserialize(json: JsonElement2?, type: Type?, context: DeserializationContext?): Any? {
        val jsonObject = json as? ConfigNode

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
