/*
 * Sends a contributor's collection invite again. An identifier containing '@' is sent as an email
 * address; otherwise the profile id is sent as a contact. Any result other than true is logged
 * with its error code.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class InviteResender(
    val invite: Contributor,
    val viewModel: CollectionContributorsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A missing email becomes an empty string, which falls to the contact branch.
        val identifier = invite.email ?: ""
        val isEmail = '@' in identifier
        val result = viewModel.inviteRepo.fetchList(
            collectionId = viewModel.collectionId,
            contacts = if (isEmail) null else listOf(invite.profile?.id),
            emailAddress = if (isEmail) identifier else null,
        )
        if (result.valueOrNull() != true)
            viewModel.error.logMessage(
                result.errorCode(),
                "resend invite ${invite.email}", null,
            )
    }
}
