/*
 * Reads one page of cards from a JSON response. The next-page href comes from _links.next, and
 * each object under _embedded.items (or _embedded.cards) is parsed by a single CardDeserialiser
 * built once per collection deserialiser. Cards that fail to parse are dropped from the page. A
 * missing _embedded object yields a CardPage with null cards but the same next link.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.telsavia.telsavia.data.Card
import unnamed.CardPage
import java.lang.reflect.Type

class CardCollectionDeserialiser(
        generateTrashUrl: Boolean = false,
        private val createNullItems: Boolean = false
) : JsonDeserializer<CardPage?> {

    private val cardDeserialiser: CardDeserialiser = CardDeserialiser(generateTrashUrl)

    fun parsePage(element: JsonElement?): CardPage {

        val rootObject = element?.asJsonObject

        val links = rootObject?.getAsJsonObject("_links")
        val next = links?.getAsJsonObject("next")
        val href = next?.get("href")
        // nextLink is empty whenever _links, next or a string href is missing.
        val nextLink = if(href is JsonPrimitive
                && href.isString) {
            href.asString
        } else {
            ""
        }

        return rootObject?.getAsJsonObject("_embedded")?.let { root ->
            val cards: JsonArray? = root.getAsJsonArray("items") ?: root.getAsJsonArray("cards")
            CardPage(parseCards(cards).filterNotNull().toMutableList(), nextLink)
        } ?: CardPage(null, nextLink)
    }

    fun parseCards(itemArray: JsonArray?): List<Card?> {

        val list: MutableList<Card?> = ArrayList()

        itemArray?.forEach { card ->
            if (card is JsonObject) {
                list.add(cardDeserialiser.parseCard(card))
            }
        }

        // Only an array that is present but has zero elements gets the single null placeholder.
        // Non-object elements are skipped, and objects that fail to parse already added null
        // entries.
        if (list.isEmpty()) {
            if (createNullItems && itemArray != null && itemArray.size() == 0) {
                list.add(null)
            }
        }

        return list
    }

    override fun deserialize(element: JsonElement?, type: Type?, ctx: JsonDeserializationContext?): CardPage? =
            parsePage(element)
}
