/*
 * Tags each list row with a Type, so that headers, empty rows, wakes and footers can be told
 * apart.
 */
package com.telsavia.telsavia.data

interface WakeItem {
    val type: Type

    enum class Type {
        HEADER,
        EMPTY,
        WAKE,
        FOOTER
    }
}
