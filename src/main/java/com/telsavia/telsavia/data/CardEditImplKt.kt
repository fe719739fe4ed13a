/*
 * Copies a string list into a new list, so the two lists share no storage.
 */
@file:JvmName("CardEditImplKt")

package com.telsavia.telsavia.data

fun copyStringList(strings: List<String>) : List<String> {
    val listOfStrings: MutableList<String> = ArrayList()
    listOfStrings.addAll(strings)
    return listOfStrings.toList()
}
