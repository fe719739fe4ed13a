/*
 * Deletes the listed profiles inside one transaction on the repository's database, then reports
 * true.
 */
package unnamed

import com.telsavia.commons.data.Profile

class DeleteProfilesContinuation(private val repository: CollectionRepository, private val ids: String, private val list: List<Profile>) {
    suspend fun run(): Boolean {
        TransactionRunner.withTransaction(repository.database) { deleteProfilesInTransaction(repository, ids, list) }
        return true
    }
}
