package com.telsavia.telsavia.network.api

import retrofit2.http.GET as d95
import okhttp3.ResponseBody as i25
import retrofit2.Call as s75

interface EmailService {
    /**
     * Same path as ChangeEmailService but under d95. It takes no arguments.
     */
    @d95("/accounts/me/email")
    fun getEmail(): s75<i25>
}
