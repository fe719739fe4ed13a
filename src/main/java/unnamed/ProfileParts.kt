@file:JvmName("ProfileParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.itemKey
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.LazyPagingItems
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The pieces of the profile page (ProfileGridContent, ProfileHeaderContent and the items they add) that no file holds,
 * written from where those pieces hand them their clicks and data.
 */

/** The profile's cover image (`WireFormatHelpers.ProfileCoverImage`): the stored image, else a plain band of the cover's place. */
@Composable
fun ProfileCoverImage(image: ImageDefinition, modifier: Modifier = Modifier) {
    val url = image.url
    if (url.isNullOrBlank()) Box(modifier.height(120.dp).background(MaterialTheme.colorScheme.surfaceVariant))
    else networkImage(0, 0, androidx.compose.runtime.currentComposer, modifier.height(120.dp), url)
}

/** The menu button of a section's title row (`MenuButtons.moreMenuButton`), labelled for what it opens. */
@Composable
fun moreMenuButton(modifier: Modifier) = Icon(Icons.Default.MoreVert, stringResource(R.string.label_section_options), modifier)

/** A bold copy of [style] (the profile name's row). */
fun bold(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)

/** A width between [min] and [max] dp. */
fun widthIn(min: Int, max: Int): Modifier = Modifier.widthIn(min.dp, max.dp)

/** A section's See more (MultiLambda2's case 17): the section's page (PROFILE_SECTION), with the profile's sections. */
fun openSection(opener: ProfileViewModel, name: String, section: SectionModel) {
    val profile = opener.profileState.value ?: return
    opener.navigator.navigate(Route(CollectionType.PROFILE_SECTION, name, null, null, profile.id, section.id, null, null, null, null, null, profile.sections,
        null, null, null, null, null, null, null, null, 8384410))
}

/** A section's menu button (ViewModelAction2's case 16): ProfileSectionOpenLambda, in the model's scope. */
fun openSectionOptions(viewModel: ProfileViewModel, section: SectionModel) {
    @Suppress("UNCHECKED_CAST")
    viewModel.viewModelScope.launch(Dispatchers.Default, block = ProfileSectionOpenLambda(viewModel, section, null) as suspend CoroutineScope.() -> Unit)
}

/** Opens the options of a section of the shown profile (its title row's menu button): the page shows them (Edit, Organise, Delete). */
class ProfileSectionOpenLambda(private val viewModel: ProfileViewModel, private val section: SectionModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileOptions.value = false
        viewModel.sectionOptions.value = section
    }
}

/** The header's buttons: 0 Edit profile (EDIT_PROFILE), 1 the profile's options (what its capabilities allow). */
class ProfileClickAction(private val viewModel: ProfileViewModel, private val profile: ProfileData, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.open(CollectionType.EDIT_PROFILE, profile.id)
        else {
            viewModel.sectionOptions.value = null
            viewModel.profileOptions.value = !viewModel.profileOptions.value
        }
    }
}

/** The header's follow button on someone else's page: 0 unfollows (it shows Following), 1 follows. */
class FollowClickAction(private val viewModel: ProfileViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) viewModel.unfollow() else viewModel.follow()
}

/** Add a new section on one's own page (kind 2): the add-section screen (ADD_SECTION) for the profile. */
class AddSectionAction(private val viewModel: ProfileViewModel, private val profile: ProfileData, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = viewModel.open(CollectionType.ADD_SECTION, profile.id)
}

/**
 * The rows under the profile's name: 0 how many it follows and how many follow it (on one's own page these open the
 * viewer's lists, FOLLOWING / FOLLOWERS), 1 its social links.
 */
class ProfileActionsContent(private val profile: ProfileData, private val padding: Float, private val viewModel: ProfileViewModel, private val kind: Int) :
    Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) = compose(composer) {
        if (kind == 0) Row(Modifier.padding(horizontal = padding.dp)) {
            val follow = profile.follow
            FollowCount(follow?.following ?: 0, R.string.title_following, CollectionType.FOLLOWING)
            FollowCount(follow?.followers ?: 0, R.string.title_followers, CollectionType.FOLLOWERS)
        } else Column(Modifier.padding(horizontal = padding.dp)) {
            profile.socialLinks.orEmpty().forEach { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
        }
    }

    @Composable
    private fun FollowCount(count: Int, label: Int, list: CollectionType) {
        TextButton(onClick = { viewModel.open(list, null) }, enabled = profile.owned) {
            Text("$count ", fontWeight = FontWeight.Bold)
            Text(stringResource(label))
        }
    }
}

