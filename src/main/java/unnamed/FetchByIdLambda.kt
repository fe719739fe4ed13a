/*
 * Deferred lookup of the given id through the repository's api.
 */
package unnamed

class FetchByIdLambda(
    private val source: TagRepository,
    private val id: String
) : suspend () -> Any?
{
    override suspend operator fun invoke(): Any?
    {
        return source.api.findById(id)
    }
}
