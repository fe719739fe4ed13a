/*
 * Turns a JSON object's "url" string into a ShareLink. A non-object input, or a url that is
 * absent, not a string, or empty, gives null instead.
 */
package com.telsavia.telsavia.network.deserialisers

import java.lang.reflect.Type

import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.JsonPrimitive
import unnamed.ShareLink

class ShareDeserialiser : JsonDeserializer<ShareLink> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ShareLink? {
        if (json !is JsonObject)
            return null

        val throwaway = json.asJsonObject

        // only a string primitive counts as a url
        val urlElem = throwaway.get("url")
        var url = ""
        if (urlElem is JsonPrimitive) {
            val primitive = urlElem.asJsonPrimitive
            if (primitive.value is String)
                url = primitive.asString
        }

        // An empty url is treated like a missing one, so callers never receive a ShareLink with an
        // empty address.
        return if (url.isNotEmpty())
            ShareLink(url)
        else
            null
    }
}
