/*
 * Builds a Username from a JSON object by reading its username field and the href of its profile
 * link, then taking the profile id from the text that follows /profiles/. It returns null unless
 * all three values are non-empty, and also when the input is not an object.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.telsavia.data.Username
import java.lang.reflect.Type
import unnamed.JsonUtils

class UsernameDeserialiser : JsonDeserializer<Username?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Username? {
        if (json is JsonObject) {
            val profile = JsonUtils.getLinkHref(JsonUtils.getLinks(json), "profile")
            // "/profiles/" is 10 characters long, so an href ending in /profiles/42 yields "42".
            // The length check rules out hrefs too short to carry an id.
            val profileId = profile?.takeIf { it.length > 10 && it.contains("/profiles/") }
                    ?.let { it.substring(it.indexOf("/profiles/") + 10) }
                    ?.let { it.trim() }
                    ?: ""
            val username = JsonUtils.getString(json, "username")
            return if (profileId.isNotEmpty() && username.isNotEmpty() && !profile.isNullOrEmpty()) Username(profileId, profile, username) else null
        }
        return null
    }
}
