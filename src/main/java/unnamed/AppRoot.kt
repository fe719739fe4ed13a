package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.activity.compose.BackHandler
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel

/**
 * The app's Compose root (V9Fragment's compose view): the theme, and the screen of the navigator's
 * top route through the screen router (ScreenContent kind 4), and over it the open menu (MenuHost). Going back from a screen that can't
 * open (a crop without its image, the fallback screen) pops it. The system back, with a menu open or a screen over another,
 * goes to the first commit's handler, NavigationViewModel.onBackPressed: it closes the menu, else goes back one screen; a
 * screen that goes back itself (its Navigator.actionHandlers entry: the drawing's keep-changes prompt, the home's Bookmarks
 * tab back to Collections) is asked first. The only screen when it is not the home (a shortcut's or a link's, or one kept
 * from before; over the landing) gives way to the home (Navigator.openHome); back on the home alone, or on the landing, leaves the app.
 */
@Composable
fun AppRoot(navigator: Navigator) {
    AppTheme {
        val path by navigator.routeState.collectAsState()
        val route = path.topRoute
        key(route) {
            // The router has no case for the drawing editor (DRAW): its screen draws over the collection it was opened from.
            if (route.screen == CollectionType.DRAW) DrawScreens.DrawCollectionScreen(drawingCollection(path), route.firstLaunchedAt, null, null, currentComposer, 0, 12)
            else ScreenContent(Modifier, route, { navigator.navigateBack() }, { navigator.navigateBack() }, 0, 4).invoke(currentComposer, 0)
        }
        MenuHost(navigator)
        // A failure is told at once, over the screen or menu where it happened (a code typed or scanned, a save).
        ErrorDialog(navigator.errorReporter as ErrorReporter)
        val menu by navigator.menuNavigator.currentMenuFlow.collectAsState()
        val back = viewModel<NavigationViewModel>()
        val menuOpen = !(menu as MenuState).hidden
        val own = navigator.actionHandlers.containsKey(route.screen)
        // Under a screen a shortcut or link opened the landing does not count: it would not give way to the home (SplashScreenViewModel).
        val chosen = navigator.hasManuallyHandledNavigation.get()
        val alone = path.screens.count { (it as Route).visible && !(chosen && it.screen == CollectionType.DEFAULT) } <= 1
        BackHandler(menuOpen || own || !alone || route.screen != CollectionType.HOME && route.screen != CollectionType.DEFAULT) {
            if (!menuOpen && own) navigator.navigateBack() else if (!menuOpen && alone) navigator.openHome() else back.onBackPressed()
        }
    }
}
