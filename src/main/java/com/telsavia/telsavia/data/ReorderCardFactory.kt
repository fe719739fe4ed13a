/*
 * Creates a ReorderCard for a move between two positions.
 */
package com.telsavia.telsavia.data

interface ReorderCardFactory {
    fun createReorderCard(startPos: Int, endPos: Int): ReorderCard
}
