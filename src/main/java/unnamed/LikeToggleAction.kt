/*
 * Toggles a like through the repository and mirrors the result in local state. A like is counted
 * only after the request succeeds, while an unlike is applied either way.
 */
package unnamed

import kotlinx.coroutines.flow.update

class LikeToggleAction(
    private val viewModel: ItemLikeViewModel,
) {
    suspend operator fun invoke() {
        val current = viewModel.state.value
        val wasLiked = current.like.liked
        // The request is chosen from the like flag read before the call, not from state at
        // completion.
        val result = when (wasLiked) {
            false -> viewModel.repo.addReaction(current.itemId, current.enabled)
            true -> viewModel.repo.removeReaction(current.itemId, current.enabled)
        }
        if (!wasLiked) {
            if (ApiResults.valueOf(result) == true) {
                viewModel.state.update {
                    // The liked check stops a double count if state turned liked meanwhile; for
                    // example, 4 likes become 5.
                    if (!it.like.liked) ItemLikeState.withLike(it, LikeInfo(it.like.count + 1, true)) else it
                }
            } else {
                viewModel.error.logMessage(ApiResults.errorOf(result)?.code, "liking", null)
            }
        } else {
            // The unlike is applied locally even when the request fails; the failure is only logged.
            viewModel.state.update {
                // The count is clamped at zero, so a count of 0 stays 0 rather than becoming -1.
                if (it.like.liked) ItemLikeState.withLike(it, LikeInfo((it.like.count - 1).coerceAtLeast(0), false)) else it
            }
            if (ApiResults.valueOf(result) != true) {
                LogHolder.log(0, "toggle to unlike: ${ApiResults.errorOf(result)?.code}")
            }
        }
    }
}
