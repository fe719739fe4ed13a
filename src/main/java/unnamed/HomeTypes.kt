package unnamed

/** The home screen's tabs. */
enum class HomeTab {
    COLLECTIONS, BOOKMARKS, SHARED_WITH_ME;

    companion object {
        val DEFAULT_TAB = COLLECTIONS
        val ALL_TABS = values().toList()
    }
}

/** Which filters the home screen offers: a person's spaces, or a classroom's (or a student's). */
enum class HomeFilters { STANDARD_FILTERS, CLASSROOM_FILTERS }

/** What the home screen's space options menu offers. */
enum class SpaceOption { CREATE_SPACE, JOIN_SPACE }

/** The home menus' own actions: the help page, closing the menu, the start screen, the account settings (route ACCOUNT). */
enum class HomeMenuAction { HELP, DISMISS, OPEN_DEFAULT, ACCOUNT_SETTINGS }

/** An action chosen in one of the home screen's menus: a screen to go to, a tab, or a menu to open. */
data class HomeAction(
    val action: HomeMenuAction? = null,
    val tab: HomeTab? = null,
    val showSpaceOptions: Boolean = false,
    val route: NavigationRoute? = null,
)
