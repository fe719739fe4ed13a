/*
 * Declares a wakeId, a list of added cards and a card count together.
 */
package com.telsavia.telsavia.data

interface SavedCardsSummary {
    val wakeId: String
    val addedCards: List<Card>
    val cardCount: Int
}
