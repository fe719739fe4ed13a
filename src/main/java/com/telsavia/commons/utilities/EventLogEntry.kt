/*
 * Records a log entry by timestamp and label index. Its five string fields are always empty, so
 * equality, hashing and toString in effect differ only by timestamp and labelIndex.
 */
package com.telsavia.commons.utilities


class EventLogEntry(val timestamp: Long, val labelIndex: Int) {

    val key = ""
    val subKey = ""
    val label = ""
    val message = ""
    val thread = ""

    override fun equals(other: Any?): Boolean {

        if (this === other)
            return true

        if (other !is EventLogEntry)
            return false

        if (key != other.key)
            return false

        if (subKey != other.subKey)
            return false

        if (timestamp != other.timestamp)
            return false

        if (labelIndex != other.labelIndex)
            return false

        if (label != other.label)
            return false

        if (message != other.message)
            return false

        if (thread != other.thread)
            return false

        return true
    }

    override fun hashCode(): Int {

        // Each field is added and then multiplied by 31, and thread is added last without a
        // multiply. For timestamp 1 and labelIndex 2 with the empty strings: 0, 0, 31, (31+2)·31 =
        // 1023, 31713, 983103, and the result is 983103.
        var hashCodeValue = key.hashCode() * 31
        hashCodeValue = (hashCodeValue + subKey.hashCode()) * 31
        hashCodeValue = (hashCodeValue + timestamp.hashCode()) * 31
        hashCodeValue = (hashCodeValue + labelIndex) * 31
        hashCodeValue = (hashCodeValue + label.hashCode()) * 31
        hashCodeValue = (hashCodeValue + message.hashCode()) * 31

        return thread.hashCode() + hashCodeValue
    }
    override fun toString(): String {
        return "EventLogEntry(key=$key, subKey=$subKey, timestamp=$timestamp, labelIndex=$labelIndex, label=$label, message=$message, thread=$thread)"
    }

    companion object {
        /**
         * Any other entry built with timestamp 0 and labelIndex 0 compares equal to EMPTY.
         */
        @JvmField
        val EMPTY = EventLogEntry(0, 0)
    }
}
