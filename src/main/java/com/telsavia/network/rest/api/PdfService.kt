package com.telsavia.network.rest.api

import unnamed.GET
import unnamed.HeaderMap
import unnamed.Response
import unnamed.ResponseBody
import unnamed.Url

interface PdfService {

    /**
     * Returns the raw Response, so the caller checks the status and reads the body.
     */
    @GET
    suspend fun getPdf(@HeaderMap headers: Map<String, String>, @Url pdfUrl: String): Response<ResponseBody>
}
