/*
 * Splits text into the ranges between delimiter matches. Each range is computed lazily on the
 * first hasNext or next call and cached until next consumes it.
 */
package unnamed

/**
 * Iterates over the ranges between the matches found by [DelimitedRangeSequence.getNextMatch].
 */
class StringRangeIterator(private val input: DelimitedRangeSequence) : Iterator<IntRange> {
    private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextItem: IntRange? = null
    private var currentStartIndex: Int = input.startIndex.coerceIn(0, input.text.length)
    private var nextSearchIndex: Int = currentStartIndex
    private var counter: Int = 0

    private fun calculateNext() {
        // A negative search index means the final range has already been produced.
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            // With a positive limit, the last allowed range takes the rest of the text; for
            // example, limit 2 on "a,b,c" gives 0..0, then 2..4, then ends.
            if (input.limit > 0 && ++counter >= input.limit || nextSearchIndex > input.text.length) {
                nextItem = currentStartIndex..input.text.lastIndex
                nextSearchIndex = -1
            } else {
                val match = input.getNextMatch(input.text, nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..input.text.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // Next search start is moved by one if skipped empty match
                    nextSearchIndex = if (length == 0) currentStartIndex + 1 else currentStartIndex
                }
            }
            nextState = 1
        }
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calculateNext()
        if (nextState == 0)
            throw NoSuchElementException()
        val result = nextItem!!
        nextItem = null
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calculateNext()
        return nextState == 1
    }
}
