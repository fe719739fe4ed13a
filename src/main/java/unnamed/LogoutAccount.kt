/*
 * Removes an account's stored rows from three tables by two key patterns, logs each count, and
 * returns their sum.
 */
package unnamed

import android.util.Log

suspend fun logoutAccount(dao: ListedCollectionDao, accountId: String): Int {
    // For account 42 the patterns match keys containing "-account-42-" and keys starting
    // "profile-42 "; the dashes and the space keep account 420 from matching.
    val accountPattern = "%-account-$accountId-%"
    val profilePattern = "profile-$accountId %"

    // Each delete runs and is awaited before the next one starts. The three tables are cleared for
    // both patterns.
    val authCount = dao.deleteListedLike(accountPattern)
    val userCount = dao.deleteVersionedLike(accountPattern)
    val deviceCount = dao.deleteScopeVersionsLike(accountPattern)
    val profileAuthCount = dao.deleteListedLike(profilePattern)
    val profileUserCount = dao.deleteVersionedLike(profilePattern)
    val profileDeviceCount = dao.deleteScopeVersionsLike(profilePattern)

    val total = authCount + userCount + deviceCount + profileAuthCount + profileUserCount + profileDeviceCount
    val msg = StringBuilder().apply {
        append("LOGOUT account $accountId $authCount $userCount $deviceCount $profileAuthCount $profileUserCount $profileDeviceCount")
    }.toString()
    Log.d(ListedCollectionDao::class.java.simpleName, msg)
    return total
}
