package unnamed

/** Where a media upload stands; stored by name in uploaded_media_table. */
enum class DownloadStatus {
    NOT_STARTED,
    PREPARING,
    UPLOADING,
    AWAITING_RETRY,
    COMPLETE,
    FAILED,
}
