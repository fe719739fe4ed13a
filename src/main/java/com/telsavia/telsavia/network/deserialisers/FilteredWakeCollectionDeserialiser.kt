/*
 * Reads a paged wake response into a FilteredCollection of the wakes that parsed, the declared
 * "total", and the count of dropped items. WakeCollectionDeserialiser parses the items, and the
 * null results are removed and counted. Non-object input returns no wakes, total 0 and
 * filteredCount 0.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.telsavia.telsavia.data.Wake
import java.lang.reflect.Type
import unnamed.FilteredCollection

class FilteredWakeCollectionDeserialiser: JsonDeserializer<Any?> {

    private val wakeCollectionDeserialiser = WakeCollectionDeserialiser()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any {
        var wakes: List<Wake>? = null
        var total = 0
        var filteredCount = 0

        if (json is JsonObject) {
            (json.get("total") as? JsonPrimitive)?.takeIf { it.isNumber }?.let { number ->
                total = number.asInt
            } ?: run {
                // A missing or non-numeric "total" is reported as -1.
                total = -1
            }
            json.getAsJsonArray("items")?.let { items ->
                val collected = wakeCollectionDeserialiser.parseWakes(items)
                if (collected.isNotEmpty()) {
                    val count = collected.size
                    wakes = collected.filterNotNull()
                    // For example, 6 parsed entries with 2 nulls give 4 wakes and filteredCount 2.
                    filteredCount = count - wakes!!.size

                    // An items array whose only entry failed is reported as unfiltered. Two or
                    // more failures with none kept keep their count.
                    if (wakes!!.isEmpty() && filteredCount == 1) {
                        wakes = emptyList<Wake>()
                        // a single dropped wake is not counted as filtered
                        filteredCount = 0
                    }
                }
            }
        }

        // wakes stays null when there is no "items" array or nothing was parsed, so an empty list
        // is used.
        return FilteredCollection(wakes ?: emptyList(), total, filteredCount)
    }
}
