/*
 * Reads a paged profile response into a FilteredCollection of the kept profiles, the declared
 * "total", and the number of items that failed to parse. ProfileCollectionDeserialiser parses the
 * items, and null entries are removed and counted. Non-object input leaves the defaults of no
 * profiles, total 0 and filteredCount 0.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.telsavia.telsavia.data.Profile
import java.lang.reflect.Type
import unnamed.FilteredCollection

class FilteredProfileCollectionDeserialiser: JsonDeserializer<Any?> {

    private val profileCollectionDeserialiser = ProfileCollectionDeserialiser()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any {
        var profiles: List<Profile>? = null
        var total = 0
        var filteredCount = 0

        if (json is JsonObject) {
            (json.get("total") as? JsonPrimitive)?.takeIf { it.isNumber }?.let { number ->
                total = number.asInt
            } ?: run {
                // -1 stands for a "total" that is absent or not a number, as opposed to a real
                // count.
                total = -1
            }
            json.getAsJsonArray("items")?.let { items ->
                val collected = profileCollectionDeserialiser.parseProfiles(items)
                if (collected.isNotEmpty()) {
                    val count = collected.size
                    profiles = collected.filterNotNull()
                    // For example, 4 parsed entries of which 1 is null give 3 profiles and
                    // filteredCount 1.
                    filteredCount = count - profiles!!.size

                    // Only a single item that fails to parse is reported as 0 filtered. With 3
                    // items that all fail, filteredCount stays 3.
                    if (profiles!!.isEmpty() && filteredCount == 1) {
                        profiles = emptyList<Profile>()
                        // a single dropped profile is not counted as filtered
                        filteredCount = 0
                    }
                }
            }
        }

        // Falls back to an empty list when "items" is missing or parsed to an empty list.
        return FilteredCollection(profiles ?: emptyList(), total, filteredCount)
    }
}
