/*
 * Unfollows a profile through the repository. On success it sets the view model's following flag
 * to false, retrying the compare-and-set until it succeeds. Otherwise it logs the failure code.
 */
package unnamed

class FollowProfileContinuation(private val viewModel: CollectionOpenerViewModel, private val profileId: String) {
    suspend fun run() {
        viewModel.profileUseCases.repository.unfollow(profileId).also { result ->
            if (ItemDisplayUtils.getSuccessValue(result) == true) {
                val state = viewModel.isFollowing
                do {
                    val current = state.value
                } while (!StateUpdates.compareAndSetFlag(current, false, state, current))
            } else viewModel.logger.onFailure(ItemDisplayUtils.getIntegerValue(result), "unfollow profile")
        }
    }
}
