/*
 * Builds an AuthToken from a JSON object. It reads the string "token" and hands the "profileLinks"
 * object to ProfileDeserialiser.parseProfile. Any missing, empty or rejected piece yields null
 * rather than a partial token.
 */
package com.telsavia.telsavia.network.deserialisers

import com.telsavia.telsavia.data.Profile

import java.lang.reflect.Type

import unnamed.AuthToken
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.JsonPrimitive

class LegacyTokenDeserialiser : JsonDeserializer<AuthToken> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AuthToken? {
        if (json !is JsonObject)
            return null

        val throwaway = json.asJsonObject

        // only a string primitive counts as a token
        val tokenElem = throwaway.get("token")
        var token = ""
        if (tokenElem is JsonPrimitive) {
            val primitive = tokenElem.asJsonPrimitive
            if (primitive.value is String)
                token = primitive.asString
        }

        if (token.isEmpty())
            return null

        // getAsJsonObject gives null when the key is absent, and the elvis operator then ends
        // parsing.
        val profileElem = throwaway.getAsJsonObject("profileLinks")
                ?: return null

        val profile: Profile = ProfileDeserialiser().parseProfile(profileElem)
                ?: return null
        // a profile with a handle also needs a bookmarks id
        val usable = !(profile.handle.isNotEmpty() && profile.bookmarksId.isNullOrEmpty())
        // A profile with handle "x" and a null bookmarksId gives null. A profile with an empty
        // handle passes whatever its bookmarks id is.
        return if (usable) AuthToken(token = token, profile = profile) else null
    }
}
