package com.telsavia.telsavia.network.api

import unnamed.ChangePasswordRequest
import okhttp3.ResponseBody as ls3
import retrofit2.http.PUT as n95
import retrofit2.Call as s75
import retrofit2.http.Body as y85

interface ChangePasswordService {
    /**
     * Leading slash, like the other accounts/me paths.
     */
    @n95("/accounts/me/password")
    fun changePassword(@y85 passwordRequest: ChangePasswordRequest): s75<ls3>
}
