package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel

/**
 * The search of one's own collections (the first commit names DetailScreens.SearchUserCollectionsScreen(requestId,
 * modifier, viewModel, state) in ComposableLambda's restart but does not hold it): the words typed are searched when the
 * keyboard's search action is pressed; while nothing is searched the recent searches show (a tap searches again, Clear all
 * forgets them), else the collections found, and a tap hands one to [onPick]. The save sheet shows it over the space's
 * collections, so that a collection can be found to save into.
 */
@Composable
fun SearchUserCollectionsScreen(onPick: (CollectionDetails) -> Unit, viewModel: SearchUserCollectionsViewModel = viewModel()) {
    val query by viewModel.queryState.collectAsState()
    val recent by viewModel.recentSearches.collectAsState()
    val results by viewModel.results.collectAsState()
    var text by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth()) {
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), singleLine = true,
            placeholder = { Text(stringResource(R.string.hint_search_your_collections)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { viewModel.search(text) }))
        if (query.isBlank()) {
            if (recent.isNotEmpty()) Row {
                Text(stringResource(R.string.label_recent_searches), Modifier.weight(1f).padding(vertical = 12.dp))
                TextButton(onClick = { viewModel.clearRecentSearches() }) { Text(stringResource(R.string.button_clear_all)) }
            }
            for (term in recent) Text(term, Modifier.fillMaxWidth().clickable { text = term; viewModel.search(term) }.padding(vertical = 8.dp))
        } else {
            for (found in results) Text(found.title, Modifier.fillMaxWidth().clickable { onPick(found.toDetails("search")) }.padding(vertical = 12.dp))
        }
    }
}

/** A listed collection as the collection screens and the save sheet take it. */
fun CollectionDisplayModel.toDetails(scopeName: String) = CollectionDetails(key, collectionId, title, null, description, itemCount,
    coverImage ?: CollectionDetails.EMPTY.coverImage, false, null, visibility, shareUrl, permissions, copyAllowed, assignment, activity, scopeName, updatedTime)
