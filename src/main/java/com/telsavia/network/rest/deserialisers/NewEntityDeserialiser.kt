package com.telsavia.network.rest.deserialisers

import java.lang.reflect.Type

import unnamed.ConfigNode
import unnamed.DeserializationContext
import unnamed.JsonElement2
import unnamed.Logger
import unnamed.NewEntityResponse
import unnamed.ValueDeserializer

/**
 * Always returns a NewEntityResponse, never null. Input that is not an object, or has no "id" key,
 * gives one with a null id.
 */
class NewEntityDeserialiser(private val log: Logger) : ValueDeserializer {
    override fun deserialize(json: JsonElement2?, type: Type?, context: DeserializationContext?): Any? {
        // Logs the raw payload before any checks, so malformed input still shows up.
        log.d("???", "upload/new", "deserialize $json")
        val jsonObject = json as? ConfigNode
        if (jsonObject != null && jsonObject.members.containsKey("id")) {
            val id = jsonObject["id"].asString()
            log.d("???", "upload/new", "deserialize $id")
            return NewEntityResponse(id)
        } else {
            return NewEntityResponse(null)
        }
    }
}
