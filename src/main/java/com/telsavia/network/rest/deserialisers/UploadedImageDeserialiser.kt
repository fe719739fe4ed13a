package com.telsavia.network.rest.deserialisers

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import unnamed.UploadedImageResponse

class UploadedImageDeserialiser : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        // Input that is not an object gives null. An object always yields an UploadedImageResponse, even
        // when its id is empty.
        return json?.takeIf { it is JsonObject }?.asJsonObject?.let {
            it.getStringProperty("id").let {
                UploadedImageResponse(
                    id = it
                )
            }
        }
    }
}
