/*
 * Draws the public search screen and its list of recent searches with Compose. The screen reads
 * the view model's state flows: the typed text, the recent searches, the chosen result type and
 * the combined load state. While the field is blank it shows only the recent searches. Otherwise
 * it shows tabs, a spinner and the paged list of the chosen type. Each tap, keyboard search or
 * pick goes back to the view model. JvmName and JvmMultifileClass place these top-level functions
 * in the named JVM class, which is shared with any other file that names the same class.
 */
@file:JvmName("ScrapeScreenKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The public search: the query, the recent searches while it is empty, else the collections or
 * the profiles found. A new [requestToken] (the route's launch time) starts the search over
 * (SearchPublicContinuation).
 */
@Composable
fun SearchPublicScreen(requestToken: Long, modifier: Modifier = Modifier, viewModel: SearchPublicViewModel = viewModel()) {
    // The effect is keyed on requestToken, so recomposing with the same token leaves it running. A
    // new token cancels it and starts SearchPublicContinuation again in a fresh scope.
    LaunchedEffect(requestToken) {
        // The cast is unchecked, so the compiler does not verify that the continuation fits the
        // suspend receiver type before it is invoked with the effect's scope.
        @Suppress("UNCHECKED_CAST")
        (SearchPublicContinuation(viewModel, requestToken, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // This is the raw text, not the debounced one, so the field shows each keystroke at once.
    val text by viewModel.searchQuery.text.collectAsState()
    // collectAsState recomposes the screen whenever any of these four flows emits.
    val ui by viewModel.searchUiStateFlow.collectAsState()
    val dataType by viewModel.dataTypeState.collectAsState()
    val loading by viewModel.allItems.collectAsState()
    Column(modifier.fillMaxSize()) {
        // onValueChange only updates the text. The search itself runs through the debounce in
        // SearchQueryState, or at once through onSearch.
        TextField(
            value = text,
            onValueChange = { viewModel.searchQuery.update(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.label_search)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.setSearchTerm(text) }),
        )
        // isBlank is true for empty and for whitespace-only text. return@Column ends the column's
        // content early, so no tabs, spinner or list are drawn.
        if (text.isBlank()) {
            // A null recentSearches becomes an empty list, which RecentSearches shows as the
            // inspiration text.
            RecentSearches(ui.recentSearches.orEmpty(), onPick = { viewModel.setSearchTerm(it) }, onClear = { viewModel.clearAllSearchHistory() })
            return@Column
        }
        // The selected index is the enum ordinal and the tabs follow values(), so tab order is
        // declaration order: COLLECTIONS at 0, PROFILES at 1.
        TabRow(selectedTabIndex = dataType.ordinal) {
            SearchDataType.values().forEach { type ->
                Tab(selected = type == dataType, onClick = { viewModel.setDataType(type) }, text = { Text(stringResource(type.label)) })
            }
        }
        // The spinner shows while either list is LOADING or REFRESHING. It sits above the list,
        // and the list stays visible under it.
        if (loading.isBusy) CircularProgressIndicator(Modifier.padding(16.dp))
        // Only the flow of the selected type is collected, so switching tabs swaps which paged
        // list is drawn.
        if (dataType == SearchDataType.COLLECTIONS) {
            val collections by viewModel.collectionsStateFlow.collectAsState()
            PagedList(collections) { Text(it.title, Modifier.fillMaxWidth().clickable { viewModel.onCollectionClicked(it) }.padding(16.dp)) }
        } else {
            val profiles by viewModel.profilesStateFlow.collectAsState()
            // A profile with displayName "Ann" and handle "ann1" shows as "Ann @ann1".
            PagedList(profiles) { Text("${it.displayName} @${it.handle}", Modifier.fillMaxWidth().clickable { viewModel.onProfileClicked(it) }.padding(16.dp)) }
        }
    }
}

/** The recent searches, newest first, with forgetting them all; the inspiration text when there are none. */
@Composable
fun RecentSearches(recent: List<String>, onPick: (String) -> Unit, onClear: () -> Unit) {
    // With no recent searches, two hint texts are shown and there is no clear button.
    if (recent.isEmpty()) {
        Text(stringResource(R.string.label_search_for_inspiration), Modifier.padding(16.dp))
        Text(stringResource(R.string.label_try_searching_show_history), Modifier.padding(horizontal = 16.dp))
        return
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // weight(1f) gives the title all the width the button leaves, which pushes the button to
        // the row's end.
        Text(stringResource(R.string.label_recent_searches), Modifier.weight(1f).padding(vertical = 12.dp))
        TextButton(onClick = onClear) { Text(stringResource(R.string.button_clear_all)) }
    }
    LazyColumn {
        // Items are keyed by position, so two equal searches can both be shown. A tap passes the
        // row's text to onPick.
        items(recent) { Text(it, Modifier.fillMaxWidth().clickable { onPick(it) }.padding(16.dp)) }
    }
}
