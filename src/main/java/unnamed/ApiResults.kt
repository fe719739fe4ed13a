package unnamed

/** What an upload's ServiceResult holds: its value, its error, and the HTTP status of an error. */
object ApiResults {
    fun valueOf(result: ServiceResult): Any? = (result as? ServiceSuccess)?.data

    fun errorOf(result: ServiceResult): ErrorResponse2? = result as? ErrorResponse2

    fun codeOf(result: ServiceResult): Int? = (result as? ErrorResponse2)?.status
}
