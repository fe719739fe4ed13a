/*
 * Declares a read-only Card together with an integer cardCount.
 */
package com.telsavia.telsavia.data

interface SavedCard {
    val card: Card
    val cardCount: Int
}
