/*
 * Checks an entry against the active space's id, records the entry, and returns the result of the
 * check.
 */
package unnamed

internal suspend fun EntryValidator.ValidateEntryCoroutine(a: String): Boolean {
    val v = this.checker.checkEntry(
        a,
        (this.spaces as SpaceProvider).getActiveSpace()?.id,
        null
    ) as Boolean
    this.recorder.record(a)
    return v
}
