package com.telsavia.telsavia.network.api

import retrofit2.http.GET as d95
import okhttp3.ResponseBody as i25
import retrofit2.Call as s75
import retrofit2.http.Url as w95

interface PdfService {
    /**
     * The target comes only from pdfUrl.
     */
    @d95
    fun getPdfResource(
        @w95 pdfUrl: String
    ): s75<i25>
}
