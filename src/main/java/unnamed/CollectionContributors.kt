package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Which collection a contributors model loads (CollectionContributorsViewModel's LoadingState). */
sealed class ContributorsTarget {
    abstract val collectionId: String

    /** The collection known by its id alone. */
    class CollectionIdState(override val collectionId: String) : ContributorsTarget()
}

/** An invite link waiting to be shared, under its code; [Empty] while none waits. */
data class InviteLink(val link: String, val jobId: String) {
    companion object {
        @JvmField
        val Empty = InviteLink("", "")
    }
}

/** A collection's contributors, as the contributors screen lists them. */
data class ContributorsState(val collectionId: String, val contributors: List<Contributor>) {
    companion object {
        @JvmField
        val Empty = ContributorsState("", emptyList())
    }
}

/** A collection's invite code (null where the viewer may not invite) and its contributors, pending invites first. */
class CollectionInvite(val code: String?, val contributors: ArrayList<Contributor>)

/** The value of a success to [onSuccess], the failure to [onFailure]. */
inline fun <T> Result<T>.unwrap(onFailure: (Throwable) -> Unit, onSuccess: (T) -> Unit) {
    fold(onSuccess, onFailure)
}

/**
 * The per-collection contributors list as CollectionContributorsViewModel builds it: the
 * dependencies of NewContributorsModelFactory, the collection, its contributors flow and the
 * role changes, which go through [updateRole].
 */
class ContributorsModel(
    val collectionRepository: CollectionRepository,
    val inviteRepository: InviteRepository,
    val navigator: Navigator,
    val errorReporter: ErrorReporter,
    val collectionId: String,
    val contributors: MutableStateFlow<ContributorsState>,
    val scope: CoroutineScope,
    val updateRole: suspend (Contributor, ContributorRole) -> Unit,
)

/**
 * InviteContributorViewModel's refresher: while its scope lives, a change to a collection (its
 * details, or a general refresh) reloads the contributors models it holds for that collection.
 */
class ContributorRefreshJob(
    private val refresher: EventSink,
    private val owner: InviteContributorViewModel,
) {
    suspend fun run() {
        refresher.events.collect { event ->
            when (event.type) {
                RefreshType.COLLECTION, RefreshType.COLLECTION_DETAILS -> owner.viewModelCache[event.id ?: return@collect]
                    ?.loadCollection(ContributorsTarget.CollectionIdState(event.id))
                RefreshType.REFRESH -> owner.viewModelCache.forEach { (id, model) ->
                    model.loadCollection(ContributorsTarget.CollectionIdState(id))
                }
                else -> Unit
            }
        }
    }
}

/**
 * The contributors list's rows (LazyItemRenderer's contributor row, whose decompiled text stays out): the person
 * (an invite not yet taken shows as pending), their role - "can add" for a contributor, "can edit" for any other; but for the
 * owner's, a button opening the collection permissions sheet - and, but for the owner, the menu of the row's actions: resend
 * a pending invite (InviteResender), remove.
 */
class ContributorsContent(
    private val model: CollectionContributorsViewModel, private val collection: TelsaviaCollection, private val contributors: State<*>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val people = (contributors.value as ContributorsState).contributors
        scope.item { InviteActions(model, collection) }
        scope.items(people.size) { index -> ContributorRow(model, people[index]) }
    }
}

/**
 * The ways to invite that the contributors screen offers (HomeScreenContent's screens that held them are out): invite
 * people (INVITE_NEW_CONTRIBUTORS, router 15), and, where the viewer may invite, share the invite code (INVITE_CODE, 16).
 */
@Composable
private fun InviteActions(model: CollectionContributorsViewModel, collection: TelsaviaCollection) {
    val code by model.inviteCode.collectAsState()
    Row {
        TextButton(onClick = { model.navigator.navigate(routeTo(CollectionType.INVITE_NEW_CONTRIBUTORS, collection.id)) }) {
            Text(stringResource(R.string.button_invite_people))
        }
        code?.let { shown ->
            TextButton(onClick = { model.navigator.navigate(Route(CollectionType.INVITE_CODE, collection.title ?: "", null, null, shown, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 8388570)) }) { Text(stringResource(R.string.button_invite_code)) }
        }
    }
}

