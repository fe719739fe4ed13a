/*
 * Declares a named section with a url and a mutable count, plus operations to decrement and copy
 * it.
 */
package com.telsavia.telsavia.data

interface Section {
    val name: String
    val url: String
    var count: Int

    fun decrementCount()

    fun deepCopy(): Section
}
