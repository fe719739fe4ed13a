/*
 * Reads and writes analytics consent settings and sends Firebase Analytics events and user
 * properties. Each setting is read from the PreferenceRepository first; if it is absent there, it
 * is read from the "Analytics" SharedPreferences and copied into the repository. setLogEnabled and
 * setLogCanBeAllowed write to both stores and then call refreshLogState, which recomputes the
 * atomic flags and turns collection on or off. The event methods log without checking logEnabled.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class AnalyticsLogger(
    private val context: Context,
    private val viewingUser: ScopeStateHolder,
    private val dataStore: PreferenceRepository,
) {

    private val analytics: FirebaseAnalytics = Firebase.analytics
    /**
     * Created lazily under lock by getPrefs, and cleared by refreshLogState so that the next
     * getPrefs call reopens it.
     */
    private var prefs: SharedPreferences? = null
    private val lock = Any()

    /**
     * True only when "log" is stored true, "logCanBeAllowed" is true and the approval build
     * version is at least 320.
     */
    val logEnabled = AtomicBoolean(false)
    private val logAllowed = AtomicBoolean(true)
    private val logVersion = AtomicInteger(0)

    /**
     * In the repository, only the exact string "true" counts as true. On a miss, the
     * SharedPreferences value (or defValue) is copied into the repository, so later reads skip
     * SharedPreferences.
     */
    suspend fun getBooleanSetting(key: String, defValue: Boolean): Boolean {
        val value = dataStore.getValue(key)
        return if (value != null) {
            value == "true"
        } else {
            getPrefs().getBoolean(key, defValue).apply {
                dataStore.setValue(key, if (this) "true" else "false")
            }
        }
    }

    suspend fun getIntSetting(key: String): Int {
        val value = dataStore.getValue(key)
        return if (value == null) {
            // A missing key reads as 0, which is below 320, so an unset logApproveBuildVersion
            // keeps logging off.
            getPrefs().getInt(key, 0).apply {
                dataStore.setValue(key, this.toString())
            }
        } else value.toInt()
    }

    private fun getPrefs(): SharedPreferences {
        return synchronized(lock) { prefs ?: context.getSharedPreferences("Analytics", Context.MODE_PRIVATE).also { prefs = it } }
    }

    suspend fun setLogEnabled(value: Boolean) {
        // Returns early only when the value is unchanged and an approval of build 320 or later is
        // already recorded. Otherwise both stores get approval version 733, which passes the 320
        // check.
        if (value == logEnabled.get() && logVersion.get() >= 320) {
            return
        }
        getPrefs().edit {
            putBoolean("log", value)
            putInt("logApproveBuildVersion", 733)
        }
        dataStore.setValue("log", if (value) "true" else "false")
        dataStore.setValue("logApproveBuildVersion", "733")
        refreshLogState()
    }

    suspend fun setLogCanBeAllowed(value: Boolean) {
        if (value == logAllowed.get()) {
            return
        }
        getPrefs().edit {
            putBoolean("logCanBeAllowed", value)
        }
        dataStore.setValue("logCanBeAllowed", if (value) "true" else "false")
        refreshLogState()
    }

    /**
     * logAllowed and logVersion are set before logEnabled, which reads them. Example: log true,
     * allowed true and version 0 gives false.
     */
    suspend fun refreshLogState() {
        logAllowed.set(getBooleanSetting("logCanBeAllowed", true))
        logVersion.set(getIntSetting("logApproveBuildVersion"))
        // Logging only counts when it was approved by build 320 or later
        logEnabled.set(getBooleanSetting("log", false) && logAllowed.get() && logVersion.get() >= 320)
        prefs = null
        val enabled = logEnabled.get()
        var profileId: String? = null
        // When disabled, collected data is reset and profile_id is set to null. When enabled,
        // profile_id is the active space id, or null if there is none.
        if (!enabled) {
            analytics.resetAnalyticsData()
        } else {
            profileId = viewingUser.getActiveSpace()?.id
        }
        analytics.setUserProperty("profile_id", profileId)
        analytics.setAnalyticsCollectionEnabled(enabled)
    }

    /** Marks whether the signed-in person may be told apart in the analytics (a named, non-student account). */
    /** The installed version as a user property (each start: TelsaviaApplication's AnalyticsInitContinuation). */
    fun logVersion() = analytics.setUserProperty("app_version", context.packageManager.getPackageInfo(context.packageName, 0).versionName)

    fun setIdentified(identified: Boolean) = analytics.setUserProperty("identified", identified.toString())

    /**
     * Logs the contribute event only for ids that are not among the viewing user's spaces.
     */
    fun logContributeIfNeeded(id: String) {
        if (viewingUser.containsSpace(id)) {
            return
        }
        analytics.logEvent(
            "contribute",
            bundleOf(
                "category" to "share",
                "action" to "contribute"
            )
        )
    }

    fun logSimpleEvent(eventName: String) {
        analytics.logEvent(eventName, bundleOf())
    }

    fun logShareEvent(eventName: String, type: String) {
        analytics.logEvent(eventName, bundleOf("share" to type))
    }

    fun logEventBasic(eventName: String, category: String, action: String, label: String){
        logEventWithParams(eventName, category, action, label, null)
    }

    fun logEventWithParams(eventName: String, category: String, action: String, label: String, collectionId: String?) {
        analytics.logEvent(
            eventName,
            bundleOf(
                "category" to category
            ).apply {
                // category is always sent. action, label and collection_id are sent only when
                // non-empty, so logEventBasic never sends collection_id.
                if (action.isNotEmpty()) {
                    putString("action", action)
                }
                if (label.isNotEmpty()) {
                    putString("label", label)
                }
                if (!collectionId.isNullOrEmpty()) {
                    putString("collection_id", collectionId)
                }
            }
        )
    }
}
