package com.telsavia.network.rest.deserialisers

import com.telsavia.network.rest.responses.SelfResponse

import java.lang.reflect.Type

import unnamed.DeserializationContext
import unnamed.JsonElement2
import unnamed.TypeCheckerContext
import unnamed.ValueDeserializer

class SelfDeserialiser : ValueDeserializer {
    override fun deserialize(json: JsonElement2?, type: Type?, context: DeserializationContext?): Any? {
        val meta = json?.asConfigNode()
        // Reads "self" from the links node when one is found, otherwise from the top-level node.
        val links = TypeCheckerContext.links(meta)
        return TypeCheckerContext.optStringProperty(links ?: meta, "self").let {
            // An empty "self" value gives null rather than a SelfResponse.
            if (it.isNotEmpty()) SelfResponse(it)
            else null
        }
    }
}
