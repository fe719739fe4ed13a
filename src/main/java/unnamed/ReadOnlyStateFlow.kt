package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A state flow that its observers only read: the view models' read-only face of a MutableStateFlow. */
typealias ReadOnlyStateFlow<T> = StateFlow<T>

fun <T> ReadOnlyStateFlow(source: MutableStateFlow<T>): StateFlow<T> = source.asStateFlow()
