package unnamed

/** The backend's answer to upload/new: the id of the stored media. */
data class MediaUploadResponse(val id: String)
