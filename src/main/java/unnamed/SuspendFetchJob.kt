package unnamed

/** FlowWrapper's call: the wrapped source's result, run inside the wrapper's safe caller. */
class SuspendFetchJob(@JvmField val owner: FlowWrapper, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.source.getLastSyncTime()
}
