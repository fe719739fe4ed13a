package unnamed

/*
 * Types that the home screen (HomeScreen.Home, HomeSpaces) and HomeViewModel share and that the first commit lacks,
 * written from what the screen reads.
 */

/** What the home shows in place of a listing (HomeScreen.Home switches on the ordinal). */
enum class HomeScreenState { ERROR, EMPTY, EMPTY_HIGHLIGHTED, CONTENT }

/** The home's spaces section: its title and the row that creates a space (none when null). */
class SpacesHeader(val title: String, val createLabel: String, val createAction: (() -> Unit)?)

/** What the home's space rows show and do. */
interface SpaceActions {
    fun label(space: Any?): String
    fun open(space: Any?)
}
