package com.telsavia.telsavia.network.api

import unnamed.d95
import unnamed.i25
import unnamed.s75
import unnamed.w95

interface PdfService {
    /**
     * The target comes only from pdfUrl.
     */
    @d95
    fun getPdfResource(
        @w95 pdfUrl: String
    ): s75<i25>
}
