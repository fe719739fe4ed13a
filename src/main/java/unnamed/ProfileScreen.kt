package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel

/**
 * A person's page (G1), opened by id or by handle: name, handle, bio, the follow action for someone else's page, and
 * the page's sections. The first commit holds only pieces of this page (ProfileHeaderContent, ProfileGridContent,
 * out of the build) and not the screen that arranges them, so it is written here in its plainest form over
 * ProfileViewModel. A new [requestId] opens the page again.
 */
@Composable
fun ProfileScreen(id: String?, handle: String?, requestId: Long, modifier: Modifier = Modifier, viewModel: ProfileViewModel = viewModel()) {
    LaunchedEffect(id, handle, requestId) { viewModel.open(id, handle) }
    val profile by viewModel.profile.collectAsState()
    val loadState by viewModel.loadState.collectAsState()
    val following by viewModel.following.collectAsState()
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        val shown = profile
        if (shown == null) {
            if (loadState == LoadState.LOADING) CircularProgressIndicator()
            return@Column
        }
        Text(shown.name, style = MaterialTheme.typography.headlineSmall)
        Text("@" + shown.handle, style = MaterialTheme.typography.bodyMedium)
        if (!shown.bio.isNullOrBlank()) Text(shown.bio, Modifier.padding(top = 8.dp))
        when {
            shown.owned -> {}
            following == FollowingState.FOLLOWING ->
                OutlinedButton(onClick = { viewModel.unfollow() }, Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.button_unfollow)) }
            following == FollowingState.NOT_FOLLOWING ->
                Button(onClick = { viewModel.follow() }, Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.button_follow)) }
        }
        shown.sections.orEmpty().forEach { section ->
            Text((section as SectionModel).name, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
        }
    }
}
