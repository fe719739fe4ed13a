/*
 * Shows a collection's invite code and title in a centred column, with one button that shares the
 * code and one that opens its QR code screen. Sharing runs ShareInviteCodeAction in the view
 * model's scope; the view model then publishes a share request in inviteCodeState, which this
 * screen watches and turns into a system chooser.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.ShowInviteCodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A collection's invite code, large enough to read out, with sharing it (ShareInviteCodeAction)
 * and showing it as a QR code.
 */
@Composable
fun ShowInviteCodeScreen(code: String, title: String, viewModel: ShowInviteCodeViewModel = viewModel()) {
    val context = LocalContext.current
    val pending by viewModel.inviteCodeState.collectAsState()
    // The effect reruns each time the state changes, so a new share request opens one chooser.
    LaunchedEffect(pending) {
        // When get() yields null there is no pending share and nothing opens.
        val share = pending.get() as ShareIntentInstance? ?: return@LaunchedEffect
        context.startActivity(Intent.createChooser(share.intent, context.getString(share.title)))
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(title, fontSize = 20.sp)
        // The semantics entry makes accessibility services announce the code itself.
        Text(code, fontSize = 36.sp, modifier = Modifier.semantics { contentDescription = code })
        // The launch runs in viewModelScope on Main, so the share work is tied to the view model,
        // not to this composition.
        Button(onClick = {
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(Dispatchers.Main, block = ShareInviteCodeAction(viewModel, title, code, null) as suspend CoroutineScope.() -> Unit)
        }) { Text(stringResource(R.string.title_dialog_share_collection)) }
        // The code goes in as the route's fifth argument; the QR screen draws it from the route.
        TextButton(onClick = {
            viewModel.navigator.navigate(Route(CollectionType.INVITE_QR_CODE, null, null, null, code, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388574))
        }) { Text(stringResource(R.string.button_qr_code)) }
    }
}
