/*
 * Common shape of a settings entry: a fixed id and kind with editable text.
 */
package com.telsavia.telsavia.data

interface Setting {

    val id: Int
    val type: Type
    var text: String

    enum class Type {
        TEXT, SELECTABLE_TEXT, SWITCH
    }

}
