package unnamed

import com.telsavia.commons.data.Preference

/** Room DAO of preference_table: the app's settings, by key. */
interface PreferenceDao {
    /** Inserts the preference, replacing a stored one with the same key. */
    suspend fun insertPreference(preference: Preference)

    suspend fun getPreference(key: String): Preference?

    suspend fun deleteAll()
}
