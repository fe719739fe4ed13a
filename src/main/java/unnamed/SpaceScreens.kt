@file:JvmName("SpaceScreens")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel
import com.telsavia.telsavia.ui.component.screen.menu.CreateSpaceViewModel

/**
 * MENU_TARGET (router 19, the home's space options' "Create a space"): the new space's name and Create, enabled once the
 * name is not blank; closing goes back. The first commit names this screen (Preconditions.CreateSpaceScreen(modifier,
 * viewModel, requestId), in ComposeLambdaWrapper2's restart) but does not hold it: written in its plainest form over
 * CreateSpaceViewModel. Its picture (the one picked, else the avatar made from the name) opens the image menu (gallery,
 * then the crop screen); Create is enabled by the model's canSave (a picture kept and a name that is not blank).
 */
@Composable
fun createSpaceScreen(modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
    val model = viewModel as CreateSpaceViewModel? ?: viewModel<CreateSpaceViewModel>()
    val name by model.spaceNameFlow.collectAsState()
    val canCreate by model.canSave.collectAsState()
    val saving by model.saveStateFlow.collectAsState()
    val picked by model.selectedImage.collectAsState()
    Column((modifier ?: Modifier).fillMaxSize()) {
        actionTopBar(stringResource(R.string.button_create_space), { model.close() }, stringResource(R.string.button_create),
            canCreate && saving != LoadState.LOADING, { model.createSpace(model.picture()) }, null, androidx.compose.runtime.currentComposer, 0, 32)
        val picture = remember(picked, name) { model.picture() }
        Image(picture.asImageBitmap(), stringResource(R.string.button_change_space_picture), Modifier.padding(16.dp).size(96.dp).clickable { model.choosePicture() })
        OutlinedTextField(name, model::setSpaceName, Modifier.fillMaxWidth().padding(16.dp), singleLine = true,
            label = { Text(stringResource(R.string.label_space_name)) })
    }
}

/**
 * The home's "Join a space" (the menu navigator's MENU_DIALOG; no file holds its composable): scan a space's QR code or enter
 * a code, as the join menu offers them; the choice goes to the menu navigator ([onClick]: the QR dialog or the code dialog).
 */
@Composable
fun JoinSpaceDialog(onClose: () -> Unit, onClick: (MenuFlag) -> Unit) {
    val flags = MenuFlagSelector(setOf(MenuFlag.SCAN_QR, MenuFlag.ENTER_CODE), emptySet<Any>()) { Unit }
    Column(Modifier.clickable {}) {
        MenuHeader(onClose, R.string.button_join_space)
        Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            MenuButton(MenuFlag.SCAN_QR, flags, onClick) { IconWithLabel(R.string.button_scan_qr, MenuIcons.SCAN_QR) }
            MenuButton(MenuFlag.ENTER_CODE, flags, onClick) { IconWithLabel(R.string.label_enter_code, MenuIcons.ENTER_CODE) }
        }
    }
}

/**
 * The QR code dialog (SCAN_QR_DIALOG, from the join menus and the launcher's QR shortcut; no file holds its composable): its
 * Scan button starts the scanner (NavigationViewModel.scanQrCode, the first commit's startQrScan): an invite's code joins
 * what it invites to, any other link is offered for saving in the current space.
 */
@Composable
fun ScanQrDialog(onClose: () -> Unit, viewModel: NavigationViewModel = viewModel()) {
    Column(Modifier.clickable {}) {
        MenuHeader(onClose, R.string.label_qr_code_scanner)
        Button(onClick = { viewModel.scanQrCode(true) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.button_scan_qr)) }
    }
}
