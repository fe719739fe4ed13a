/*
 * Builds ScrapeData from the "title", "description" and "image" string members of a JSON object
 * and also passes along the object's full JSON text. Null or non-object input gives null instead
 * of a ScrapeData.
 */
package com.telsavia.network.rest.deserialisers

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonNull
import unnamed.ScrapeData

class ScrapeDataDeserialiser : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        val jsonObject = json as? JsonObject
        if (jsonObject != null) {
            val isEmpty = (jsonObject as Any) is JsonNull
            val stringProperty =
                { name: String -> if (isEmpty) null else jsonObject.getStringProperty(name) }
            // Only the title gets a default: a null lookup becomes an empty string. Description
            // and image are passed on exactly as the lookup returns them.
            val title = stringProperty("title") ?: ""
            val description = stringProperty("description")
            val image = stringProperty("image")
            return ScrapeData(title, description, image, null, jsonObject.toString(), null as String?)
        } else {
            return null
        }
    }
}
