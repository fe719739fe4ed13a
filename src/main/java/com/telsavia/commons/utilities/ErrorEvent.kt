/*
 * Holds one recorded error, with value equality and hashing over all five fields. instanceCounter
 * is a shared AtomicInteger that starts at 0 and is not used by this class itself.
 */
package com.telsavia.commons.utilities

import java.util.concurrent.atomic.AtomicInteger

class ErrorEvent(val timestamp: Long,
                 val message: String?,
                 val trace: String?,
                 val causeOf: Int?,
                 val eventIndex: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is ErrorEvent)
            return false

        if (timestamp != other.timestamp)
            return false

        if (message != other.message)
            return false

        if (trace != other.trace)
            return false

        if (causeOf != other.causeOf)
            return false

        return eventIndex == other.eventIndex
    }

    override fun hashCode(): Int {

        // Folds the fields with multiplier 31, and each null field counts as 0. For example,
        // timestamp 1 with null message, trace and cause and eventIndex 0 gives 1·31⁴ = 923521.
        var hashCode = timestamp.hashCode() * 31 + (message?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (trace?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (causeOf?.hashCode() ?: 0)
        return hashCode * 31 + eventIndex.hashCode()
    }

    override fun toString(): String {
        return "ErrorEvent(timestamp=$timestamp, message=$message, trace=$trace, causeOf=$causeOf, eventIndex=$eventIndex)"
    }

    companion object {
        @JvmField
        val instanceCounter = AtomicInteger(0)
    }
}
