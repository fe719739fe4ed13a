/*
 * Holds one run of rich text: the inserted string plus a map of formatting attributes. Typed
 * getters read that map under fixed keys. writeToParcel flattens it in the order insert, entry
 * count, then key/value pairs. CREATOR comes from TextDeltaCreator, which reads the parcel back.
 * withInsert builds a delta with new text and the same attributes.
 */
package com.telsavia.commons.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.LogHolder
import unnamed.TextDeltaCreator
import com.google.gson.JsonPrimitive
import kotlinx.serialization.SerialName

data class TextDelta(@SerialName("insert") val insert: String, @SerialName("attributes") val attributes: Map<String, Any>) : Parcelable {

    /**
     * Only a true counts, a Boolean or a JsonPrimitive such as a parcel reads back; absent or other
     * values read false.
     */
    val isBold: Boolean
        get() = attributes[BOLD].let { it == true || (it as? JsonPrimitive)?.asBoolean == true }
    /**
     * Same true-only rule as isBold.
     */
    val isItalic: Boolean
        get() = attributes[ITALIC].let { it == true || (it as? JsonPrimitive)?.asBoolean == true }
    val isUnderline: Boolean
        get() = attributes[UNDERLINE].let { it == true || (it as? JsonPrimitive)?.asBoolean == true }

    /**
     * Null when the key is absent; a present value must be a String or the cast throws.
     */
    val link: String?
        get() = attributes[LINK] as String?
    val color: String?
        get() = attributes[COLOR] as String?

    val list: Any?
        get() = attributes[LIST]
    /**
     * Returned raw, with no cast, so callers decide the type.
     */
    val align: Any?
        get() = attributes[ALIGN]
    val header: Any?
        get() = attributes[HEADER]

    override fun describeContents() = 0

    /**
     * Example: {"header": JsonPrimitive(2), "bold": true} writes the insert, then 2, then
     * "header", 2, then "bold", "true".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(insert)
        // The count comes first so the reader knows how many key/value pairs follow.
        parcel.writeInt(attributes.size)
        attributes.entries.forEach {
            parcel.writeString(it.key)
            when (it.key) {
                // make sure to add casting for every new custom attribute here
                HEADER -> {
                    // A header value that is not a numeric JsonPrimitive is logged, and 0 is
                    // written in its place.
                    val headerValue = try {
                        (it.value as JsonPrimitive).asInt
                    } catch (e: Throwable) {
                        LogHolder.log(0, "expected a JsonPrimitive Integer " + e.localizedMessage)
                        null
                    }
                    parcel.writeInt(headerValue ?: 0)
                }
                else -> {
                    // Booleans are written as "true" or "false" and JsonPrimitives through
                    // asString. Any other value is logged and written as an empty string, so every
                    // non-header value goes into the parcel as a string.
                    val text = try {
                        val value = it.value
                        if (value is Boolean) value.toString() else (value as JsonPrimitive).asString
                    } catch (e: Throwable) {
                        LogHolder.log(0, "expected a JsonPrimitive Integer " + e.localizedMessage)
                        null
                    }
                    parcel.writeString(text ?: "")
                }
            }
        }
    }

    companion object {

        private const val BOLD = "bold"
        private const val ITALIC = "italic"
        private const val UNDERLINE = "underline"
        private const val LINK = "link"
        private const val COLOR = "color"
        private const val LIST = "list"
        private const val ALIGN = "align"
        private const val HEADER = "header"

        @JvmField
        val CREATOR = TextDeltaCreator()

        /**
         * The new delta gets a reference to the same attributes map, not a copy.
         */
        @JvmStatic
        fun withInsert(textDelta: TextDelta, insert: String) = TextDelta(insert, textDelta.attributes)
    }
}
