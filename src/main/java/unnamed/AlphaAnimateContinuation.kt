/*
 * Passes the target 1f, with a spec built by eud.r, to the fade state's alpha.
 */
package unnamed

suspend fun runAlphaAnimate(
    continuation: AlphaAnimateContinuation,
) {
    continuation.fadeState.alpha.a(
        1f,
        eud.r(225, 0, fv3.d, 2),
    )
}

class AlphaAnimateContinuation(
    val fadeState: FadeState,
)
