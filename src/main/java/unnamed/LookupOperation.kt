/*
 * Asks the repository's fallback for the remote hash of uuid in folderUuid.
 */
package unnamed

suspend fun lookupOperation(repo:StringPairChecker, uuid:String, folderUuid:String):Int?{
return repo.fallback.remoteHashForUuid(uuid,folderUuid)
}
