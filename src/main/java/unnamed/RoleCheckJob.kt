package unnamed

import unnamed.ContributorRole as Role

/**
 * Sets the contributor's role to [Role.CONTRIBUTOR] unless it already has that role.
 */
class RoleCheckJob(
    val manager: Contributor,
    val holder: CollectionContributorsViewModel,
) {
    suspend operator fun invoke() {
        // Skips the update call when the role already matches.
        if (manager.role == Role.CONTRIBUTOR) return

        holder.updateContributorRole(manager, Role.CONTRIBUTOR)
    }
}
