/*
 * Asks the owner's quota manager to fetch quota, passing false.
 */
package unnamed

internal suspend fun refreshQuota(owner: QuotaController) {
    owner.quotaManager.fetchQuota(false)
}
