/*
 * PUTs a ChangePasswordRequest body. The leading slash makes Retrofit resolve the path from the
 * host root, dropping any base URL path.
 */
package com.telsavia.telsavia.network.api

import unnamed.ChangePasswordRequest
import okhttp3.ResponseBody
import retrofit2.http.PUT
import retrofit2.Call
import retrofit2.http.Body

interface ChangePasswordService {
    @PUT("/accounts/me/password")
    fun changePassword(@Body passwordRequest: ChangePasswordRequest): Call<ResponseBody>
}
