/*
 * Reads one text delta object into a TextDelta: a primitive "insert" value as its text, plus the
 * optional flat "attributes" object kept as JsonPrimitives by key. Null input, or an "insert" that
 * is missing or not a primitive, yields null.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import com.telsavia.commons.data.TextDelta

class DeltaDeserializer: JsonDeserializer<TextDelta?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TextDelta? {
        // The safe call only guards against null; Gson's asJsonObject throws IllegalStateException
        // for an element that is not an object.
        val jsonObject = json?.asJsonObject
        if (jsonObject != null) {
            // Numbers and booleans are primitives too, and asString converts them, so an insert of
            // 5 becomes "5". An object insert gives null.
            val insert = jsonObject.get("insert")?.takeIf { it.isJsonPrimitive }?.asString
            if (insert != null) {
                val attributes = jsonObject.getAsJsonObject("attributes")
                val map = mutableMapOf<String, JsonPrimitive>()
                if (attributes != null) {
                    for (key in attributes?.keySet() ?: listOf()) {
                        // getAsJsonPrimitive casts the value, so an attribute that holds an
                        // object, array or JSON null throws ClassCastException.
                        val attributeValue = attributes.getAsJsonPrimitive(key)
                        map.put(key, attributeValue)
                    }
                }
                return TextDelta(insert, map)
            }
        }
        return null
    }
}
