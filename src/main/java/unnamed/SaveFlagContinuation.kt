package unnamed

internal suspend fun saveFlag(source: CollectionRepository, key: String, value: String?): Boolean {
    val apiResult = source.remoteApi.setItemFlags(key, value, if (value == null) true else null, null)
    // A remote failure returns false before any local transaction runs.
    if (!apiResult) return false
    val updateResult = FlagRef()
    // Starts true; the job may change it before it is returned.
    updateResult.value = true
    TransactionRunner.runInTransaction(source.database, ColumnReorderJob(source, key, value, updateResult))
    return updateResult.value
}
