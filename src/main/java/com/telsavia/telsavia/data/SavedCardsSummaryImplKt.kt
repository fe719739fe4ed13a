/*
 * Reads a Parcel list into a new mutable list of cards, using Card's class loader to resolve the
 * element classes.
 */
package com.telsavia.telsavia.data

import android.os.Parcel

internal fun Parcel.extractCards(): List<Card> {
    val cards = mutableListOf<Card>()
    readList(cards, Card::class.java.classLoader)
    return cards
}
