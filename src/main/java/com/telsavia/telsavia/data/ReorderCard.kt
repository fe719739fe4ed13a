/*
 * Describes moving a card from startPos to endPos.
 */
package com.telsavia.telsavia.data

interface ReorderCard {
    val startPos: Int
    val endPos: Int
}
