/*
 * Looks up by collectionId first and falls back to collectionUrl, for both the stored and the
 * remote profile. Each profile found goes through updateProfile. When the result has no social
 * link URLs, sessionCache is set to its id and collectionsCache is reset before state is updated.
 * Error results, a null response and exceptions are all passed to onFailure, while cancellation is
 * rethrown.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * Loads the stored profile, then loads it again by id or url and updates the state.
 * The load state goes back to idle when done.
 */
internal suspend fun CollectionOpenerViewModel.loadProfileLambda(scope: CoroutineScope2) {
  try {
    val storedIdVal = collectionId
    val cVal =
      if (storedIdVal != null) {
        repositories.profileRepository.findProfileEntity(storedIdVal)
      } else {
        collectionUrl?.let { repositories.profileRepository.queryProfileEntity(it) }
      }
    if (cVal != null) {
      val stored = updateProfile(cVal)
      if (stored.socialLinkUrls.isEmpty()) {
        sessionCache.set(stored.id)
        collectionsCache.reset()
      }
      state.update { stored }
    }
    val collectionIdVal = collectionId
    val result =
      if (collectionIdVal != null) {
        repositories.profileRepository.loadProfile(user = collectionIdVal)
      } else {
        // With neither an id nor a url set, the result is ApiError(1101).
        collectionUrl?.let {
          repositories.profileRepository.fetchProfile(user = it)
        } ?: ApiError(1101)
      }
    Logger2.d(CoroutineScope2::class.java.simpleName, "INFO load profile result $result")
    if (result.errorOrNull() != null) {
      onFailure(errorLog, result.errorOrNull(), "load profile")
      return
    }
    // A value of any other type makes this cast throw, which the Exception handler below catches.
    val response = result.valueOrNull() as ProfileResponse?
    if (response == null) {
      onFailure(errorLog, 1101)
      return
    }
    val loaded = updateProfile(response.profile)
    if (loaded.socialLinkUrls.isEmpty()) {
      sessionCache.set(loaded.id)
      collectionsCache.reset()
    }
    state.update { loaded }
    storeProfile(response.profile)
  } catch (e: kotlinx.coroutines.CancellationException) {
    throw e
  } catch (e: Exception) {
    val message =
      "ERROR failed to read profile $collectionId $collectionUrl: $e"
    LogHolder.log(0, msg = message)
    onFailure(
      errorLog,
      e.errorCodeOf(),
      "read profile (exception)"
    )
  } finally {
    // This runs on every exit, including the early returns and the handled exceptions.
    loadState.update {
      LoadState.IDLE
    }
  }
}
