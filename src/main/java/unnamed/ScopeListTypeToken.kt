/*
 * Keeps the full List<TextDeltaJson> type, which erasure would lose, so Gson can deserialize JSON
 * arrays into it.
 */
package unnamed

import com.google.gson.reflect.TypeToken

final class ScopeListTypeToken : TypeToken<List<TextDeltaJson>>()
