@file:JvmName("ThreadContextUtils")

package unnamed

@JvmField
val NO_THREAD_ELEMENTS = NamedMarker("NO_THREAD_ELEMENTS", 1)

/**
 * Restores the thread-bound values that [updateThreadContext] replaced.
 */
fun restoreThreadContext(context: ExecutionContext, value: Any?) {
    // The marker means nothing was installed, so there is nothing to restore.
    if (value === NO_THREAD_ELEMENTS) return
    if (value is SavedThreadState) {
        val state = value

        val elements = state.elements
        // Elements are restored from last to first, so values installed later are undone first.
        for (i in elements.indices.reversed()) {
            val element = elements[i]!! as ThreadValueElement
            element.restore(state.values[i])
        }
    } else {
        val result = context.fold(null, FindElementOp.INSTANCE) as ThreadValueElement
        result.restore(value)
    }
}

/**
 * Installs the thread-bound values of the context and returns what [restoreThreadContext] needs
 * to undo it.
 */
fun updateThreadContext(context: ExecutionContext, oldState: Any?): Any? {
    // A non-null oldState is the count or element from an earlier call, which avoids counting
    // again.
    val countOrElement = oldState ?: countThreadElements(context)
    return when {
        // A count of zero means the context has no thread elements.
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> context.fold(
            SavedThreadState(context, countOrElement), UpdateStateOp.INSTANCE
        )
        else -> (countOrElement as ThreadBoundElement).install(context)
    }
}

// Counts the number of elements in the thread context
fun countThreadElements(context: ExecutionContext): Any = context.fold(
    0, CountElementsOp.INSTANCE
)!!
