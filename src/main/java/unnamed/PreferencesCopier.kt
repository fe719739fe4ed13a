/*
 * Copies prefs' map into a new MutablePreferences, lets block edit that copy, and returns it; a
 * prefs that is not MutablePreferences fails the cast.
 */
package unnamed

import java.util.Collections

class PreferencesCopier(
    private val block: suspend (MutablePreferences) -> Unit
) {
    suspend operator fun invoke(prefs: Preferences): MutablePreferences {
        return MutablePreferences(
            LinkedHashMap(Collections.unmodifiableMap((prefs as MutablePreferences).preferencesMap)),
            false
        ).apply {
            block(this)
        }
    }
}
