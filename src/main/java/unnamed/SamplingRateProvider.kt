/*
 * Supplies a sampling rate from two settings sources. The primary one is built from the context,
 * and the fallback is built from app details, device info and a named preferences data store.
 */
package unnamed

import android.content.Context

class SamplingRateProvider(context: Context, applicationScope: ExecutionContext, updateScope: ExecutionContext, deviceInfoProvider: DeviceInfoSource, appDetails: AppDetails) {

    val primarySource: SettingsSource
    val fallbackSource: SettingsSource

    init {
        primarySource = PrimarySettingsSource(context)

        val mapper = SettingsMapper(appDetails, applicationScope)
        val settings = context.settingsDataStore

        fallbackSource = RemoteSettingsSource(
            updateScope,
            deviceInfoProvider,
            appDetails,
            mapper,
            settings
        )
    }

    fun getSamplingRate(): Double {
        // Example: a primary value of 1.5 fails the range check, so a fallback of 0.25 is
        // returned. If neither value is in range, the result is 1.0.
        primarySource.read()?.let { rate ->
            if (rate in 0.0..1.0) return rate
        }

        fallbackSource.read()?.let { rate ->
            if (rate in 0.0..1.0) return rate
        }

        return 1.0
    }

    suspend fun fetchSettings() {
        // These run in sequence: the fallback fetch starts only after the primary fetch returns.
        primarySource.fetch()
        fallbackSource.fetch()
    }

    companion object {
        private const val DATASTORE = "firebase_session_settings"

        val Context.settingsDataStore by PreferenceStores.named(DATASTORE)
    }
}
