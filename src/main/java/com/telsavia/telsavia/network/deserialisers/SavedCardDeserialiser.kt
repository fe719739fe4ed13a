/*
 * Wraps a card parsed by CardDeserialiser in a SavedCardImpl, together with its collection's card
 * count from "_embedded.collection.summary.cardCount". A missing card makes the result null. A
 * missing or non-numeric count becomes -1 while the card is kept.
 */
package com.telsavia.telsavia.network.deserialisers

import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.CardImpl
import com.telsavia.telsavia.data.SavedCardImpl

import java.lang.reflect.Type

import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.JsonPrimitive

class SavedCardDeserialiser : JsonDeserializer<SavedCardImpl> {
    val cardDeserialiser = CardDeserialiser()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SavedCardImpl? {
        val card: Card? = cardDeserialiser.parseCard(json)
        val numCards = if (json != null && json is JsonObject) {
            val embeddedElem = json.getAsJsonObject("_embedded")
            val summaryElem = embeddedElem?.getAsJsonObject("collection")?.getAsJsonObject("summary")
            val countPrim = summaryElem?.get("cardCount")

            // Any JSON number is accepted and read through asInt, so a count such as 3.0 gives 3.
            if (countPrim is JsonPrimitive && countPrim.asJsonPrimitive.value is Number) {
                countPrim.asJsonPrimitive.asInt
            } else {
                -1
            }
        } else {
            -1
        }

        // The count is passed as it is, so consumers see -1 for an unknown count.
        return card?.let { SavedCardImpl(it as CardImpl, numCards) }
    }
}
