package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.commons.data.Profile
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel
import com.telsavia.telsavia.ui.component.screen.menu.LoginDialogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The accounts dialog and the About screen, which no file of the first commit holds (the About screen is named only by its
 * caller, AboutScreenKt.AboutScreen(modifier, AboutViewModel)): written in their plainest form over their view models.
 */

/**
 * The accounts dialog (SWITCH_ACCOUNTS, the side menu's Switch accounts): the accounts stored on the device, the one signed
 * in marked; another one is switched to (AccountSwitchRepository.createSwitchAccount: the stored row with its tokens
 * decrypted, then AuthManager.switchAccount), and Add account starts the sign-in for another account.
 */
@Composable
fun AccountsDialog(onClose: () -> Unit, model: LoginDialogViewModel = viewModel()) {
    var accounts by remember { mutableStateOf(emptyList<Profile>()) }
    LaunchedEffect(model) { accounts = model.repo.loadSwitchAccountProfiles() }
    val current = (model.accountManager as UserSessionManager).getActiveScopeId()
    val padding = dimensionResource(R.dimen.padding_16)
    Column(Modifier.clickable {}) {
        MenuHeader(onClose, R.string.label_switch_accounts)
        for (account in accounts) {
            val signedIn = account.id == current
            Text(account.name + if (signedIn) " ✓" else "", Modifier.fillMaxWidth().clickable(enabled = !signedIn) {
                onClose()
                model.viewModelScope.launch(Dispatchers.IO) { model.delegate.switchAccount(model.repo.createSwitchAccount(account.id, AccountId.EMPTY)) }
            }.padding(padding), style = MaterialTheme.typography.bodyLarge)
        }
        Text(stringResource(R.string.button_add_account), Modifier.fillMaxWidth().clickable {
            onClose()
            model.viewModelScope.launch(Dispatchers.Default) { model.delegate.startAuth(true) }
        }.padding(padding), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * About (the side menu's About, ABOUT; the router's 49): the app's version, the tracking consent (TrackingAllowedUpdater,
 * as ViewModelCallbackAdapter 0 runs it) and the debug switch (AboutToggleLambda with the switch's inverse, as
 * ViewModelAction2 20 runs it). While debug is on, the dev screens (DevScreen) show under them.
 */
@Composable
fun AboutScreen(modifier: Modifier = Modifier, model: AboutViewModel = viewModel()) {
    val consent by model.viewerStateFlow.collectAsState()
    val debug by model.debugEnabledFlow.collectAsState()
    val padding = dimensionResource(R.dimen.padding_16)
    Column(modifier.padding(horizontal = padding)) {
        Text(stringResource(R.string.label_version, model.versionName), Modifier.padding(vertical = padding))
        SwitchRow(R.string.label_tracking_consent, consent) { model.viewModelScope.launch(Dispatchers.IO) { TrackingAllowedUpdater(model, it, null)(this) } }
        SwitchRow(R.string.label_debug, debug) { model.viewModelScope.launch(Dispatchers.IO) { AboutToggleLambda(model, !debug, null)(this) } }
        if (debug) Column(Modifier.weight(1f, fill = false)) { DevScreen() }
    }
}

/** A labelled switch. */
@Composable
private fun SwitchRow(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.weight(1f))
        Switch(checked, null)
    }
}
