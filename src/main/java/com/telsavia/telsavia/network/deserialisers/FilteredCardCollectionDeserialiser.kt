/*
 * Reads a paged card response into a FilteredCollection holding the declared "total", the cards
 * that parsed, and how many items were dropped. The items go through a CardCollectionDeserialiser.
 * Null results are removed, and their count becomes filteredCount. Null input gives no cards,
 * total 0 and filteredCount 0.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.telsavia.telsavia.data.Card
import java.lang.reflect.Type
import unnamed.FilteredCollection

class FilteredCardCollectionDeserialiser: JsonDeserializer<Any?> {

    private val cardCollectionDeserialiser = CardCollectionDeserialiser(true, true)

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any {
        var cards: List<Card>? = null
        var total = 0
        var filteredCount = 0

        val jsonObject = json?.asJsonObject
        if (jsonObject != null) {
            (jsonObject.get("total") as? JsonPrimitive)?.takeIf { it.isNumber }?.let { number ->
                total = number.asInt
            } ?: run {
                // A missing or non-numeric "total" becomes -1. A total of 0 is kept only when json
                // is null.
                total = -1
            }
            jsonObject.getAsJsonArray("items")?.let { items ->

                val collected = cardCollectionDeserialiser.parseCards(items)
                if (collected.isNotEmpty()) {
                    val count = collected.size
                    cards = collected.filterNotNull()
                    // The dropped count is the parsed size minus the kept size. For example, 5
                    // items with 2 nulls give 3 cards and filteredCount 2.
                    filteredCount = count - cards!!.size

                    // Only the case of exactly one item, which was dropped, resets filteredCount
                    // to 0. Two dropped items with none kept still report 2.
                    if (cards!!.isEmpty() && filteredCount == 1) {
                        cards = emptyList<Card>()
                        // a single dropped card is not counted as filtered
                        filteredCount = 0
                    }
                }
            }
        }

        // cards is still null when "items" is absent or parseCards returned nothing, so an empty
        // list is used instead.
        return FilteredCollection(cards ?: emptyList(), total, filteredCount)
    }
}
