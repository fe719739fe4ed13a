package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.telsavia.telsavia.data.ProfileImpl
import java.lang.reflect.Type
import unnamed.FollowingCollection
import unnamed.JsonHelper

class FollowingCollectionDeserialiser: JsonDeserializer<Any?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {

        val jsonObject = json?.asJsonObject

        // get next link
        val nextLink = jsonObject?.getAsJsonObject("_links")?.getAsJsonObject("next")?.get("href").let {
            // A missing or non-string next href becomes "", so nextLink is never null.
            if (it is JsonPrimitive && it.isString) it.asString else ""
        }

        // get follows
        val itemsArray = jsonObject?.getAsJsonObject("_embedded")?.getAsJsonArray("items")
        // Keyed by follow id, so a repeated follow id replaces the earlier profile.
        val parsedItems = mutableMapOf<String, ProfileImpl>()

        // parse follows
        itemsArray?.let { array ->
            for (item in array) {
                if (item is JsonObject) {
                    // get the follow id and use it as the map key
                    val followId = JsonHelper.getHref(JsonHelper.getLinks(item), "follow")

                    // get the profile data and create a profile impl
                    val summary = item.getAsJsonObject("summary")
                    val name = JsonHelper.getString(summary, "name")
                    val handle = JsonHelper.getString(summary, "handle")
                    val url = JsonHelper.getString(summary, "url")

                    var profileId = ""
                    // profileId is the url after "/profiles/", e.g. "/profiles/abc" gives "abc"; a
                    // null url, one of 10 characters or fewer or one without "/profiles/" leaves it "".
                    if (url != null && url.length > "/profiles/".length && url.contains("/profiles/")) {
                        val partialUrl = url.substring(url.indexOf("/profiles/")+"/profiles/".length)
                        profileId = partialUrl.trim()
                    }
                    parsedItems[followId] = ProfileImpl(name = name, handle = handle, profileId = profileId, followId = followId)
                }
            }
        }

        // return collection
        return FollowingCollection(items = parsedItems, nextLink = nextLink)
    }
}
