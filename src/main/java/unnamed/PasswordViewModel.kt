package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavia.telsavia.network.api.ChangePasswordService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The account settings' password (the ACCOUNT screen, AccountScreens): the field's state, as the text change adapter
 * (ViewModelCallbackAdapter 14) writes it - the password, and whether it is not blank - and its change through the
 * password service (PUT /accounts/me/password), run by the safe caller, which renews an expired token and tries again.
 */
class PasswordViewModel(private val service: ChangePasswordService, private val safeCaller: SafeCaller) : ViewModel() {
    @JvmField val password = MutableStateFlow("")
    @JvmField val passwordValid = MutableStateFlow(false)
    /** True while a change is on its way. */
    @JvmField val busy = MutableStateFlow(false)
    /** The last change's outcome: true changed, false refused or failed; null before the first. */
    @JvmField val changed = MutableStateFlow<Boolean?>(null)

    /** Sends the password as typed; a reply other than 2xx is a failure (the safe caller logs it). */
    fun changePassword() {
        busy.value = true
        viewModelScope.launch {
            val result = safeCaller.safeApiCallOnScope(Dispatchers.IO) {
                val response = service.changePassword(ChangePasswordRequest(password.value)).execute()
                if (!response.isSuccessful) throw HttpException(response)
            }
            changed.value = result is ServiceSuccess
            busy.value = false
        }
    }
}
