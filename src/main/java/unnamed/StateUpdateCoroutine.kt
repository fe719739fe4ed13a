package unnamed

/**
 * Replaces the held value with a new one. The release of the old value and the new value
 * are emitted to the optional sink before the state is set.
 */
class StateUpdateCoroutine(
    private val state: ActionState,
    private val loadingTime: Long,
    private val onChange: ItemInfoCache?
) {
    suspend fun invoke() {
        (state.value as JobKey?)?.let {
            onChange?.emit(PressInteractionHolder(it))
            // The old key's release is emitted and the state cleared before a new key is made; a
            // null state skips this.
            state.value = null
        }
        val newValue = JobKey(loadingTime)
        onChange?.emit(newValue)
        state.value = newValue
    }
}
