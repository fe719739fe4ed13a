/*
 * Wraps any item with a mutable isSelected flag that is false unless given.
 */
package com.telsavia.telsavia.data

data class Selectable<out T>(
    val item: T,
    var isSelected: Boolean = false
)
