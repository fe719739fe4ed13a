/*
 * Fetches a PDF from a full URL with the given headers. The raw Response leaves status checks and
 * body reading to the caller.
 */
package com.telsavia.network.rest.api

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.Response
import okhttp3.ResponseBody
import retrofit2.http.Url

interface PdfService {

    @GET
    suspend fun getPdf(@HeaderMap headers: Map<String, String>, @Url pdfUrl: String): Response<ResponseBody>
}
