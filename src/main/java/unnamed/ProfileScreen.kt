package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel

/**
 * A person's or a space's page, opened by id or by handle: the first commit's grid of the page (ProfileGridContent:
 * the header with its cover, avatar and Edit profile / Follow and options buttons, the name, handle and bio rows, the
 * follow counts and social links, Add a new section on one's own page, and each section's title row with its menu
 * button, collection cards and See more) over ProfileViewModel, which the first commit has the page's pieces use for the
 * page and for its follow state alike. The screen around the grid (its columns and spans) is not in the tree and is written
 * here in its plainest form, with the options the page's buttons open (ProfileOptions). A new [requestId] opens the page again.
 */
@Composable
fun ProfileScreen(id: String?, handle: String?, requestId: Long, modifier: Modifier = Modifier, viewModel: ProfileViewModel = viewModel()) {
    LaunchedEffect(id, handle, requestId) { viewModel.open(id, handle) }
    val profile by viewModel.profile.collectAsState()
    val loadState by viewModel.loadState.collectAsState()
    val sectionOptions by viewModel.sectionOptions.collectAsState()
    val profileOptions by viewModel.profileOptions.collectAsState()
    val shown = profile
    Box(modifier.fillMaxSize()) {
        if (shown == null) {
            if (loadState == LoadState.LOADING) CircularProgressIndicator(Modifier.align(Alignment.Center))
            if (loadState == LoadState.FAILED) Text(stringResource(R.string.message_profile_not_found), Modifier.align(Alignment.Center))
            return@Box
        }
        val state = viewModel.profile.collectAsState()
        val padding = dimensionResource(R.dimen.padding_16).value
        val content = ProfileGridContent({ scope: LazyGridItemSpanScope -> GridItemSpan(scope.maxLineSpan) }, shown, padding, padding, dimensionResource(R.dimen.avatar_width_large).value,
            viewModel, viewModel, state, Modifier, null)
        LazyVerticalGrid(GridCells.Adaptive(160.dp), Modifier.fillMaxSize()) { content.invoke(this) }
        if (sectionOptions != null || profileOptions) Box(Modifier.align(Alignment.BottomCenter)) { ProfileOptions(viewModel, shown, sectionOptions) }
    }
}
