/*
 * Reads one page of invite candidates. The "_links" then "next" then "href" string becomes
 * nextLink, and each object in "_embedded" then "items" becomes an InviteId of profile id, name
 * and small avatar URL. Items without an "_embedded" object are skipped. An item is added only
 * when all three values are non-empty. The result is always an InviteCollection.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.telsavia.telsavia.data.InviteId
import java.lang.reflect.Type
import unnamed.InviteCollection
import unnamed.JsonHelper

class InviteCollectionDeserialiser: JsonDeserializer<Any?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {

        // The safe cast turns non-object input into null, which leads to an empty item list and
        // nextLink "".
        val jsonObject = json as? JsonObject

        // get next link
        val next = jsonObject?.getAsJsonObject("_links")?.getAsJsonObject("next")?.get("href")
        // A next href that is missing or not a string, such as a number, gives "".
        val nextLink = if (next is JsonPrimitive && next.isString) next.asString else ""

        // get invites
        val itemsArray = jsonObject?.let { it.getAsJsonObject("_embedded")?.getAsJsonArray("items") }
        val items = mutableListOf<InviteId>()

        // parse invites
        itemsArray?.let { array ->
            for (item in array) {
                if (item is JsonObject) {
                    val username = JsonHelper.getString(item, "name")
                    val embedded = item.getAsJsonObject("_embedded")
                    if (embedded != null) {
                        // The avatar URL comes from the item's own "_embedded" then "avatar" then
                        // "smallImageUrl".
                        val smallImageUrl = JsonHelper.getString(embedded.getAsJsonObject("avatar"), "smallImageUrl")
                        // profileId is the self href after "/profiles/", e.g. "/profiles/abc"
                        // gives "abc"; hrefs of 10 characters or fewer, or without "/profiles/", give "".
                        val profileId = JsonHelper.getSelfHref(JsonHelper.getLinks(item)).let { url ->
                            if (url.length > "/profiles/".length && url.contains("/profiles/")) {
                                // indexOf finds the first "/profiles/", so
                                // "/a/profiles/b/profiles/c" gives "b/profiles/c". trim only
                                // strips surrounding whitespace.
                                val partialUrl = url.substring(url.indexOf("/profiles/")+"/profiles/".length)
                                partialUrl.trim()
                            } else ""
                        }
                        // An item missing any one of name, profile id or avatar URL is left out,
                        // so the page can hold fewer invites than items.
                        if (username!!.isNotEmpty() && profileId!!.isNotEmpty() && smallImageUrl!!.isNotEmpty()) {
                            items.add(InviteId(profileId, username, smallImageUrl))
                        }
                    }
                }
            }
        }

        // return collection
        return InviteCollection(items = items.toList(), nextLink = nextLink)
    }
}
