package com.telsavia.network.rest.deserialisers

import com.telsavia.network.rest.responses.ShareResponse

import java.lang.reflect.Type

import unnamed.ConfigNode
import unnamed.DeserializationContext
import unnamed.JsonElement2
import unnamed.TypeCheckerContext
import unnamed.ValueDeserializer

/**
 * Yields a ShareResponse only for an object node with a non-empty "url". Any other input gives
 * null.
 */
class ShareDeserialiser : ValueDeserializer {
    override fun deserialize(json: JsonElement2?, type: Type?, context: DeserializationContext?): Any? {
        val jsonObject = json as? ConfigNode

        return if (jsonObject != null) {
            val url = TypeCheckerContext.stringProperty(jsonObject, "url")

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
