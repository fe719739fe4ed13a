package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.telsavia.telsavia.R

/*
 * The menus that MenuHost draws, moved out of the hub files that stay out of the build (their other members are library
 * copies or read other versions of their classes) and written in their Compose source form.
 */

/**
 * The join menu (TypeUtils.CodeEntryMenu): nothing is drawn unless the layout is the join menu and the flags list some
 * items. A header with the menu's title and close, then a row with scan a QR code and enter a code.
 */
@Composable
fun CodeEntryMenu(menuFlags: MenuFlagSelector, layout: NavigationRoute, onClose: () -> Unit, onClick: (MenuFlag) -> Unit) {
    if (layout == NavigationRoute.JOIN_MENU && menuFlags.flags.isNotEmpty()) {
        // The empty click handler absorbs taps on the menu body so they do not fall through.
        Column(modifier = Modifier.clickable {}) {
            MenuHeader(onClose = onClose, title = layout.title)
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(bottom = dimensionResource(R.dimen.padding_16))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MenuButton(MenuFlag.SCAN_QR, menuFlags, onClick) { IconWithLabel(R.string.button_scan_qr, MenuIcons.SCAN_QR) }
                MenuButton(MenuFlag.ENTER_CODE, menuFlags, onClick) { IconWithLabel(R.string.label_enter_code, MenuIcons.ENTER_CODE) }
            }
        }
    }
}
