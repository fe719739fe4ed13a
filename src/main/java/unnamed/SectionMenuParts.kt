package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.telsavia.telsavia.R

/*
 * What a profile section's options menu (UiUtils.CollectionMenu, moved out to SectionMenus) names and no file holds: the
 * sheet's header and its option rows, written from their calls over the app's menu pieces (MenuHost), and its restart.
 */

/** The options sheet's header: its title and the close button. */
object CollectionFilterSheet {
    @JvmStatic
    fun FilterSheetHeader(onClose: () -> Unit, subtitle: Any?, modifier: Any?, title: Int, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { MenuHeader(onClose, title) }
}

/** One option of the sheet: shown when the menu offers [action]; a tap hands the action to [onClick]. */
object CollectionFilterSheetContent {
    @JvmStatic
    fun MenuItem(action: MenuAction, menuFlags: MenuFlagSelector, onClick: (Any?) -> Any?, icon: ImageVector, composer: Composer, changed: Int) =
        compose(composer) { MenuButton(action, menuFlags, { onClick(it) }) { IconWithLabel(label(action), icon) } }

    private fun label(action: MenuAction): Int = when (action) {
        MenuAction.EDIT -> R.string.button_edit
        MenuAction.ORGANISE -> R.string.button_organize
        else -> R.string.button_delete
    }
}

/** Restart of the section menu (5). */
class CollectionMenuLambda(
    private val onClose: () -> Unit,
    private val menuFlags: MenuFlagSelector,
    private val onClick: (Any?) -> Any?,
    private val changed: Int,
    kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SectionMenus.CollectionMenu(onClose, menuFlags, onClick, composer, changed or 1)
}
