package unnamed

import androidx.lifecycle.viewModelScope
import com.telsavia.telsavia.ui.component.screen.menu.EnterCodeViewModel
import kotlinx.coroutines.launch

/**
 * The enter-code dialog's handle, kept by the menu navigator under the dialog's route: invoked, it
 * joins with the code entered (trimmed); cancelled (the dialog dropped or shown afresh), it clears the code.
 */
class CodeEntryCallback(private val viewModel: EnterCodeViewModel) : MenuHandle, () -> Unit {
    val key = NavigationRoute.JOIN_CODE_DIALOG

    override fun invoke() {
        val code = viewModel.code.value.trim()
        viewModel.viewModelScope.launch { viewModel.joinerRef.joinCollection(code) }
    }

    override fun cancel() {
        viewModel.code.value = ""
        viewModel.busy.value = false
    }
}
