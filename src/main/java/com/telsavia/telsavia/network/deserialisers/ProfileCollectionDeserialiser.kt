/*
 * Reads one page of profiles. The "_links.next.href" string becomes the next-page link, and each
 * object in "_embedded.items" goes through ProfileDeserialiser. Anything absent or of the wrong
 * type falls back to an empty link or an empty list, so deserialize returns a Page even for
 * non-object input.
 */
package com.telsavia.telsavia.network.deserialisers

import com.telsavia.telsavia.data.Profile

import java.lang.reflect.Type

import unnamed.JsonArray
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.JsonPrimitive
import unnamed.Page

class ProfileCollectionDeserialiser : JsonDeserializer<Page<Profile>> {

    /**
     * A single ProfileDeserialiser is kept and reused for every item on every page.
     */
    val profileDeserialiser = ProfileDeserialiser()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Page<Profile> {
        // An empty string stands for no next page, for example when "next" is absent from
        // "_links".
        val linkLink = if (json is JsonObject) {
            val throwaway = json.asJsonObject
            val linksElem = throwaway.getAsJsonObject("_links")
            val nextLinkElem = linksElem?.getAsJsonObject("next")
            val linkPrim = nextLinkElem?.get("href")
            if (linkPrim is JsonPrimitive && linkPrim.asJsonPrimitive.value is String) {
                linkPrim.asJsonPrimitive.asString
            } else {
                ""
            }
        } else {
            ""
        }

        val items = if (json is JsonObject) {
            val throwaway = json.asJsonObject
            val embeddedElem = throwaway.getAsJsonObject("_embedded")
            val itemsObj: JsonArray? = embeddedElem?.getAsJsonArray("items")
            // filterNotNull drops the items that parseProfile rejected, so a page may hold fewer
            // profiles than the array had entries.
            itemsObj?.let { parseProfiles(it).filterNotNull() } ?: emptyList()
        } else {
            emptyList()
        }

        return Page(items, linkLink)
    }

    /**
     * Non-object entries are skipped here. Objects that fail to parse stay in the list as nulls
     * for the caller to filter out.
     */
    fun parseProfiles(itemArray: JsonArray): List<Profile?> {
        val profiles = mutableListOf<Profile?>()
        itemArray.forEach { elem ->
            if (elem is JsonObject) {
                val parsed = profileDeserialiser.parseProfile(elem)
                profiles.add(parsed)
            }
        }
        return profiles.toList()
    }
}
