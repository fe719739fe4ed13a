/*
 * Animates only when the key has an entry in fromValueMap, starting from value.d() with NaN read
 * as 0. By animate's parameter order, the map entry is the target and targetValue is the initial
 * velocity.
 */
package unnamed

import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

internal suspend fun animateValue(
    transitionKey: Any?,
    value: cl,
    targetValue: Float,
    expandTransition: vk,
    fromValueMap: Map<Any?, Float>,
) {
    val fromValue =
        fromValueMap[transitionKey] ?: return

    // Shared with the animation callback.
    val lastValue = Ref.FloatRef()
    lastValue.element = if (value.d().isNaN()) 0f else value.d()
    animate(
        lastValue.element,
        fromValue,
        targetValue,
        value.c,
        tk(expandTransition, lastValue),
    )
}
