package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** Reports the failure of a view model's work, if it failed, to the error reporter. */
fun <T> Result<T>.handleExceptionFailure(error: ErrorLog): Result<T> =
    onFailure { error.logThrowable(it.message ?: it.toString(), it) }

/** A state flow of [transform] over the latest values of two state flows, kept while [scope] lives. */
fun <A, B, R> combineStateFlows(a: StateFlow<A>, b: StateFlow<B>, scope: CoroutineScope, transform: (A, B) -> R): StateFlow<R> =
    combine(a, b, transform).stateIn(scope, SharingStarted.Eagerly, transform(a.value, b.value))
