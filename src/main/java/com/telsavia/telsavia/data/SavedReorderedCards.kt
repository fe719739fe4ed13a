/*
 * Pairs a wakeId with a CardList of Card values.
 */
package com.telsavia.telsavia.data

import unnamed.CardList

data class SavedReorderedCards(val wakeId: String, val cards: CardList<Card>)
