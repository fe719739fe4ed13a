/*
 * Returns whatever the scope store loads for the account id.
 */
package unnamed

class ResultForwarder(private val owner: UserScopeRepository) {
  suspend fun run(input: AccountId): Any? {
    return owner.scopeStore.loadProfileAndSpaces(input)
  }
}
