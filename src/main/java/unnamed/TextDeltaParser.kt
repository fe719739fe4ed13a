/*
 * Turns a JSON text delta into TextDelta items. The input may be a bare array or an object with an
 * "ops" array; that array is re-serialized and decoded by Gson into TextDeltaJson records. Entries
 * that convert to null are dropped, and null, blank or unparseable input yields an empty list.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.telsavia.commons.data.TextDelta
import com.telsavia.telsavia.ui.component.textdelta.TextDeltaListDeserializer

object TextDeltaParser {
  /**
   * The custom deserializer is registered for TextDelta, while the list below is decoded as
   * TextDeltaJson.
   */
  private val gson = GsonBuilder().apply { registerTypeAdapter(TextDelta::class.java, TextDeltaListDeserializer()) }.create()
  fun parseDelta(s: String?): List<TextDelta> {
    if (s.isNullOrBlank()) { return emptyList() }
    return try {
      val x = JsonParser.parseString(s)
      // Either an object holding the "ops" array, or the array itself.
      val jsonTree = if (x is JsonObject) { x.asJsonObject.getAsJsonArray("ops") }
        else { x.asJsonArray }
      val json: String = jsonTree.toString()
      val type = object : TypeToken<List<TextDeltaJson>>() {}.type
      @Suppress("UNCHECKED_CAST")
      val parsed = gson.fromJson<Any?>(json, type) as List<TextDeltaJson>
      parsed.mapNotNull { it.toTextDelta() }
    } catch (e: Exception) {
      // Falls back from the localized message to the plain message, then to the exception's own
      // text.
      val msg = e.localizedMessage ?: e.message ?: e.toString()
      android.util.Log.e(TextDeltaParser::class.java.simpleName, msg)

      emptyList()
    }
  }
}
