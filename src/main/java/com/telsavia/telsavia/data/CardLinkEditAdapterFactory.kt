/*
 * Copies and converts CardLinkEditAdapter values only for LINK, TWITTER, YOUTUBE and VIMEO cards,
 * and returns null for any other type.
 */
package com.telsavia.telsavia.data

class CardLinkEditAdapterFactory : CopyAndResponseHandler<CardLinkEditAdapter, SavedCard> {
    override fun deepCopy(original: CardLinkEditAdapter): CardLinkEditAdapter? {
        // The copy wraps a deep copy of the CardEdit and leaves wakeCardCount at its default of
        // -1.
        return when (original.adaptee.type) {
            Card.Type.LINK,
            Card.Type.TWITTER,
            Card.Type.YOUTUBE,
            Card.Type.VIMEO -> CardLinkEditAdapter(original.adaptee.deepCopy() as CardEdit)
            else -> null
        }
    }

    override fun convertResponse(original: CardLinkEditAdapter, response: SavedCard): CardLinkEditAdapter? {
        val card = response.card
        // A response applies only when its card id matches the adapter's identifier; the resulting
        // adapter carries the response's card count.
        if (original.identifier == card.id) {
            return when (card.type) {
                Card.Type.LINK,
                Card.Type.TWITTER,
                Card.Type.YOUTUBE,
                Card.Type.VIMEO -> CardEditImpl(card)
                else -> null
            }?.let {
                CardLinkEditAdapter(it, response.cardCount)
            }
        }

        return null
    }
}
