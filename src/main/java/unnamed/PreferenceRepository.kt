package unnamed

import android.os.CancellationSignal
import com.telsavia.commons.data.Preference

class PreferenceRepository(
    private val dao: PreferenceDao,
) {
    /**
     * Returns null both when no row has the key and when the stored value is null.
     */
    suspend fun getValue(key: String): String? {
        val query = b53.r0(1, "SELECT * FROM preference_table WHERE key = ?")
        val signal: CancellationSignal = q01.h(query, 1, key)
        val preference = eee.c(dao.database, signal, PreferenceQueryCallable(dao, query, 1)) as Preference?
        return preference?.value
    }

    suspend fun setValue(key: String, value: String?) {
        val preference = Preference(key, value)
        eee.d(dao.database, DaoTask(dao, 14, preference))
    }
}
