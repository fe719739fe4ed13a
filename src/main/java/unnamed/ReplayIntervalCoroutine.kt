/*
 * Maps a subscriber count to sharing commands: it emits START when the count is positive;
 * otherwise it waits stopDelay, emits STOP and waits resetDelay if that is positive, then resets
 * the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal suspend inline fun FlowCollector<SharingCommand>.replayIntervalCoroutine(
        intervalData: ReplayConfig,
        count: Int,
): Unit =
        if (count > 0) emit(SharingCommand.START)
        else {
            delay(intervalData.stopDelay)
            if (intervalData.resetDelay > 0L) {
                emit(SharingCommand.STOP)
                delay(intervalData.resetDelay)
            }
            emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
