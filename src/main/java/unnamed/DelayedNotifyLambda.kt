/*
 * Waits the given milliseconds, then posts an event built from the listener's context, cast to
 * CallContext, to the holder.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedNotifyLambda(
    private val delayMillis: Long,
    private val holder: PipelineContext,
    private val listener: ReadContext
) : suspend (CoroutineScope2) -> Unit
{
    override suspend operator fun invoke(scope: CoroutineScope2)
    {
        delay(delayMillis)
        val menu = ContextEvent(listener.context as CallContext)
        holder.post(menu)
    }

}
