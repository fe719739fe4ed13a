package com.telsavia.network.rest.deserialisers

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext as DeserializationContext
import com.google.gson.JsonDeserializer as ValueDeserializer
import com.google.gson.JsonElement as JsonElement2
import com.google.gson.JsonObject as ConfigNode
import unnamed.UploadedImageResponse

class UploadedImageDeserialiser : ValueDeserializer<Any?> {
    override fun deserialize(json: JsonElement2?, type: Type?, context: DeserializationContext?): Any? {
        // Input that is not an object gives null. An object always yields an UploadedImageResponse, even
        // when its id is empty.
        return json?.takeIf { it is ConfigNode }?.asJsonObject?.let {
            it.getStringProperty("id").let {
                UploadedImageResponse(
                    id = it
                )
            }
        }
    }
}
