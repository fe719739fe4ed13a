/*
 * Deferred call that sends an update through the repository's api with the captured account,
 * title, description, image, tags, space and collection id. The description may be null, and the
 * api's result is returned unchanged.
 */
package unnamed

class UpdateLambda(
    private val source: UpdateRepository,
    private val accountId: String,
    private val title: String,
    private val description: String?,
    private val imageUrl: String,
    private val tags: List<String>,
    private val spaceId: String,
    private val collectionId: String
) : suspend () -> Any?
{
    override suspend operator fun invoke(): Any?
    {
        return source.api.update(
            accountId,
            title,
            description,
            imageUrl,
            tags,
            spaceId,
            collectionId
        )
    }
}
