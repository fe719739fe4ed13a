/*
 * Sends invites for the view model's current items and removes each invited one from its items and
 * selection flows. Names containing '@' go one request each as a trimmed e-mail, and the rest go
 * together in one request by identifier. Failed requests go to the error handler.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * Invites the listed users: entries without '@' in one request, e-mail addresses one at a time.
 * Invited entries are dropped from the list and from the selection.
 */
class InviteUsersJob(
    val viewModel: InviteUsersViewModel,
) {
    suspend operator fun invoke() {
        var isDone = false

        val (blacklisted, allowed) = viewModel.items.value.partition { it.name.contains('@') }

        if (allowed.isNotEmpty()) {
            val names = allowed.map { it.name }
            val inviteResult = viewModel.inviteRepository.invite(
                collectionId = viewModel.collectionId,
                identifiers = names,
                email = null
            )
            if (inviteResult.getOrNull() == true) {
                isDone = true

                val toRemove = allowed.map { it.name }

                viewModel.items.update { items -> items.filter { it !in allowed } }
                // The selection holds names, so it is filtered by name rather than by item.
                viewModel.selectedFlow.update { selected -> selected.filter { it !in toRemove }.toSet() }
            } else {
                AppUtils.reportError(viewModel.errorHandler, inviteResult.errorOrNull(), "invite users")
            }
        }

        // Each '@' entry sets isDone before its request, so onDone runs even if that invite fails.
        blacklisted.forEach { item ->
            isDone = true

            val inviteResult = viewModel.inviteRepository.invite(
                collectionId = viewModel.collectionId,
                identifiers = null,
                email = item.name.trim()
            )
            if (inviteResult.getOrNull() == true) {
                viewModel.items.update { items -> items.filter { it.name != item.name } }
                viewModel.selectedFlow.update { selected -> selected.filter { it != item.name }.toSet() }
            } else {
                AppUtils.reportError(viewModel.errorHandler, inviteResult.errorOrNull(), "invite users")
            }
        }

        // Checked after all requests, so only a fully emptied list shows the snackbar and calls
        // close.
        if (viewModel.items.value.isEmpty()) {
            SnackbarHelper.showSimpleSnackbar(viewModel.snackbarHost)
            viewModel.close()
        }

        if (isDone) {
            viewModel.onDone()
        }
    }
}
