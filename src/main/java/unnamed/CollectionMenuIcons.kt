package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** A menu entry's flag (ItemMenuAction's entries). */
interface LabelFlag

/**
 * The collection item menu's actions (CollectionMenu.COLLECTION_MENU_ITEMS, in its order; the first commit names them
 * CollectionMenuAction, a name the collection card's tap holds in the build).
 */
enum class ItemMenuAction : LabelFlag {
    COPY_COLLECTION,
    MOVE_COLLECTION,
    MOVE_TO_SECTION,
    DELETE_COLLECTION,
    IMMERSIVE_READER,
    VIEW_IN_BROWSER,
}

/** An entry's icon as the menu button draws it (a composable lambda of the composer and its change flags). */
class MenuEntryIcon(private val icon: ImageVector) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) { Icon(icon, null) }
        return Unit
    }
}

/** The item menu's icons, one plain shape each. */
object CollectionMenuIcons {
    @JvmField val copyCollection: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Add)
    @JvmField val moveCollection: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.ArrowForward)
    @JvmField val moveToSection: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.List)
    @JvmField val deleteCollection: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Delete)
    @JvmField val immersiveReader: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Info)
    @JvmField val viewInBrowser: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Search)

    // The collection actions' entries (CollectionActionContent).
    @JvmField val EDIT: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Create)
    @JvmField val ORGANIZE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.List)
    @JvmField val DELETE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Delete)
}
