/*
 * Looks up an account in the DAO by uuid and name.
 */
package unnamed

suspend fun fetchOperation(repo:AccountRepository, uuid:String, name:String ):Any?{
return repo.dao.findAccount(uuid,name)
}
