/*
 * Turns one contributor JSON object into a Contributor: either a bare invite built from "inviteId"
 * and "email", or one carrying a full profile parsed by the shared ProfileDeserialiser. Gson's
 * entry point marks the result as a pending invite. ContributorListDeserialiser calls
 * parseContributor directly so it can set that flag for each list. Non-object input, or a profile
 * that parses to null, yields null.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.telsavia.data.Contributor
import java.lang.reflect.Type
import unnamed.JsonHelper

class ContributorDeserialiser : JsonDeserializer<Contributor?> {

    /**
     * One ProfileDeserialiser instance, reused for every contributor this deserialiser parses.
     */
    private val profileDeserialiser = ProfileDeserialiser()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Contributor? {
        // Through the registered Gson adapter, every contributor is marked as a pending invite.
        return parseContributor(json, typeOfT, context, true)
    }

    /**
     * typeOfT and context are not read here.
     */
    fun parseContributor(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?, isPendingInvite: Boolean): Contributor? {
        var contributor: Contributor? = null
        if (json is JsonObject) {
            val inviteId = JsonHelper.getString(json, "inviteId")
            // When the object has no "profile" member, it becomes an email-only contributor.
            // Otherwise the profile is read from the object nested at "_embedded" then "profile",
            // not from the top-level "profile" member.
            if (!json.has("profile")) {
                val email = JsonHelper.getString(json, "email")
                contributor = Contributor(inviteId = inviteId, email = email, isPendingInvite = isPendingInvite)
            } else {
                val element = json.getAsJsonObject("_embedded").getAsJsonObject("profile")
                val profile = profileDeserialiser.parseProfile(element)
                // If the profile fails to parse, contributor stays null and the whole entry is
                // dropped, even though inviteId was read.
                if (profile != null) {
                    contributor = Contributor(inviteId = inviteId, profile = profile, isPendingInvite = isPendingInvite)
                }
            }
        }
        return contributor
    }
}
