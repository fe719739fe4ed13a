/*
 * A resumable two-argument step that, on its first run, collects from source through an
 * EntryPollingCoroutine wrapping collector, passing itself so a suspended collection can resume
 * it. label tracks progress: 0 starts the collection, 1 resumes after it, and any other value
 * throws. invoke runs a fresh copy made by create, so each call starts at label 0.
 */
package unnamed

class ProfileSyncJob(
    @JvmField val source: d99,
    @JvmField val collector: CollectHandler,
    completion: vb2?,
) : t3c(2, completion), fv4 {
    @JvmField var label = 0

    override fun create(value: Any?, completion: vb2): vb2 {
        return ProfileSyncJob(source, collector, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as se2, p2 as vb2) as ProfileSyncJob).invokeSuspend(ruc.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = s46.e()
        val label = this.label
        if (label == 0) {
            da.L0(result)
            this.label = 1
            val collectAction = EntryPollingCoroutine(collector, null)
            val outcome = r46.t(source, collectAction, this)
            if (outcome == coroutineSuspended) {
                return coroutineSuspended
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            da.L0(result)
        }
        return ruc.a
    }
}
