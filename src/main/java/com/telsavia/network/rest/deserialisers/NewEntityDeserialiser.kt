/*
 * Builds a NewEntityResponse from a JSON reply and logs both the raw element and any id it reads.
 * An object with an "id" member gives a response holding that id as a string. Any other input
 * gives a response whose id is null.
 */
package com.telsavia.network.rest.deserialisers

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import unnamed.ErrorLog
import unnamed.NewEntityResponse

class NewEntityDeserialiser(private val log: ErrorLog) : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        log.logInfo("upload/new deserialize $json")
        // The as? cast yields null for null or non-object input, which sends it to the else
        // branch.
        val jsonObject = json as? JsonObject
        if (jsonObject != null && jsonObject.has("id")) {
            val id = jsonObject["id"].asString
            log.logInfo("upload/new deserialize $id")
            return NewEntityResponse(id)
        } else {
            return NewEntityResponse(null)
        }
    }
}
