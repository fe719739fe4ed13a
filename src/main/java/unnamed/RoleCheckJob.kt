package unnamed


/**
 * Sets the contributor's role to [ContributorRole.CONTRIBUTOR] unless it already has that role.
 */
class RoleCheckJob(
    val manager: Contributor,
    val holder: CollectionContributorsViewModel,
) {
    suspend operator fun invoke() {
        // Skips the update call when the role already matches.
        if (manager.role == ContributorRole.CONTRIBUTOR) return

        holder.updateContributorRole(manager, ContributorRole.CONTRIBUTOR)
    }
}
