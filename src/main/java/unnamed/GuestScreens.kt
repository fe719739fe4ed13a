package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * BookmarksScreenKt.AddAnonymousName, moved out of that hub file and written in its Compose
 * source form.
 */

/**
 * The add-your-name sheet a guest sees after joining by a code: the sheet's header (ComposeHelpers2.ButtonSheet: close,
 * the title, and Join, which runs JoinCollectionCoroutine), a label and the name field (the view model's nameFlow). A new
 * [effectKey] clears the name typed for another one (ResetUsernameAction's rule). Not drawn once closed or a name is given.
 */
@Composable
fun AddAnonymousName(viewModel: DefineAnonymousUserViewModel? = null, effectKey: Long = 0L) {
    val model = viewModel ?: viewModel<DefineAnonymousUserViewModel>()
    val name by model.nameState.collectAsState()
    val closed by model.closed.collectAsState()
    val guest by model.viewingUser.currentSpaceFlow.collectAsState()
    // Closed, or the guest has a name (given here before), the sheet is not drawn.
    if (closed || !guest?.name.isNullOrBlank()) return
    val padding = dimensionResource(R.dimen.padding_16)
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { model.close() }) { Icon(Icons.Default.Close, stringResource(R.string.button_close_menu)) }
            Text(stringResource(R.string.title_add_your_name), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { model.viewModelScope.launch(Dispatchers.Default) { JoinCollectionCoroutine(model)(this) } }) {
                Text(stringResource(R.string.button_join))
            }
        }
        Column(Modifier.padding(horizontal = padding)) {
            Text(stringResource(R.string.label_anonymous_name), Modifier.padding(top = padding, bottom = dimensionResource(R.dimen.padding_2)),
                color = MaterialTheme.colorScheme.onSurfaceVariant)
            OutlinedTextField(name, { model.nameFlow.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                placeholder = { Text(stringResource(R.string.hint_anonymous_name)) })
        }
    }
    LaunchedEffect(effectKey) {
        if (model.counter.getAndSet(effectKey) != effectKey) model.nameFlow.value = ""
    }
}
