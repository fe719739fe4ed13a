package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.ui.component.screen.dev.LogViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The log page's refresh, keyed on its time: the view model filters its entries by the search text. */
class LogRefreshEffect(private val model: LogViewModel, continuation: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        model.refresh()
        return Unit
    }
}

/** The log page's list: the search field (the screen's filter reference, 4), then each entry. */
class LogListLambda(
    private val model: LogViewModel,
    private val searchText: State<String>,
    private val entries: State<List<*>>,
    kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { DevFilter("Search", searchText.value, ViewModelFilterReference(model, 4)) }
        scope.items(entries.value) { entry ->
            Text("$entry", Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Restart of the log page (6). */
class DebugScreenLambda(
    private val time: Long,
    private val model: LogViewModel?,
    private val changed: Int,
    private val defaults: Int,
    kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        LogScreens.LogScreen(time, model, composer, changed or 1, defaults)
}
