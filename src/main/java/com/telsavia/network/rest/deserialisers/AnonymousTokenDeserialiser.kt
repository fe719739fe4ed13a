/*
 * Gson deserializer that reads "token" as a three-part, dot-separated token and decodes the middle
 * part to find a profile id. The URL-safe characters '-' and '_' are mapped back to '+' and '/'
 * before Base64 decoding, and the decoded text is parsed as LoginBody. The result carries the raw
 * token and the id. It is null for a non-object, an empty token, a token that does not split into
 * exactly three parts, or an empty id.
 */
package com.telsavia.network.rest.deserialisers

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.telsavia.network.rest.responses.AnonymousTokenResponse
import java.lang.reflect.Type
import unnamed.GsonProvider

internal class AnonymousTokenDeserialiser : JsonDeserializer<AnonymousTokenResponse?> {

    override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext?): AnonymousTokenResponse? {
        if (jsonElement is JsonObject) {
            val anonymousToken = jsonElement.getStringProperty("token")
            return if (anonymousToken.isNotEmpty()) {
                // Splits on literal dots, so "a.b.c" gives three parts and only part 1, "b", is
                // decoded.
                val bodyEncoded = anonymousToken.split("\\.".toRegex())
                val loginBody = if (bodyEncoded.size == 3)
                    GsonProvider.gson.fromJson(String(Base64.decode(bodyEncoded[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT)), LoginBody::class.java)
                else null
                if (loginBody !== null && loginBody.profileId.isNotEmpty()) {
                    AnonymousTokenResponse(anonymousToken, loginBody.profileId)
                } else null
            } else null
        } else {
            return null
        }
    }

    /**
     * Only the "profile" field of the decoded body is mapped; other fields are ignored.
     */
    class LoginBody {
        @SerializedName("profile")
        var profileUrl: String? = null

        /**
         * Computed once, on first read, from the profileUrl value that Gson has already filled in.
         */
        val profileId: String by lazy {
            atompub_getProfileId(profileUrl)
        }
    }

}
