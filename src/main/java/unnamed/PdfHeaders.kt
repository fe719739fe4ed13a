package unnamed

/** Request headers of the PDF service: RANGE asks for the first two bytes only, so the reply's Content-Range tells the file's size. */
object PdfHeaders {
    val RANGE = "Range" to "bytes=0-1"
}
