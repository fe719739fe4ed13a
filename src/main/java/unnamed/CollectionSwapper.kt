/*
 * Runs a CollectionSwapTransaction between the two collections inside one transaction on the
 * fetcher's database and returns its result.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection

class CollectionSwapper(
    val fetcher: CollectionFetcher,
    val from: TelsaviaCollection,
    val to: TelsaviaCollection
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val database = fetcher.database
        return DbTransactions.withTransaction(database, CollectionSwapTransaction(fetcher, from, to, null))
    }
}