/** The profile header's options button content (the three dots). */
object NoOpFunction : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Icon(Icons.Default.MoreVert, stringResource(R.string.label_profile_options))
    }
}

/** A title shown by a string resource (LazyItemContent's section title kind). */
class SectionData(@JvmField val title: Int)

/** The grid's spacers, the key of a collection listed, and the listing of a profile's collections when it has no section. */
object GridSpacers {
    @JvmField
    val SPACER_FIRST = spacer(8)

    @JvmField
    val SPACER_SECOND = spacer(8)

    @JvmField
    val SPACER_EMPTY = spacer(16)

    @JvmField
    val SPACER_LAST = spacer(48)

    /** LambdaTable's case 12: a collection's key is its id. */
    @JvmField
    val COLLECTION_KEY: (Any?) -> Any? = { (it as CollectionDetails).id }

    private fun spacer(height: Int): Function3<LazyGridItemScope, Composer, Int, Unit> =
        { _, composer, _ -> compose(composer) { Spacer(Modifier.fillMaxWidth().height(height.dp)) } }

    /** The paged [items] (none without a listing), each keyed by [key] and drawn by [content]. */
    @JvmStatic
    fun LazyItems(scope: LazyGridScope, items: LazyPagingItems<*>?, key: (Any?) -> Any?, content: Function4<LazyGridItemScope, Any?, Composer, Int, Unit>) {
        if (items == null) return
        @Suppress("UNCHECKED_CAST")
        val keys = (items as LazyPagingItems<Any>).itemKey { key(it) ?: it }
        scope.items(items.itemCount, keys) { index -> content(this, items[index], currentComposer, 0) }
    }
}

/** A collection of a profile with no section, listed on its page: its card, which opens it. */
class CollectionEmptyContent(private val viewModel: ProfileViewModel) : Function4<LazyGridItemScope, Any?, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, item: Any?, composer: Composer, changed: Int) {
        val details = item as? CollectionDetails ?: return
        CollectionCards.collectionDetailsCard(details, Modifier.padding(4.dp), true, false, { viewModel.openCollection(details) }, null, composer, 0, 32)
    }
}

/**
 * The options the page shows for a section (Edit: the rename screen; Organise: the order of the profile's sections;
 * Delete) or, from the header's options button, for the profile (Organise, when it is one's own). A section's are the first
 * commit's section menu (UiUtils.CollectionMenu, moved out to SectionMenus; Organise offered with the profile's ORGANISE
 * capability), the profile's the first commit's profile options sheet (AppUtilsKt.profileOptionsMenu). They are drawn in
 * place, not in a popup window (under Robolectric a popup's frame clock never settles).
 */
@Composable
fun ProfileOptions(viewModel: ProfileViewModel, profile: ProfileData, section: SectionModel?) {
    if (section != null) {
        val flags = setOfNotNull(MenuAction.EDIT, MenuAction.ORGANISE.takeIf { ProfileCapability.ORGANISE in profile.capabilities }, MenuAction.DELETE)
        SectionMenus.CollectionMenu({ viewModel.sectionOptions.value = null }, MenuFlagSelector(flags) {}, { action: Any? ->
            viewModel.sectionOptions.value = null
            when (action) {
                MenuAction.EDIT -> viewModel.navigator.navigate(Route(CollectionType.RENAME, section.name, null, null, section.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388570))
                MenuAction.ORGANISE -> viewModel.navigator.navigate(Route(CollectionType.ITEM_LIST, null, null, null, null, null, null, null, null, null, null, profile.sections, null, null, null, null, null, null, null, null, 8384510))
                else -> viewModel.deleteSection(section)
            }
        }, currentComposer, 0)
        return
    }
    // The build has no share-profile path (the first commit's DispatchLambda kind 6 is out of it), so the profile's SHARE gives no option.
    profileOptionsMenu({ viewModel.profileOptions.value = false },
        MenuFlagSelector(setOfNotNull(MenuFlag.ORGANISE.takeIf { ProfileCapability.ORGANISE in profile.capabilities })) {}) {
        viewModel.profileOptions.value = false
        viewModel.navigator.navigate(Route(CollectionType.ITEM_LIST, null, null, null, null, null, null, null, null, null, null, profile.sections, null, null, null, null, null, null, null, null, 8384510))
    }
}

