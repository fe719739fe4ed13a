/*
 * Holds a delta's insert text and attribute map as read from JSON, and converts them into a
 * TextDelta.
 */
package unnamed

import kotlinx.serialization.SerialName

import com.telsavia.commons.data.TextDelta

class TextDeltaJson {

    @SerialName("insert")
    private var insert: String? = null

    @SerialName("attributes")
    private var attributes: Map<String, Any>? = null

    fun toTextDelta(): TextDelta? {
        // Gives null when insert is missing; missing attributes become an empty map.
        return insert?.let { TextDelta(it, attributes ?: emptyMap()) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextDeltaJson) return false

        if (insert != other.insert) return false
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for null, so either field may be absent without
        // throwing.
        var result = insert.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextDeltaFromJava(insert=$insert, attributes=$attributes)"
    }

}
