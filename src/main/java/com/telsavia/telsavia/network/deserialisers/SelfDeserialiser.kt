/*
 * Reads the self link of a JSON object through JsonHelper and wraps it in a SelfLink. An empty
 * link gives null instead.
 */
package com.telsavia.telsavia.network.deserialisers

import java.lang.reflect.Type

import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonHelper
import unnamed.SelfLink

class SelfDeserialiser : JsonDeserializer<SelfLink> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SelfLink? {
        val throwaway = json?.asJsonObject
        val profileLink = JsonHelper.getSelfLink(throwaway)

        return if (profileLink.isNotEmpty())
            SelfLink(profileLink)
        else
            null
    }
}
