@file:JvmName("CollectionScreens")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel
import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import com.telsavia.telsavia.ui.component.screen.SplashScreenViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffect
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel
import androidx.compose.ui.Modifier
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.commons.data.classroom.AssignmentProgress

/*
 * Screens the router (ScreenContent, kind 4) opens by these names, each with the arguments the router passes
 * (requestId is the route's firstLaunchedAt: a new launch of the same screen reloads it). A screen whose
 * composable is not in the build yet draws nothing here until it comes in; the comment names it.
 */

/** DEFAULT: the signed-out landing, LoginScreenContent.LoginScreen (its view model from the screen's owner). */
@Composable
fun landingScreen() {
    // Once somebody is signed in with an account, the landing gives way to home (SplashScreenViewModel.onSignedIn).
    val splash = androidx.lifecycle.viewmodel.compose.viewModel<SplashScreenViewModel>()
    val spaceType by splash.spaceType.collectAsState()
    if (spaceType.isScoped) LaunchedEffect(spaceType) { splash.onSignedIn() }
    LoginScreenContent.LoginScreen(null, currentComposer, 0, 1)
}

/** HOME: the signed-in home, HomeScreen.Home(modifier, requestId) over the spaces and collections list (HomeSpaces). */
@Composable
fun homeScreen(requestId: Long, modifier: Modifier? = null) {
    home(modifier, null, requestId)
}

/**
 * Home and FEED: HomeScreen.Home shows the student home, or the error or empty state, and nothing in CONTENT;
 * there the list of HomeSpaces (the spaces, the recent and the shared collections) shows under it. On the Bookmarks tab
 * (HomeViewModel.currentTab, chosen in the side menu's tab rows) the current space's bookmarks show instead
 * (BookmarksScreens.BookmarksScreen), and their back returns to the Collections tab.
 */
@Composable
internal fun home(modifier: Modifier?, viewModel: HomeViewModel?, requestId: Long) {
    val model = viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel<HomeViewModel>()
    val state by model.screenState.collectAsState()
    val role by model.userRoleState.collectAsState()
    val signedIn by model.viewingUser.spaceTypeFlow.collectAsState()
    // Nobody is signed in any more (the last account logged out): the landing comes back.
    val wasSignedIn = remember { booleanArrayOf(false) }
    LaunchedEffect(signedIn) {
        if (signedIn > SpaceType.NOT_LOGGED_IN) wasSignedIn[0] = true
        else if (signedIn == SpaceType.NOT_LOGGED_IN && wasSignedIn[0]) model.navigator.routeState.value = RoutePath.root
    }
    val tab by model.currentTabState.collectAsState()
    if (tab == HomeTab.BOOKMARKS && role != RefreshStatus.STUDENT) {
        val screen = model.navigator.routeState.value.topRoute.screen
        DisposableEffect(model, screen) {
            model.navigator.actionHandlers[screen] = { model.selectTab(HomeTab.COLLECTIONS) }
            onDispose { model.navigator.actionHandlers.remove(screen) }
        }
        val bookmarks = model.viewingUser.getCurrentSpace()?.bookmarksId.orEmpty()
        BookmarksScreens.BookmarksScreen(bookmarks, modifier, null, currentComposer, 0, defaults(bookmarks, modifier, null))
        return
    }
    Box {
        if (state == HomeScreenState.CONTENT && role != RefreshStatus.STUDENT) {
            HomeScreen.HomeSpaces(MenuState.NONE, modifier, model, currentComposer, 0, defaults(null, modifier))
        }
        HomeScreen.Home(modifier, model, requestId, currentComposer, 0, defaults(modifier))
        // A guest (joined by a code) is asked for a name over their home; its Join opens the joined collection.
        if (signedIn == SpaceType.ANONYMOUS) AddAnonymousName(null, requestId)
    }
}

/** SAVE: the link of a collection item (waits for its screen). */
@Composable
fun linkScreen(id: String, parentId: String?, workflow: Workflow, modifier: Modifier? = null) {
}

/** EDIT_PROFILE: EditProfileScreens.EditProfileScreen(id, viewModel, requestId) (moved out of BookmarksScreenKt). */
@Composable
fun editProfileScreen(id: String, viewModel: Any? = null, requestId: Long) {
    EditProfileScreens.EditProfileScreen(id, viewModel as EditProfileViewModel?, requestId, currentComposer, 0, defaults(id, viewModel))
}

