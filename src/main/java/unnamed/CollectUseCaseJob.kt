package unnamed

/**
 * Hands the owner's scope, [params] and [action] to the owner's collector.
 */
class CollectUseCaseJob(
    val owner: UseCaseOwner,
    val params: ItemModel2,
    val action: suspend (ItemModel2) -> Unit,
) {
    suspend operator fun invoke() {
        // Runs with the collector as receiver so collect resolves against it.
        with(owner.collector) {
            collect(owner.scope, params, action)
        }
    }
}
