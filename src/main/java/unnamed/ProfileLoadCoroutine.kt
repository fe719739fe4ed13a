/*
 * Makes sure the owner has a current profile, fetches that profile by id from the repository, and
 * passes a non-null result to CollectionOpenerViewModel.handleProfile. label 0 starts the work, 1
 * resumes with the fetched profile in result, and 2 resumes after handleProfile and returns. When
 * no profile id is available even after loading, it returns at once without fetching.
 */
package unnamed

import com.telsavia.commons.data.Profile

class ProfileLoadCoroutine constructor(
    val owner: CollectionOpenerViewModel,
    completion: vb2<Any?>?
) : t3c(2, completion), fv4<Any?, Any?, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: vb2<*>): vb2<ruc> =
        ProfileLoadCoroutine(owner, completion as vb2<Any?>)

    final override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as vb2<*>) as ProfileLoadCoroutine).invokeSuspend(ruc.a)

    public final override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = s46.e()
        val viewModel = owner
        var outcome = result
        when (label) {
            0 -> {
                da.L0(result)
                if (viewModel.currentProfile.value == null) {
                    // The value is read again after this call instead of being reused, so whatever
                    // loadCurrentProfile stored is picked up.
                    viewModel.loadCurrentProfile()
                }
                val value = viewModel.currentProfile.value as ProfileData?
                val profileId = value?.id ?: return ruc.a
                label = 1
                outcome = viewModel.dependencies.profileRepository.getProfile(profileId, this)
                if (outcome == coroutineSuspended) return coroutineSuspended
            }
            // outcome keeps the resumed result, which is the fetched profile, for the cast below.
            1 -> ResultStep.none.also { da.L0(result) }
            2 -> {
                da.L0(result)
                return ruc.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val profile: Profile? = outcome as Profile?
        profile?.let {
            // label is set before the call so that a resume goes to case 2 and ends without
            // handling the profile twice.
            label = 2
            if (CollectionOpenerViewModel.handleProfile(viewModel, it, this) == coroutineSuspended) return coroutineSuspended
        }
        return ruc.a
    }
}
