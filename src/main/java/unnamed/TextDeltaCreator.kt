/*
 * Rebuilds a TextDelta from a Parcel: first the insert text, then a count, then that many
 * attribute entries, kept in read order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonPrimitive
import com.telsavia.commons.data.TextDelta

/** Reads a TextDelta back in the order TextDelta.writeToParcel writes it. */
class TextDeltaCreator : Parcelable.Creator<TextDelta> {
    override fun createFromParcel(parcel: Parcel): TextDelta {
        val insert = parcel.readString() ?: ""
        val attributes = LinkedHashMap<String, Any>()
        repeat(parcel.readInt()) {
            val key = parcel.readString() ?: ""
            // Only the header key is read as an Int, and every other value as a String. If the
            // writer used a different type for any key, every later read would go out of step.
            attributes[key] = if (key == "header") JsonPrimitive(parcel.readInt()) else JsonPrimitive(parcel.readString() ?: "")
        }
        return TextDelta(insert, attributes)
    }

    override fun newArray(size: Int): Array<TextDelta?> = arrayOfNulls(size)
}
