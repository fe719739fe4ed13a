/*
 * Groups the edit-mode and wake-type enums under one namespace object.
 */
package com.telsavia.telsavia.data

object WakeUi {
    enum class EditMode {
        NONE, OWN_IN_GROUP, ANONYMOUS_ALL, ALL
    }

    enum class Type {
        OWN, ANONYMOUS_OWN, GROUP, ANONYMOUS_GROUP, CARD, OTHER, UNKNOWN
    }
}
