/*
 * Reads a follow response's self href as the follow id, and returns a Following only when that
 * href is non-empty.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import unnamed.Following
import unnamed.JsonHelper

class FollowingDeserialiser: JsonDeserializer<Following?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Following? {
        // Gson's asJsonObject throws IllegalStateException for a non-object element.
        val jsonObject = json?.asJsonObject
        val followId = JsonHelper.getSelfHref(jsonObject)
        return if (followId.isNotEmpty()) Following(followId) else null
    }
}
