package com.telsavia.network.rest.deserialisers

import com.telsavia.network.rest.responses.SelfResponse

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext as DeserializationContext
import com.google.gson.JsonDeserializer as ValueDeserializer
import com.google.gson.JsonElement as JsonElement2
import com.google.gson.JsonObject as ConfigNode

class SelfDeserialiser : ValueDeserializer<Any?> {
    override fun deserialize(json: JsonElement2?, type: Type?, context: DeserializationContext?): Any? {
        val meta = json?.asJsonObject
        // Reads "self" from the links node when one is found, otherwise from the top-level node.
        val links = links(meta)
        return (links ?: meta).getStringProperty("self").let {
            // An empty "self" value gives null rather than a SelfResponse.
            if (it.isNotEmpty()) SelfResponse(it)
            else null
        }
    }
}
