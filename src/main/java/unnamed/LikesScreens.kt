/*
 * Shows who liked an item or collection, driven by ShowLikesViewModel: an effect opens the likers
 * of the id, the screen collects the likers and hasMore flows, draws one row per liker, and a
 * button asks for the next page. The file annotations put this function in the ScrapeScreenKt JVM
 * class, which several files can share.
 */
@file:JvmName("ScrapeScreenKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel
import kotlinx.coroutines.launch

/**
 * Who liked the item or collection [id]: each liker by name and handle (a tap opens their profile), a page at a time.
 * A new [requestId] (the route's launch time) reads them again.
 */
@Composable
fun ShowLikesScreen(id: String, viewModel: ShowLikesViewModel = viewModel(), requestId: Long) {
    // Keyed on both id and requestId, so the load runs again when either changes; a recomposition
    // with the same keys does not load again.
    LaunchedEffect(id, requestId) { viewModel.open(id) }
    // Each new value emitted by the view model recomposes the list.
    val likers by viewModel.likers.collectAsState()
    val more by viewModel.hasMore.collectAsState()
    // This scope is tied to the composition, so a loadMore still running is cancelled when the
    // screen leaves it.
    val scope = rememberCoroutineScope()
    // A scrolling Column, not a lazy list, so every loaded liker is composed at once.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.title_likes), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        for (liker in likers) {
            // clickable comes before padding, so the padded area of the row is also tappable.
            Column(Modifier.fillMaxWidth().clickable { viewModel.openProfile(liker.handle) }.padding(16.dp, 8.dp)) {
                Text(liker.name)
                // LikesRepository stores a missing handle as "", so such a liker shows "@" alone.
                Text("@" + liker.handle, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The button shows only while the view model reports another page, and each tap starts its
        // own coroutine.
        if (more) TextButton(onClick = { scope.launch { viewModel.loadMore() } }) { Text(stringResource(R.string.button_see_more)) }
    }
}
