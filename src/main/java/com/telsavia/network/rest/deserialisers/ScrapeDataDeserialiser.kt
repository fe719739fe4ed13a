package com.telsavia.network.rest.deserialisers

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext as DeserializationContext
import com.google.gson.JsonDeserializer as ValueDeserializer
import com.google.gson.JsonElement as JsonElement2
import com.google.gson.JsonObject as ConfigNode
import com.google.gson.JsonNull
import unnamed.ScrapeData

/**
 * Returns null only when the input is not an object node.
 */
class ScrapeDataDeserialiser : ValueDeserializer<Any?> {
    override fun deserialize(json: JsonElement2?, type: Type?, context: DeserializationContext?): Any? {
        val jsonObject = json as? ConfigNode
        if (jsonObject != null) {
            // When the node is a JsonNull, every property reads as null.
            val isEmpty = (jsonObject as Any) is JsonNull
            val stringProperty =
                { name: String -> if (isEmpty) null else jsonObject.getStringProperty(name) }
            // Title falls back to an empty string, while description and image stay nullable.
            val title = stringProperty("title") ?: ""
            val description = stringProperty("description")
            val image = stringProperty("image")
            // The raw node text is kept alongside the parsed fields.
            return ScrapeData(title, description, image, null, jsonObject.toString(), null as String?)
        } else {
            return null
        }
    }
}
