package unnamed


/**
 * Sets the contributor's role to [ContributorRole.CONTRIBUTOR] unless it already has that role.
 */
class RoleCheckJob(
    val contributor: Contributor,
    val viewModel: CollectionContributorsViewModel,
) {
    suspend operator fun invoke() {
        // Skips the update call when the role already matches.
        if (contributor.role == ContributorRole.CONTRIBUTOR) return

        viewModel.updateContributorRole(contributor, ContributorRole.CONTRIBUTOR)
    }
}
