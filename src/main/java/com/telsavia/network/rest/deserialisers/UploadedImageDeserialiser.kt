package com.telsavia.network.rest.deserialisers

import java.lang.reflect.Type

import unnamed.ConfigNode
import unnamed.DeserializationContext
import unnamed.JsonElement2
import unnamed.TypeCheckerContext
import unnamed.UploadedImage
import unnamed.ValueDeserializer

class UploadedImageDeserialiser : ValueDeserializer {
    override fun deserialize(json: JsonElement2?, type: Type?, context: DeserializationContext?): Any? {
        // Input that is not an object gives null. An object always yields an UploadedImage, even
        // when its id is empty.
        return json?.takeIf { it is ConfigNode }?.asConfigNode()?.let {
            TypeCheckerContext.stringProperty(it, "id").let {
                UploadedImage(
                    id = it
                )
            }
        }
    }
}