/** PROFILE (waits for its screen). */
@Composable
fun profileScreen(id: String, modifier: Modifier? = null, viewModel: Any? = null) {
}

/**
 * COLLECTION and ANONYMOUS_JOIN: CollectionScreenLayouts.collectionContent (moved out of BookmarksScreenKt), its view models
 * from the screen's owner where none is passed; the request id reaches the holder as its first-launch time.
 */
@Composable
fun collectionScreen(
    id: String,
    modifier: Modifier? = null,
    progress: AssignmentProgress? = null,
    collectionViewModel: Any? = null,
    immersiveReaderViewModel: Any? = null,
    inviteContributorViewModel: Any? = null,
    onContributorClick: Any? = null,
    showEditAction: Boolean = false,
    requestId: Long,
) {
    CollectionScreenLayouts.collectionContent(
        id, modifier, progress, collectionViewModel as CollectionViewModel?, immersiveReaderViewModel as ImmersiveReaderViewModel?,
        inviteContributorViewModel as InviteContributorViewModel?, onContributorClick as Function0<*>?, showEditAction, requestId, currentComposer, 0,
        defaults(id, modifier, progress, collectionViewModel, immersiveReaderViewModel, inviteContributorViewModel, onContributorClick),
    )
}

/** EDIT_COLLECTION(_SETTINGS): EditCollectionScreens.EditCollectionScreen(id, modifier, viewModel, canEdit, requestId) (moved out of BookmarksScreenKt). */
@Composable
fun editCollectionScreen(id: String, modifier: Modifier? = null, viewModel: Any? = null, canEdit: Boolean = false, requestId: Long) {
    EditCollectionScreens.EditCollectionScreen(id, modifier, viewModel as EditCollectionViewModel?, canEdit, requestId, currentComposer, 0,
        defaults(id, modifier, viewModel))
}

/** CREATE_COLLECTION: CreateCollectionScreens.CreateCollectionScreen (moved out of UiUtils); closing goes back. */
@Composable
fun createCollectionScreen(modifier: Modifier? = null, viewModel: Any? = null) {
    val model = viewModel as CreateCollectionViewModel? ?: androidx.lifecycle.viewmodel.compose.viewModel<CreateCollectionViewModel>()
    val close = { model.navigator.navigateBack() }
    CreateCollectionScreens.CreateCollectionScreen(close, modifier, null, null, null, null, model, 0L,
        currentComposer, 0, defaults(close, modifier, null, null, null, null, model))
}

/** EDIT_ITEM: EditItemScreens.EditItemScreen(item, viewModel) (moved out of BookmarksScreenKt). */
@Composable
fun editItemScreen(item: TelsaviaItem, viewModel: Any? = null) {
    EditItemScreens.EditItemScreen(item, viewModel as EditItemViewModel?, currentComposer, 0, defaults(item, viewModel))
}

/** ADD_SECTION: AddSectionScreens.AddProfileSectionScreen(id, modifier, viewModel, requestId) (moved out of BookmarksScreenKt). */
@Composable
fun addSectionScreen(id: String, modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
    AddSectionScreens.AddProfileSectionScreen(id, modifier, viewModel as AddProfileSectionViewModel?, requestId, currentComposer, 0,
        defaults(id, modifier, viewModel))
}

/** EXPLORE: ExploreScreen.Explore(modifier, viewModel) (moved out of HomeScreenContent), its view model from the screen's owner, under a title bar with its back. */
@Composable
fun discoverScreen(modifier: Modifier? = null, requestId: Long) {
    val navigator = androidx.lifecycle.viewmodel.compose.viewModel<ExploreViewModel>().navigator
    Column {
        TitleBar(stringResource(R.string.label_explore), Icons.Filled.ArrowBack, { navigator.navigateBack() }, Modifier, stringResource(R.string.button_back)) {}
        ExploreScreen.Explore(modifier, null, currentComposer, 0, defaults(modifier, null))
    }
}

/** RENAME: ContentScreens.EditProfileSection(id, title, modifier, viewModel, requestId). */
@Composable
fun renameScreen(id: String, title: String, modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
    ContentScreens.EditProfileSection(id, title, modifier, viewModel as EditProfileSectionViewModel?, requestId, currentComposer, 0,
        defaults(id, title, modifier, viewModel))
}
