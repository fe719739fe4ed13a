/*
 * Wraps clock.position in a PackedOffset and passes it to action together with provider.
 */
package unnamed

suspend fun timestampedInvokeCoroutine(
    action: suspend (GestureScope, PackedOffset) -> Unit,
    provider: GestureScope,
    clock: Item2,
) {
    action.invoke(provider, PackedOffset(clock.position))
}
