/*
 * Builds a summary of saved cards from one page. CardCollectionDeserialiser parses the page to
 * supply the first card. A separate scan of the raw "_embedded.cards" array finds the collection
 * id and card count. The scan stops at the first card whose embedded collection has a summary. If
 * no card has one, or the input is not an object, the result is null even when cards were parsed.
 */
package com.telsavia.telsavia.network.deserialisers

import com.telsavia.telsavia.data.SavedCardsSummaryImpl

import java.lang.reflect.Type

import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonHelper
import unnamed.JsonObject

class SavedCardsSummaryDeserialiser : JsonDeserializer<SavedCardsSummaryImpl> {

    /**
     * Reused across calls to parse the card page.
     */
    val cardCollectionDeserialiser = CardCollectionDeserialiser()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SavedCardsSummaryImpl? {
        var summary: SavedCardsSummaryImpl? = null

        // This is used only for firstCard. That is the first parsed card, which need not be the
        // card whose collection supplied the summary.
        val cards = cardCollectionDeserialiser.parsePage(json)
        var foundSummary = false

        val throwaway = json as? JsonObject
        if (throwaway != null) {
            val cardsElem = throwaway.getAsJsonObject("_embedded")?.getAsJsonArray("cards")

            cardsElem?.let {
                var cardData = 0
                // the first card that belongs to a collection with a summary decides the result
                while (!foundSummary && cardData < it.size()) {
                    val cardElem = it.get(cardData)

                    if (cardElem is JsonObject) {
                        val embeddedElem = cardElem.asJsonObject.getAsJsonObject("_embedded")

                        if (embeddedElem != null) {
                            val collectionElem = embeddedElem.getAsJsonObject("collection")
                            if (collectionElem != null) {
                                val linksElem = JsonHelper.getLinks(collectionElem)
                                val selfLink = JsonHelper.getLink(linksElem, "self")
                                // 13 is the length of "/collections/". A self link of 13
                                // characters or fewer cannot hold an id after it and is treated as
                                // having none.
                                val idLocation = if (selfLink == null || selfLink.length <= 13) {
                                    -1
                                } else {
                                    selfLink.indexOf("/collections/")
                                }

                                val collectionId = if (selfLink != null && idLocation != -1) {
                                    // For example, ".../collections/abc/cards" gives "abc" after
                                    // the cut at the next "/", and ".../collections/abc" gives
                                    // "abc" as it is.
                                    var id = selfLink.substring(idLocation + 13)
                                    val sep = id.indexOf("/")
                                    if (sep != -1) {
                                        id = id.substring(0, sep)
                                    }
                                    id.trim()
                                    id
                                } else {
                                    ""
                                }

                                // A collection without "summary" leaves foundSummary false, so the
                                // loop moves on and the collectionId just computed is discarded.
                                val summaryElem = collectionElem.getAsJsonObject("summary")
                                if (summaryElem != null) {
                                    val cardCount = JsonHelper.getInt(summaryElem, "cardCount")
                                    // collectionId may be empty here when the self link lacks
                                    // "/collections/".
                                    summary = SavedCardsSummaryImpl(
                                        collectionId = collectionId,
                                        firstCard = cards.items.firstOrNull(),
                                        cardCount = cardCount
                                    )
                                    foundSummary = true
                                }
                            }
                        }
                    }

                    // Non-object entries and cards without "_embedded" or "collection" fall
                    // through to here and are skipped.
                    cardData += 1
                }
            }
        }

        return summary
    }
}
