/*
 * The collection repo's request runner loads the data, each contributor becomes a list item, and
 * the item list goes to the view model; otherwise the error handler is used.
 */
package unnamed

import com.telsavia.commons.data.Profile

/**
 * Loads the collection's contributors and hands them to [repository] as list items, or reports the failure.
 */
suspend fun contributorsLoadCoroutine(repository: CollectionContributorsViewModel) {
    // The request for this collection id runs on the repo's dispatcher through its request runner.
    val result = repository.collectionRepo.requestRunner.execute(repository.collectionRepo.dispatcher, true) {
        repository.collectionRepo.getContributors(repository.collectionId)
    }
    // A null value skips both map and let, so the elvis branch reports result.statusCode; an empty
    // list still calls updateContributors with no items.
    val loaded = result.value as List<Contributor>?
    loaded
        ?.map { contributor ->
            val profile: Profile? = contributor.profile
            // Without a job from syncJobOf, the fallback uses the invite id twice and the profile
            // image url, or an empty string; isCanEdit is then taken from isPendingInvite.
            ContributorItem(
                Avatar = (syncJobOf(profile) ?: SyncJob(
                    contributor.inviteId,
                    contributor.inviteId,
                    ImageDefinition(
                        imageUrl = profile?.image?.url ?: ""
                    ),
                    null,
                    true,
                    false
                )).let { originalContributor ->
                    originalContributor.copy(
                        isCanEdit = contributor.isPendingInvite,
                    )
                },
                role = contributor.role,
                isShowingRemove = contributor.isPendingInvite
            )
        }
        ?.let { contributors -> repository.updateContributors(contributors) }
        ?: repository.error.onFailure(result.statusCode, "loading contributors")
}
