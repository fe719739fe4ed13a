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

/** Kotlin's two-argument function (R8's name). */
interface fv4 : Function2<Any?, Any?, Any?>

/** A composable lambda (R8's name): a menu entry's icon. */
interface fz1 : fv4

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
class MenuEntryIcon(private val icon: ImageVector) : fz1 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) { Icon(icon, null) }
        return Unit
    }
}

/** The item menu's icons, one plain shape each. */
object CollectionMenuIcons {
    @JvmField val copyCollection: fz1 = MenuEntryIcon(Icons.Filled.Add)
    @JvmField val moveCollection: fz1 = MenuEntryIcon(Icons.Filled.ArrowForward)
    @JvmField val moveToSection: fz1 = MenuEntryIcon(Icons.Filled.List)
    @JvmField val deleteCollection: fz1 = MenuEntryIcon(Icons.Filled.Delete)
    @JvmField val immersiveReader: fz1 = MenuEntryIcon(Icons.Filled.Info)
    @JvmField val viewInBrowser: fz1 = MenuEntryIcon(Icons.Filled.Search)

    // The collection actions' entries (CollectionActionContent).
    @JvmField val EDIT: fz1 = MenuEntryIcon(Icons.Filled.Create)
    @JvmField val ORGANIZE: fz1 = MenuEntryIcon(Icons.Filled.List)
    @JvmField val DELETE: fz1 = MenuEntryIcon(Icons.Filled.Delete)
}
