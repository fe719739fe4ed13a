package unnamed

/** The body of ChangePasswordService.changePassword: the account's new password. */
data class ChangePasswordRequest(val password: String)
