package com.telsavia.telsavia.network.api

import unnamed.ChangePasswordRequest
import unnamed.ls3
import unnamed.n95
import unnamed.s75
import unnamed.y85

interface ChangePasswordService {
    /**
     * Leading slash, like the other accounts/me paths.
     */
    @n95("/accounts/me/password")
    fun changePassword(@y85 passwordRequest: ChangePasswordRequest): s75<ls3>
}
