package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The Remote Config values that the network calls read. */
class RemoteConfigSource(private val remoteConfig: FirebaseRemoteConfig) {
    /** The key that the token swap and refresh endpoints take as their key parameter. */
    val webApiKey: Lazy<String> = lazy { remoteConfig.getString("web_api_key") }
}
