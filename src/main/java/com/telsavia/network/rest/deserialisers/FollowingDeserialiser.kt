/*
 * Gson deserializer that derives two flags from a HAL links node and wraps them in a
 * FollowingResponse. It always returns a response, never null.
 */
package com.telsavia.network.rest.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.telsavia.network.rest.responses.FollowingResponse
import java.lang.reflect.Type

internal class FollowingDeserialiser : JsonDeserializer<FollowingResponse?> {

    override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext): FollowingResponse? {
        // asJsonObject throws for a non-object element; only a null element leaves json null.
        val json = jsonElement?.asJsonObject
        val linksNode = links(json)
        // following is true when the self href is not empty. The href is read from the links node,
        // or from the object itself when links() returns null.
        val following = "" != (links(json) ?: json).getLinkHref("self")
        // canFollow is true only when the follow href is the empty string.
        val canFollow = "" == linksNode.getLinkHref("follow")

        return FollowingResponse(following, canFollow)
    }

}