/** The overflow icon of a screen's menu (`ChatUiUtils.OverflowIcon`). */
@Composable
fun overflowIcon() = Icon(Icons.Default.MoreVert, stringResource(R.string.label_more_options))

/** A menu that shows its [content] while [expanded], drawn in place (under Robolectric a popup's frame clock never settles). */
@Composable
fun dropdownMenu(expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    if (expanded) Column(modifier, content = content)
}

/** The section page's menu (ViewModelStateLambda's kind 9): Refresh reads the section's collections again and closes the menu. */
fun sectionMenuContent(viewModel: ProfileSectionViewModel, expanded: MutableState<Boolean>): @Composable ColumnScope.() -> Unit = {
    TextButton(onClick = { viewModel.reload(); expanded.value = false }) { Text(stringResource(R.string.button_refresh)) }
}

/** A new listing of a profile section's collections also refetches it from the server, then the section's menu shows. */
class SectionRefreshTask(private val viewModel: ProfileSectionViewModel, private val section: SectionSelection.Section, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sectionRepo.createPager(section.profileId, section.sectionId, viewModel.error).refreshCollections(1, null, true, viewModel.sectionPager)
        viewModel.loadingState.value = true
    }
}

/**
 * A profile section's page (PROFILE_SECTION, router 53, from a section's See more; the first commit names
 * ProfileItemsScreen but does not hold it, so it is written in its plainest form): for each new [requestId] the route's
 * section of the profile [profileId] is selected and its collections load (ProfileSectionContent's listing); its title,
 * its menu (ProfileSectionContent's menu button: Refresh) and its collections, a tap opening one.
 */
@Composable
fun ProfileSectionPage(profileId: String, requestId: Long, viewModel: ProfileSectionViewModel) {
    val route = remember(requestId) { viewModel.navigator.routeState.value.topRoute }
    LaunchedEffect(requestId) { viewModel.saveSections(profileId, route.sections.orEmpty(), route.sectionId) }
    Column(Modifier.fillMaxSize().padding(dimensionResource(R.dimen.padding_16))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(route.title.orEmpty(), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            ProfileSectionContent(viewModel, 0).invoke(currentComposer, 0)
        }
        val sections = route.sections.orEmpty()
        SectionCollections(viewModel, profileId, sections.filterIsInstance<SectionModel>().firstOrNull { it.id == route.sectionId }, sections)
    }
}

/**
 * The collections of the section [section] of the profile [profileId] (of [sections]), each opening its collection; one the
 * viewer may edit has options, the first commit's collection menu (CollectionMenu over COLLECTION_MENU_ITEMS), whose Move to
 * section opens MOVE_TO_SECTION.
 */
@Composable
fun SectionCollections(viewModel: ProfileSectionViewModel, profileId: String, section: SectionModel?, sections: List<*>) {
    val flow by viewModel.sectionsFlow.collectAsState()
    val items = flow.collectAsLazyPagingItems()
    val options = remember { mutableStateOf<String?>(null) }
    LazyColumn {
        items(items.itemCount) { index ->
            val collection = items[index] as? CollectionDisplayModel ?: return@items
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { viewModel.navigator.navigate(routeTo(CollectionType.COLLECTION, collection.collectionId)) }, Modifier.weight(1f)) { Text(collection.title) }
                if (section != null && collection.permissions.canEdit) {
                    IconButton(onClick = { options.value = collection.key.takeIf { it != options.value } }) {
                        Icon(Icons.Default.MoreVert, stringResource(R.string.label_collection_options))
                    }
                }
            }
            if (section != null && options.value == collection.key) CollectionMenu.CollectionMenu(setOf(ItemMenuAction.MOVE_TO_SECTION), { _: Any? ->
                options.value = null
                viewModel.navigator.navigate(Route(CollectionType.MOVE_TO_SECTION, null, null, null, null, profileId, null, null, null,
                    collection.toDetails("profile-$profileId section-${section.id}"), section, sections, null, null, null, null, null, null, null, null, 8381374))
            }, currentComposer, 0)
        }
    }
}
