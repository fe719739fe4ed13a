package com.telsavia.telsavia.data

/**
 * @property request the request
 * @property wake The newly created [Wake].
 * @property savedCard The saved [Card], if any.
 */
class CreateWakeResult(val request: CreateWake?, val wake: Wake, var savedCard: Card?=null, var savedMultipleCards: SavedCardsSummary?=null)
{
	val cardToSave: Card? get() = request?.card

	val cardIdsToSave: List<String>? get() = request?.cardIds

	/**
	 * Without a request, the title is an empty string and the card fields are null.
	 */
	val title get() = request?.title ?: ""
}
