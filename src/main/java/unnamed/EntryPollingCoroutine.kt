package unnamed

internal class EntryPollingCoroutine(
    private val syncer: PressHandler,
) {

    /**
     * Calls onPress on the first press, then onRelease once no change shows that pointer still
     * pressed.
     */
    suspend operator fun invoke(scope: DensityScope2) {
        val event = scope.awaitFirstPress()
        event.timestamp
        syncer.onPress()
        // Keep waiting while the first pointer is still pressed
        while (scope.awaitMainPhase()
                .changes.any { it.id == event.id && it.pressed }) {
        }
        syncer.onRelease()
    }
}
