/*
 * Submits the order's current value to the holder, cast to ByteChannelImpl.
 */
package unnamed

internal suspend fun ScheduleContinuation2(
    holder: CompressionHolder,
    order: SortOrder,
) {
    val current = order.current()
    (holder as ByteChannelImpl).submit(current)
}
