package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A password field's state, as the text change adapter (ViewModelCallbackAdapter's default kind) writes it: the password, and whether it is not blank. */
class PasswordViewModel : ViewModel() {
    @JvmField val password = MutableStateFlow("")
    @JvmField val passwordValid = MutableStateFlow(false)
}
