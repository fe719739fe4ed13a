package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The text of a search field. Once typing has paused for 500 ms, debouncedText takes the text and
 * onQuery is told it.
 */
@OptIn(FlowPreview::class)
class SearchQueryState(private val onQuery: (String) -> Unit, scope: CoroutineScope) {
    val text = MutableStateFlow("")

    val debouncedText: StateFlow<String> = text.debounce(500).stateIn(scope, SharingStarted.Eagerly, "")

    init {
        debouncedText.drop(1).onEach { onQuery(it) }.launchIn(scope)
    }

    fun update(newText: String) {
        text.value = newText
    }

    /** Empties the field, so that no search runs for what it held. */
    fun clear() = update("")

    /** Starts the query over, as a new search would. */
    fun invalidate() = update("")
}
