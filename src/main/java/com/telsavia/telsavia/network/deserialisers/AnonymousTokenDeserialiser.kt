/*
 * Turns a JSON object that holds a "token" string into an AnonymousToken. The token is split on
 * dots, and its middle segment is decoded as URL-safe Base64 and read by Gson as a TokenPayload.
 * The profile path in that payload yields the profile id. The result is null unless the token, the
 * profile and the derived id are all non-empty.
 */
package com.telsavia.telsavia.network.deserialisers

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import unnamed.AnonymousToken
import unnamed.GsonHolder
import java.lang.reflect.Type

class AnonymousTokenDeserialiser : JsonDeserializer<AnonymousToken?> {

    @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        ctx: JsonDeserializationContext?
    ): AnonymousToken? {

        var result: AnonymousToken? = null

        if (element is JsonObject) {

            var token = ""

            element.get("token")?.let { tokenElement ->
                if (tokenElement is JsonPrimitive && tokenElement.isString) {
                    token = tokenElement.asString
                }
            }

            if (token.isNotEmpty()) {

                // Only a token with exactly three dot-separated segments is decoded. Any other
                // segment count leaves payload null, so the result stays null.
                val payload: TokenPayload? = token.split("\\.".toRegex()).let {
                    if (it.size != 3) {
                        null
                    } else {
                        Base64.decode(it[1], Base64.URL_SAFE).toString(Charsets.UTF_8).let { json ->
                            GsonHolder.gson.fromJson(json, TokenPayload::class.java)
                        }
                    }
                }

                payload?.let {
                    val profile = payload.profile
                    val profileId = payload.profileId

                    // A token whose profile has no "/profiles/" segment gets an empty profileId
                    // and is rejected here.
                    if (!profile.isNullOrEmpty() && profileId.isNotEmpty()) {
                        result = AnonymousToken(token, profileId, profile)
                    }
                }
            }
        }

        return result
    }

    class TokenPayload {
        @SerializedName("profile")
        var profile: String? = null

        /**
         * The id is the text after the first "/profiles/", trimmed, so "a/profiles/ b " gives "b".
         * A profile of 10 characters or fewer (the marker's own length) or one without the marker
         * gives "". The value is computed lazily on first access, after Gson has filled profile.
         */
        val profileId: String by lazy {
            profile?.let { p ->
                if(p.length > 10 && p.contains("/profiles/")) {
                    val index: Int = p.indexOf("/profiles/")
                    val id = p.substring( index + 10 )
                    id.trim()
                } else {
                    ""
                }
            } ?: ""
        }
    }
}
