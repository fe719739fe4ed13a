/*
 * Calls eee.d with the holder's database and a ConverterQuery twice: first tagged 23 with the
 * space id, only when the session is null, then always tagged 22 with the items. It returns that
 * second result.
 */
package unnamed

suspend fun runItemSync(
    continuation: ItemSyncContinuation,
): Any? {
    if (continuation.session == null) {
        val converterHolder = continuation.config.cacheKey as ConverterHolder
        eee.d(
            converterHolder.database,
            ConverterQuery(converterHolder, 23, continuation.config.spaceId),
        )
    }

    val converterHolder2 = continuation.config.cacheKey as ConverterHolder
    return eee.d(
        converterHolder2.database,
        ConverterQuery(converterHolder2, 22, continuation.items),
    )
}

class ItemSyncContinuation(
    val session: IndexedCursor?,
    val config: AssignmentListingSource,
    val items: List<Any?>,
)
