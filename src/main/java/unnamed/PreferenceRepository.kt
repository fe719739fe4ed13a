/*
 * Wraps the DAO as a string store keyed by name. getValue yields null when no Preference is found,
 * and setValue passes insertPreference a new Preference whose value may be null.
 */
package unnamed

import com.telsavia.commons.data.Preference

class PreferenceRepository(
    private val dao: PreferenceDao,
) {
    suspend fun getValue(key: String): String? {
        val preference = dao.getPreference(key)
        return preference?.value
    }

    suspend fun setValue(key: String, value: String?) {
        val preference = Preference(key, value)
        dao.insertPreference(preference)
    }
}
