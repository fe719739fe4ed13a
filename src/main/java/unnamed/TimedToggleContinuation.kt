package unnamed

/**
 * Schedules one way or the other between the base duration and delay.
 */
internal suspend fun TimedToggleContinuation(
    flag: Boolean,
    owner: EmitterOwner,
    delay: Long,
) {
    // Read on every call, not captured once.
    val base = DurationDefaults.base
    // The flag decides the direction: from the base value to the delay, or back
    if (!flag) owner.scheduler.schedule(base, delay) else owner.scheduler.schedule(delay, base)
}
