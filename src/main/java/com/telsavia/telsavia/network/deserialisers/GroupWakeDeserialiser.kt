/*
 * Collects the wakes found at "permitted-wakes" then "accepted", with each item's wake nested at
 * "_embedded" then "wake" and parsed by WakeDeserialiser.parse. Each level is type-checked, so a
 * missing or wrongly typed member just skips that branch or item instead of throwing. The result
 * is a list of Wake in the order of the accepted array, possibly empty, returned as Any.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import java.lang.reflect.Type

class GroupWakeDeserialiser: JsonDeserializer<Any?> {

    /**
     * One WakeDeserialiser instance, reused for every wake in the array.
     */
    private val wakeDeserialiser = WakeDeserialiser()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {

        val wakes = mutableListOf<Wake>()

        if (json is JsonObject) {
            val member = json.get("permitted-wakes")
            if (member != null && member is JsonObject) {
                val permitted = member.asJsonObject
                val accepted = permitted.get("accepted")
                if (accepted != null && accepted is JsonArray) {
                    val items = accepted.asJsonArray
                    if (items.size() > 0) {
                        for (item in items) {
                            // Items that are not objects, or that lack an object "_embedded" or
                            // "wake", are skipped without ending the loop.
                            if (item is JsonObject) {
                                val embedded = item.get("_embedded")
                                if (embedded != null && embedded is JsonObject) {
                                    val wakeElement = embedded.get("wake")
                                    if (wakeElement != null && wakeElement is JsonObject) {
                                        val wake = wakeDeserialiser.parse(wakeElement)
                                        // Only results that are WakeImpl instances are kept. A
                                        // null result or any other Wake type is dropped.
                                        if (wake is WakeImpl) {
                                            wakes.add(wake)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Non-object input, or no accepted wakes, returns an empty list rather than null.
        return wakes
    }
}
