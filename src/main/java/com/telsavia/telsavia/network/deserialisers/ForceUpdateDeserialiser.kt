/*
 * Reads the "active" member as a JSON string and parses it as an integer for ForceUpdate, giving
 * null otherwise.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import unnamed.ForceUpdate

class ForceUpdateDeserialiser: JsonDeserializer<ForceUpdate?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ForceUpdate? {
        val jsonObject = json?.asJsonObject
        val string = (jsonObject?.get("active") as? JsonPrimitive)?.takeIf { it.isString }?.asString ?: ""
        // A numeric JSON value fails the isString check, so "active": 3 gives null, while
        // "active": "3" gives ForceUpdate(3).
        return string.toIntOrNull()?.let { ForceUpdate(it) }
    }
}
