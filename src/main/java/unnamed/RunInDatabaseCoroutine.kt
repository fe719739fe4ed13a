/*
 * Runs syncItemCoroutine for the key inside a transaction on database through TransactionRunner.
 */
package unnamed

private suspend fun CollectionsRepository.runInDatabaseCoroutine(key: String) {
    TransactionRunner.runInTransaction(database) {
        syncItemCoroutine(key)
    }
}
