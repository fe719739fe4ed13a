/*
 * Builds an overlay through the factory and reports its starting size. It refreshes the overlay on
 * each emission of updates, in a job launched in the same scope. Inside snapshotFlow it reapplies
 * the five states to the overlay and reports the size again when it changes. overlay.b() runs when
 * collection ends or is cancelled.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun viewAnimation(
    factory: t59,
    options: ul7,
    view: View,
    converter: cf3,
    scale: Float,
    updates: d88,
    sizeListener: lub<((ln3) -> Unit)?>,
    anchorState: lub<*>,
    sourceState: lub<*>,
    targetState: lub<*>,
    boundsState: g88,
    visibleState: lub<*>
): suspend CoroutineScope.() -> Unit = {
    val overlay = factory.b(options, view, converter, scale) as u59
    var previousSize = overlay.c().also { size ->
        sizeListener.value?.invoke(converter.n(j95.k(size)))
    }

    updates.onEach { overlay.refresh() }.launchIn(this)

    try {
        // Restarted whenever any of the states read here changes.
        snapshotFlow {
            overlay.update(anchorState.value, sourceState.value, targetState.value, boundsState, visibleState.value)
            val size = overlay.c()
            // Skips the listener when the size is unchanged, so reruns caused by other state
            // changes report nothing new.
            if (size != previousSize) {
                previousSize = size
                sizeListener.value?.invoke(converter.n(j95.k(size)))
            }
        }.collect()
    } finally {
        overlay.b()
    }
}
