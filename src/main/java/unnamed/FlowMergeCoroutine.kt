package unnamed

// Returns the input unchanged when there are no steps; otherwise the first step is checked and then fails
fun flowMerge(steps: List<Any?>): suspend (Any?) -> Any? = { value ->
    for (step in steps) {
        // checkItem may throw first; otherwise the NullPointerException follows.
        Preconditions2.checkItem(step)
        throw NullPointerException()
    }
    value
}
