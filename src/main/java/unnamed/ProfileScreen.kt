package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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
 * A person's or a space's page (G1), opened by id or by handle: name, handle, bio, and the page's sections. Its controls
 * are those of the first commit's pieces of this page (ProfileHeaderContent, ProfileGridContent, CaseLambda 7,
 * ComposeLambda4 7 and UiUtils.CollectionMenu, out of the build: their click handlers ProfileClickAction, AddSectionAction
 * and ProfileSectionOpenLambda are not in the tree): on one's own page (or a space's) Edit profile (EDIT_PROFILE, G2/G3),
 * Following and Followers (the viewer's lists, FOLLOWING/FOLLOWERS, G5), add a new section (ADD_SECTION) and
 * each section's options - edit (RENAME) and delete (G4); on someone else's
 * page the follow action. Written here in its plainest form over ProfileViewModel. A new [requestId] opens the page again.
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
        val open = { screen: CollectionType -> viewModel.navigator.navigate(routeTo(screen, shown.id)) }
        when {
            shown.owned -> Button(onClick = { open(CollectionType.EDIT_PROFILE) }, Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.button_edit_profile)) }
            following == FollowingState.FOLLOWING ->
                OutlinedButton(onClick = { viewModel.unfollow() }, Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.button_unfollow)) }
            following == FollowingState.NOT_FOLLOWING ->
                Button(onClick = { viewModel.follow() }, Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.button_follow)) }
        }
        // The lists are the viewer's own (the route carries no profile), so they open from one's own page.
        if (shown.owned) Row {
            TextButton(onClick = { open(CollectionType.FOLLOWING) }) { Text(stringResource(R.string.title_following)) }
            TextButton(onClick = { open(CollectionType.FOLLOWERS) }) { Text(stringResource(R.string.title_followers)) }
        }
        // "999" is the rank section of the collections in no section: it has no options.
        shown.sections.orEmpty().map { it as SectionModel }.forEach { section ->
            Row(Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(section.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                if (shown.owned && section.id != "999") SectionOptions(section, viewModel)
            }
        }
        if (shown.owned) TextButton(onClick = { open(CollectionType.ADD_SECTION) }) { Text(stringResource(R.string.button_add_new_section)) }
    }
}

/**
 * A section's options (UiUtils.CollectionMenu's Edit and Delete under "Section options"), opened from its menu button. Its Organise
 * (the reorder screen, ITEM_LIST) is left out: that screen (AppUtils2.ReorderSectionsScreen) is not in the tree.
 */
@Composable
private fun SectionOptions(section: SectionModel, viewModel: ProfileViewModel) {
    var expanded by remember { mutableStateOf(false) }
    IconButton(onClick = { expanded = !expanded }) { Icon(Icons.Default.MoreVert, stringResource(R.string.label_section_options)) }
    // Drawn in place, not in a popup window (under Robolectric a popup's frame clock never settles).
    if (expanded) Column {
        val navigate = { route: Route -> expanded = false; viewModel.navigator.navigate(route) }
        TextButton(onClick = { navigate(Route(CollectionType.RENAME, section.name, null, null, section.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388570)) }) {
            Text(stringResource(R.string.button_edit))
        }
        TextButton(onClick = { expanded = false; viewModel.deleteSection(section) }) { Text(stringResource(R.string.button_delete)) }
    }
}
