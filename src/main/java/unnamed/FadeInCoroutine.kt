package unnamed

// Animates the state holder to 0f using the given spec
suspend fun ReadMoreAnimator.fadeIn(
    target: ReadMoreTarget
): Unit {
    // The end value is always 0f; target is passed through unchanged.
    stateHolder.animateTo(0f, target)
}
