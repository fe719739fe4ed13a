/*
 * Holds a fixed category, label, campaign, source and medium, and on each run passes them to the
 * repository client's recordEvent, returning its result unchanged.
 */
package unnamed

class RecordUploadCoroutine(
    private val repository: TagRepository,
    private val category: String,
    private val label: String,
    private val campaign: String,
    private val source: String,
    private val medium: String,
) {

    suspend fun run(): RsResults<ImportedFile> {
        return repository.client.recordEvent(
            category,
            label,
            campaign,
            source,
            medium
        )
    }
}
