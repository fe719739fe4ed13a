package com.telsavia.network.rest.deserialisers

import java.lang.reflect.Type

import unnamed.ConfigNode
import unnamed.DeserializationContext
import unnamed.JsonElement2
import unnamed.JsonNull
import unnamed.ScrapeData
import unnamed.TypeCheckerContext
import unnamed.ValueDeserializer

/**
 * Returns null only when the input is not an object node.
 */
class ScrapeDataDeserialiser : ValueDeserializer {
    override fun deserialize(json: JsonElement2?, type: Type?, context: DeserializationContext?): Any? {
        val jsonObject = json as? ConfigNode
        if (jsonObject != null) {
            // When the node is a JsonNull, every property reads as null.
            val isEmpty = (jsonObject as Any) is JsonNull
            val stringProperty =
                { name: String -> if (isEmpty) null else TypeCheckerContext.stringProperty(jsonObject, name) }
            // Title falls back to an empty string, while description and image stay nullable.
            val title = stringProperty("title") ?: ""
            val description = stringProperty("description")
            val image = stringProperty("image")
            // The raw node text is kept alongside the parsed fields.
            return ScrapeData(title, description, image, null, jsonObject.toString())
        } else {
            return null
        }
    }
}
