/*
 * Deferred call that deletes the given id through the repository's api.
 */
package unnamed

class DeleteLambda(
    private val source: DeleteRepository,
    private val id: String
) : suspend () -> Any?
{
    override suspend operator fun invoke(): Any?
    {
        return source.api.delete(id)
    }
}
