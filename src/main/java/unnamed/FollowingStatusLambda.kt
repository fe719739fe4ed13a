/*
 * Returns the success flag of the session holder's following status for userName.
 */
package unnamed

internal suspend fun ProfileRepository.followingStatus(userName: String): Boolean {
    return sessionHolder.followingStatus(userName).success
  }
