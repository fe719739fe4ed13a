@file:JvmName("AccountScreens")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.network.api.ChangePasswordService
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel

/**
 * ACCOUNT (the router's 55): the account settings that the side menu's Account settings opens. The first commit holds
 * no screen for them, only their view model's field adapter (ViewModelCallbackAdapter 14, PasswordViewModel) and the
 * older version's password service, so the screen is written in its plainest form: a title bar with its back, a new password, and Change password,
 * enabled while the password isn't blank and no change is on its way; the outcome shows under it.
 */
@Composable
fun accountSettingsScreen(modifier: Modifier? = null, viewModel: PasswordViewModel? = null) {
    AccountSettings(viewModel ?: passwordViewModel(), modifier ?: Modifier)
}

/** The view model over the app component's REST client and safe caller (no factory of the component makes it). */
@Composable
private fun passwordViewModel(): PasswordViewModel {
    val component = (LocalContext.current.applicationContext as TelsaviaApplication).generatedComponent() as ServiceProvider
    return viewModel {
        PasswordViewModel(component.retrofitHelperProvider.get().builder().build().create(ChangePasswordService::class.java),
            component.safeCallerProvider.get())
    }
}

@Composable
private fun AccountSettings(model: PasswordViewModel, modifier: Modifier) {
    val password by model.password.collectAsState()
    val valid by model.passwordValid.collectAsState()
    val busy by model.busy.collectAsState()
    val changed by model.changed.collectAsState()
    val onPasswordChange = remember(model) { ViewModelCallbackAdapter(model, 14) }
    val padding = dimensionResource(R.dimen.padding_16)
    val navigator = viewModel<NavigationViewModel>().navigator
    Column(modifier.padding(horizontal = padding)) {
        TitleBar(stringResource(R.string.title_account_settings), Icons.Filled.ArrowBack, { navigator.navigateBack() }, Modifier,
            stringResource(R.string.button_back)) {}
        OutlinedTextField(password, { onPasswordChange.invoke(it) }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Text(stringResource(R.string.label_new_password)) }, visualTransformation = PasswordVisualTransformation())
        Button(model::changePassword, Modifier.align(Alignment.End).padding(vertical = padding), enabled = valid && !busy) {
            Text(stringResource(R.string.button_change_password))
        }
        changed?.let { Text(stringResource(if (it) R.string.message_password_changed else R.string.error_password_not_changed)) }
    }
}
