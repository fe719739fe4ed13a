package com.telsavia.telsavia.network.api

import retrofit2.http.GET
import okhttp3.ResponseBody
import retrofit2.Call

interface EmailService {
    /**
     * Same path as ChangeEmailService but under GET. It takes no arguments.
     */
    @GET("/accounts/me/email")
    fun getEmail(): Call<ResponseBody>
}
