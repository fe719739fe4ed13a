package unnamed

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.text.DateFormat
import java.util.Date

/**
 * A JSON object of a drawing draft, read into maps and lists: the typed getters answer null for a
 * missing key or a value of another type.
 */
class ArgumentMap(private val fields: Map<String, Any?>) : Map<String, Any?> by fields {
    fun getString(key: String) = fields[key] as? String

    fun getLong(key: String) = (fields[key] as? Number)?.toLong()

    fun getFloat(key: String) = (fields[key] as? Number)?.toFloat()

    fun getMap(key: String) = fields[key] as? ArgumentMap

    fun getObject(key: String) = getMap(key)

    companion object {
        /** The JSON [text] as ArgumentMap, ArgumentList, String, Double and Boolean values; throws for text that is not JSON. */
        @JvmStatic
        fun parse(text: String): Any? = read(JsonParser.parseString(text))

        private fun read(element: JsonElement): Any? = when {
            element.isJsonObject -> ArgumentMap(element.asJsonObject.entrySet().associate { it.key to read(it.value) })
            element.isJsonArray -> ArgumentList(element.asJsonArray.map { read(it) })
            element.isJsonNull -> null
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isNumber -> element.asDouble
            else -> element.asString
        }
    }
}

/** A JSON array of a drawing draft. */
class ArgumentList<T>(private val values: List<T>) : List<T> by values

/** A stored drawing draft: its id, when it was saved, and its whole JSON. */
class DraftEntry(@JvmField val id: String, @JvmField val timestamp: Long, @JvmField val data: ArgumentMap)

/**
 * A draft as the drafts panel lists it (LoadDraftsAction reads it from its stored JSON): its id, its cover, when it was
 * saved, its viewport and its actions (oldest first); its title is that time.
 */
class DraftsState(
    @JvmField val id: String, @JvmField val image: Bitmap, @JvmField val timestamp: Long,
    @JvmField val viewport: ViewportTransform, @JvmField val actions: List<EditAction>,
) {
    val title: String get() = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(timestamp))
}

/** A draft as the drafts list shows it, selected or not. */
data class DraftListItem(@JvmField val draft: DraftsState, @JvmField val selected: Boolean)

/** A yes/no state of a screen, as a value of its own (a new one is a new event even when equal in value). */
class BooleanState(@JvmField val value: Boolean)
