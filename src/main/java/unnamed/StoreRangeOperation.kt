/*
 * Requests history for remoteHash from fromIndex to toIndex with limit and offset, returning the
 * wrapped result.
 */
package unnamed

suspend fun storeRangeOperation(source: RemoteDataSource, remoteHash: String, fromIndex: Int, toIndex: Int, limit: Int, offset: Int):ResultWrapper<Response3<String>>{
return source.api.history(remoteHash, fromIndex, toIndex, limit, offset)
}