/**
 * Inviting people to a collection (INVITE_NEW_CONTRIBUTORS, router 15; the first commit's HomeScreenContent.InviteContributors
 * reads an invite state with a people search that no file holds): an e-mail address, and Invite, which invites it
 * (InviteRepository.fetchList, as InviteResender sends an invite) and goes back to the contributors, read again.
 */
@Composable
fun InviteNewContributors(collectionId: String, requestId: Long, viewModel: InviteContributorViewModel) {
    val model = viewModel.getOrCreateContributor(collectionId)
    var email by remember(requestId) { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        actionTopBar(stringResource(R.string.title_invite_contributors), { model.navigator.navigateBack() }, stringResource(R.string.button_invite),
            '@' in email, {
                model.scope.launch(Dispatchers.IO) {
                    val result = model.inviteRepo.fetchList(collectionId = collectionId, contacts = null, emailAddress = email.trim())
                    if (result.valueOrNull() != true) model.error.logMessage(result.errorCode(), "invite $email", null)
                    model.loadCollection(ContributorsTarget.CollectionIdState(collectionId))
                    withContext(Dispatchers.Main) { model.navigator.navigateBack() }
                }
            }, null, currentComposer, 0, 32)
        OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth().padding(16.dp), singleLine = true,
            label = { Text(stringResource(R.string.label_email_address)) })
    }
}

/** The contributor row's role button (LazyItemRenderer's contributor row, tag 0): opens the collection permissions sheet for [contributor]. */
class ContributorAction(private val viewModel: CollectionContributorsViewModel, private val contributor: Contributor, @Suppress("UNUSED_PARAMETER") kind: Int) :
    () -> Unit {
    override fun invoke() {
        viewModel.permissionsMenu.value = contributor
    }
}

@Composable
private fun ContributorRow(model: CollectionContributorsViewModel, contributor: Contributor) {
    var menu by remember { mutableStateOf(false) }
    val permissions by model.permissionsMenu.collectAsState()
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(contributor.profile?.name ?: contributor.email)
            if (contributor.isPendingInvite) Text(stringResource(R.string.label_invite_pending))
        }
        val role = stringResource(if (contributor.role == ContributorRole.CONTRIBUTOR) R.string.button_can_add else R.string.button_can_edit)
        if (contributor.role == ContributorRole.OWNER) Text(role) else SecondaryTextButton(role, onClick = ContributorAction(model, contributor, 0))
        if (contributor.role != ContributorRole.OWNER) {
            IconButton(onClick = { menu = !menu }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.accessibility_menu)) }
        }
    }
    // The role's sheet: Can add makes the person a contributor (RoleCheckJob), Can edit an admin.
    if (permissions == contributor) collectionPermissionsMenu({ model.permissionsMenu.value = null },
        MenuFlagSelector(setOf(MenuFlag.CAN_ADD, MenuFlag.CAN_EDIT)) {}) { flag ->
        model.permissionsMenu.value = null
        model.scope.launch(Dispatchers.IO) {
            if (flag == MenuFlag.CAN_ADD.ordinal) RoleCheckJob(contributor, model)()
            else if (contributor.role != ContributorRole.ADMIN) model.updateContributorRole(contributor, ContributorRole.ADMIN)
        }
    }
    // The row's menu opens under it.
    if (menu) Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        if (contributor.isPendingInvite) TextButton(onClick = {
            menu = false
            model.scope.launch(Dispatchers.IO) { InviteResender(contributor, model)(this) }
        }) { Text(stringResource(R.string.button_resend_invite)) }
        TextButton(onClick = {
            menu = false
            model.removeContributor(contributor)
        }) { Text(stringResource(R.string.button_remove)) }
    }
}
