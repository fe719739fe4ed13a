/*
 * Retrofit GET of a raw ResponseBody from the given address; the caller must read and close the
 * body.
 */
package com.telsavia.telsavia.network.api

import retrofit2.http.GET
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Url

interface PdfService {
    @GET
    fun getPdfResource(
        @Url pdfUrl: String
    ): Call<ResponseBody>
}
