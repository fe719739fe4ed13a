/*
 * Wraps a downstream collector and reshapes each value by kind before forwarding it. Kind 0
 * unwraps a DataHolder or rethrows its failure. Kind 2 checks for cancellation and then forwards
 * every value, nulls included. Every other kind drops nulls.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ConversionFlow(
    private val upstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> {
                // With kind 0, a value that is not a DataHolder fails this cast with
                // ClassCastException.
                when (val state = value as DataHolder<*>) {
                    is Success -> upstream.emit(state.value)
                    is Failure -> throw state.cause
                    is ErrorWrapper -> throw state.cause
                    is SharedInstanceHolder -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                if (value != null) upstream.emit(value)
            }
            2 -> {
                // Throws if the collecting coroutine was cancelled, so nothing is forwarded after
                // cancellation.
                currentCoroutineContext().ensureActive()
                upstream.emit(value)
            }
            else -> {
                if (value != null) upstream.emit(value)
            }
        }
    }
}
