/*
 * Builds each ReorderCard as a new ReorderCardImpl holding both positions.
 */
package com.telsavia.telsavia.data

class ReorderCardFactoryImpl: ReorderCardFactory {
    override fun createReorderCard(startPos: Int, endPos: Int): ReorderCard =
        ReorderCardImpl(startPos, endPos)
}
