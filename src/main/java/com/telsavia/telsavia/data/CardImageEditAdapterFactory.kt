/*
 * Builds a new adapter from a save response, and copies adapters. Both work only for IMAGE cards,
 * and any other case returns null.
 */
package com.telsavia.telsavia.data

class CardImageEditAdapterFactory : CopyAndResponseHandler<CardImageEditAdapter, SavedCard> {

    override fun convertResponse(original: CardImageEditAdapter, response: SavedCard):
            CardImageEditAdapter? = when {
        // A response is accepted only if it carries the same card id as the original and the card
        // is an IMAGE card.
        original.identifier == response.card.id && response.card.type == Card.Type.IMAGE ->
            CardImageEditAdapter(CardEditImpl(response.card), response.cardCount)
        else -> null
    }

    override fun deepCopy(original: CardImageEditAdapter): CardImageEditAdapter? =
        when (original.adaptee.type) {
            // The copy does not carry over wakeCardCount, so it falls back to -1.
            Card.Type.IMAGE -> CardImageEditAdapter(original.adaptee.deepCopy() as CardEdit)
            else -> null
        }
}
