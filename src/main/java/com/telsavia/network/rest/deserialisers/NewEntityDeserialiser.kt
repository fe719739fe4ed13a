package com.telsavia.network.rest.deserialisers

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext as DeserializationContext
import com.google.gson.JsonDeserializer as ValueDeserializer
import com.google.gson.JsonElement as JsonElement2
import com.google.gson.JsonObject as ConfigNode
import unnamed.ErrorLog
import unnamed.NewEntityResponse

/**
 * Always returns a NewEntityResponse, never null. Input that is not an object, or has no "id" key,
 * gives one with a null id.
 */
class NewEntityDeserialiser(private val log: ErrorLog) : ValueDeserializer<Any?> {
    override fun deserialize(json: JsonElement2?, type: Type?, context: DeserializationContext?): Any? {
        // Logs the raw payload before any checks, so malformed input still shows up.
        log.logInfo("upload/new deserialize $json")
        val jsonObject = json as? ConfigNode
        if (jsonObject != null && jsonObject.has("id")) {
            val id = jsonObject["id"].asString
            log.logInfo("upload/new deserialize $id")
            return NewEntityResponse(id)
        } else {
            return NewEntityResponse(null)
        }
    }
}
