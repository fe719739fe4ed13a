/*
 * Reads the "self" string from the object that links(meta) returns, or from the top-level object
 * when that call gives null. A non-empty value is wrapped in a SelfResponse, and an empty value
 * gives null.
 */
package com.telsavia.network.rest.deserialisers

import com.telsavia.network.rest.responses.SelfResponse

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class SelfDeserialiser : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        val meta = json?.asJsonObject
        val links = links(meta)
        return (links ?: meta).getStringProperty("self").let {
            if (it.isNotEmpty()) SelfResponse(it)
            else null
        }
    }
}
