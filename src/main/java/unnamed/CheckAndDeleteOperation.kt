/*
 * Runs updateCourseUsingFolder in a database transaction only when isLoggedIn holds for folderId,
 * returning that flag.
 */
package unnamed

suspend fun checkAndDeleteOperation(repository: PagedFlowFactory, folderId: String):Boolean{
val isUnderway=repository.source.isLoggedIn(folderId)
if (isUnderway) {
    repository.database.inTransaction{
        repository.source updateCourseUsingFolder folderId
    }
}
return isUnderway
}
