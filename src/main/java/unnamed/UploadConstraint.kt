package unnamed

/** The networks a media upload may use: none chosen yet, any network, or Wi-Fi only. */
enum class UploadConstraint {
    NEVER,
    METERED,
    UNMETERED,
}
