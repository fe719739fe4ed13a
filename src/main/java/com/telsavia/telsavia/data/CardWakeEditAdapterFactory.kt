/*
 * Copies wake-card adapters and rebuilds them from SavedCard responses. It rejects, by returning
 * null, any card whose type is not WAKE, and any response whose card id differs from the original.
 */
package com.telsavia.telsavia.data

import unnamed.AppComponent

class CardWakeEditAdapterFactory : CopyAndResponseHandler<CardWakeEditAdapter, SavedCard>
{
	override fun deepCopy(original: CardWakeEditAdapter): CardWakeEditAdapter?
	{
		// The return inside let exits deepCopy itself with null. The copy falls back to a
		// parentWakeCardCount of -1.
		return CardWakeEditAdapter(original.adaptee.let{ if(it.type != Card.Type.WAKE) return null else it.deepCopy() as CardEdit })
	}

	override fun convertResponse(original: CardWakeEditAdapter, response: SavedCard): CardWakeEditAdapter?
	{
		val card = response.card
		// The check needs both a matching id and the WAKE type. Only then is the count taken from
		// response.cardCount.
		return if(original.identifier != card.id || response.card.type != Card.Type.WAKE) null
		           else CardWakeEditAdapter(CardEditImpl(card), response.cardCount)
	}

	override suspend fun additionalProcessing(adapter: CardWakeEditAdapter, accountManager: AppComponent)
	{
		super.additionalProcessing(adapter, accountManager)
	}
}
