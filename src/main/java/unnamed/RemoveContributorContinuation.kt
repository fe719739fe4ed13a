/*
 * A coroutine that removes one contributor from viewModel's collection through contributorService.
 * State 0 decides whether to identify the user by id or by e-mail, records a label and calls
 * removeContributor. If that call returns the s46.e() value the run stops, and it resumes in state
 * 1 or 2, both of which only pass the result on. The shared tail reads the result as a Result2:
 * true rewrites the contributor list, and any other outcome is logged.
 */
package unnamed

class RemoveContributorContinuation(
    @JvmField val contributor: ContributorUpdate,
    @JvmField val viewModel: CollectionContributorsViewModel,
    completion: vb2<*>?,
) : t3c(2, completion),
    fv4<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(
        value: Any?,
        completion: vb2<*>?,
    ): vb2<ruc> = RemoveContributorContinuation(contributor, viewModel, completion)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as se2, p2 as vb2<*>?) as RemoveContributorContinuation).invokeSuspend(ruc.a)

    override fun invokeSuspend(`$result`: Any?): Any? {
        var result = `$result`
        val suspended = s46.e()
        val viewModel = this.viewModel
        val contributor = this.contributor
        when (label) {
            0 -> {
                da.L0(result)
                // A null e-mail becomes the empty string, which has no '@' and so does not count
                // as an e-mail.
                val email = contributor.user.email ?: ""
                val containsEmail = txb.L(email, '@')
                val user = contributor.user
                // Contributors known only by their e-mail are removed by e-mail, others by id
                val byEmail = containsEmail || user.id == user.email
                val userId = if (byEmail) null else user.id
                val emailOrNull = if (!byEmail) null else email

                // Both branches make the same call and differ only in the label, 1 for a pending
                // contributor and 2 otherwise. The resumed branches treat the result the same way.
                if (contributor.pending) {
                    val service = viewModel.contributorService
                    label = 1
                    result = service.removeContributor(viewModel.collectionId, userId, emailOrNull, this)
                    if (result === suspended) return suspended
                } else {
                    val service = viewModel.contributorService
                    label = 2
                    result = service.removeContributor(viewModel.collectionId, userId, emailOrNull, this)
                    if (result === suspended) return suspended
                }
            }

            1 -> {
                da.L0(result)
            }

            2 -> {
                da.L0(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        val outcome = result as Result2

        // Only a true value removes the entry; any other outcome goes to the error log.
        if (UiUtils.getOrNull(outcome) == true) {
            val list = (viewModel.uiState.value as Contributor).contributors
            val remaining = ArrayList<ContributorUpdate>()
            for (item in list) {
                val element = item as ContributorUpdate
                // Filtering is by user id, so every entry sharing the removed user's id is
                // dropped, whatever its e-mail.
                if (element.user.id != contributor.user.id) {
                    remaining.add(element)
                }
            }
            viewModel.setContributors(remaining)
        } else {
            AppUtils.logError(
                viewModel.logger,
                UiUtils.errorOf(outcome),
                "remove contributor ${contributor.user.email}",
                4,
            )
        }

        return ruc.a
    }
}
