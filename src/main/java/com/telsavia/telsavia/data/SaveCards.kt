/*
 * Pairs a wakeId string with a list of card strings.
 */
package com.telsavia.telsavia.data

data class SaveCards(val wakeId: String, val cards: List<String>)
