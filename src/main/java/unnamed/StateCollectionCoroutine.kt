/*
 * Returns at once when targetValue equals animatable.c(). Otherwise it calls animatable.a with the
 * spec from animationSpecState, then hands animatable.d() to the listener, if one is set.
 */
package unnamed

suspend fun stateCollectionCoroutine(
    targetValue: Any?,
    animatable: vq,
    animationSpecState: lub,
    finishedListenerState: lub,
) {
    if (targetValue == animatable.c()) return
    val animationSpec: st = animationSpecState.getValue() as st
    animatable.a(targetValue, animationSpec)

    val listener = finishedListenerState.getValue() as ((Any?) -> Unit)?
    if (listener != null) {
        listener.invoke(animatable.d())
    }
}
