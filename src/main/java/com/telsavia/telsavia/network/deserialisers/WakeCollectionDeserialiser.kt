/*
 * Reads a HAL-style object into a PagedCollection of Wake. The next page URL comes from
 * _links.next.href and the items from _embedded.items. Each item is parsed by one shared
 * WakeDeserialiser. Items it reports as WakeUnknown are dropped, and any input that is not an
 * object gives the no-argument PagedCollection.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeUnknown
import java.lang.reflect.Type
import unnamed.PagedCollection

class WakeCollectionDeserialiser : JsonDeserializer<PagedCollection<Wake>> {
    /**
     * One instance is created per collection deserialiser and reused for every item.
     */
    private val wakeDeserialiser = WakeDeserialiser()
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PagedCollection<Wake> {
        return when {
            // A missing _links or next link gives an empty URL, and a missing _embedded or items
            // array gives no wakes, so either part can be absent without failing.
            json is JsonObject -> json.asJsonObject.let { hal ->
                (if (hal.isJsonNull) "" else hal.getAsJsonObject("_links").linkHref("next")) to
                hal.getAsJsonObject("_embedded")?.getAsJsonArray("items").parseWakes()
            }.let{ (url, wakes) -> PagedCollection(wakes.filterNotNull(), url) }
            else -> PagedCollection()
        }
    }

    /**
     * Non-object items are removed before parsing. WakeUnknown results become null here and are
     * removed by filterNotNull in deserialize.
     */
    private fun JsonArray?.parseWakes(): List<Wake?> = when {
        this == null -> emptyList()
        else -> filter { it.isJsonObject }.map { item ->
            // request parts of item:
            wakeDeserialiser.parse(item).takeIf { it !is WakeUnknown }
        }
    }

    /**
     * Returns the href string of the named link object. A null receiver, a missing link or a
     * non-string href gives "".
     */
    private fun JsonObject?.linkHref(field: String): String {
        if (this != null && !isJsonNull) {
            val link = getAsJsonObject(field)
            if (link != null && !link.isJsonNull) {
                val href = link["href"]
                if (href != null && href.isJsonPrimitive) {
                    val linkPrim = href.asJsonPrimitive
                    if (linkPrim.isString) return linkPrim.asString
                }
            }
        }
        return ""
    }
}
