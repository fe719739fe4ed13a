/*
 * Keeps the set of connected networks in a state flow, seeded with the active network when the
 * object is built. The object registers itself for default-network changes in that same step. Each
 * time a network becomes available, the web, API and CDN availability flags are set back to true.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NetworkStateCallback(
        context: Context,
        scope: CoroutineScope,
        val state: ServerAvailabilityTracker
) : ConnectivityManager.NetworkCallback(), NetworkCallbackState {

    val networks = (ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager)
            .run {
                MutableStateFlow(activeNetwork?.let { setOf(it) } ?: setOf())
                        .also { registerDefaultNetworkCallback(this@NetworkStateCallback) }
            }

    override fun onAvailable(network: Network) {
        state.webAvailable.update { true }
        state.apiAvailable.update { true }
        state.cdnAvailable.update { true }
        networks.update { it + network }
    }

    override fun onLost(network: Network) {
        networks.update { it - network }
    }

    override fun onUnavailable() {
        // Unavailable clears the whole set rather than removing one network.
        networks.update { setOf() }
    }

}
