package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.telsavia.telsavia.R

/*
 * What AppUtilsKt.kt's permission and profile option menus and divider name and no file holds, written from their calls:
 * the menus' flag buttons, the permissions title and the divider colour.
 */

/** Titles the menus name by key. */
enum class AppString(@StringRes val resId: Int) {
    COLLECTION_PERMISSIONS(R.string.label_collection_permissions),
}

/** The divider colour: the theme's outline variant. */
val AppPalette.divider: Color
    @Composable get() = MaterialTheme.colorScheme.outlineVariant

private val MENU_FLAG_ENTRIES = mapOf(
    MenuFlag.CAN_ADD to (R.string.label_menu_can_add to Icons.Default.Add),
    MenuFlag.CAN_EDIT to (R.string.label_menu_can_edit to Icons.Default.Edit),
    MenuFlag.ORGANISE to (R.string.label_menu_organise to MenuIcons.ORGANISE),
    MenuFlag.SHARE to (R.string.label_menu_share to Icons.Default.Share),
)

/**
 * A menu's button for [flag] (its icon over its label, then [content]), shown when [menuFlags] offers the flag; a tap
 * hands the flag's ordinal to [onClick].
 */
@Composable
fun MenuFlagButton(flag: MenuFlag, menuFlags: MenuFlagSelector, onClick: (Int) -> Unit, content: @Composable () -> Unit) =
    MenuButton(flag, menuFlags, { onClick(it.ordinal) }) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            MENU_FLAG_ENTRIES[flag]?.let { (label, icon) -> IconWithLabel(label, icon) }
            content()
        }
    }
