/*
 * Turns a JSON object into a JoinWakeImpl holding its "target" link. It returns null when the
 * input is not an object, or when the target is missing, is not a string, or is empty.
 */
package com.telsavia.telsavia.network.deserialisers

import java.lang.reflect.Type

import unnamed.JoinWakeImpl
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.JsonPrimitive

class JoinWakeDeserialiser : JsonDeserializer<JoinWakeImpl> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): JoinWakeImpl? {
        if (json !is JsonObject)
            return null
        val throwaway = json.asJsonObject

        // only a string primitive counts as a target link
        val targetElem = throwaway.get("target")
        var targetLink = ""
        if (targetElem is JsonPrimitive) {
            val primitive = targetElem.asJsonPrimitive
            if (primitive.value is String)
                targetLink = primitive.asString
        }

        // An empty string, whether it was sent or is left over from the default above, means there
        // is no usable link, so nothing is built.
        if (targetLink.isEmpty())
            return null

        return JoinWakeImpl(targetLink)
    }
}
