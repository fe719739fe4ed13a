/*
 * Fetches the PDF at url through pdfService, sending AuthConstants.authHeader as its only header.
 */
package unnamed

suspend fun PdfRepository.FetchPdfDocument(url: String) =
    pdfService.getPdf(mapOf(AuthConstants.authHeader), url)
