/*
 * Gson deserializer that turns one JSON object holding an "insert" string and an optional
 * "attributes" object into a TextDelta.
 */
package com.telsavia.telsavia.ui.component.textdelta

import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonPrimitive
import com.telsavia.commons.data.TextDelta
import java.lang.reflect.Type
import java.util.LinkedHashMap

class TextDeltaListDeserializer : JsonDeserializer<TextDelta> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TextDelta {
        val obj = json?.asJsonObject
        // A null element or a missing or non-primitive insert fails with JsonParseException.
        val text = obj?.get("insert")?.takeIf { it.isJsonPrimitive }?.asString ?: throw JsonParseException(
            "missing insert key")
        // getAsJsonObject gives null when "attributes" is absent, and it throws ClassCastException
        // when the value is not an object.
        val attributesObject = obj.getAsJsonObject("attributes")
        val attributes = LinkedHashMap<String, JsonPrimitive>()
        // Only primitive values are kept, in source key order: {"bold":true,"link":{}} becomes
        // {bold=true}, and JSON null values are skipped too.
        attributesObject?.keySet()?.forEachIndexed { _, key ->
            val value = attributesObject.get(key) as? JsonPrimitive ?: return@forEachIndexed
            attributes[key!!] = value
        }
        return TextDelta(text, attributes)
    }
}
