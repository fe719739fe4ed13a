/*
 * Hands the receiver and a DragHandler for the target to qo3.c.
 */
package unnamed

internal suspend fun d99.detectDrags(
    target: DragTarget,
) {
    qo3.c(this, e5d.B0, le7.u0, le7.v0, DragHandler(target, 13))
}
