/*
 * Bookkeeping for building a JSON tree while parsing: statusStack and valueStack grow together
 * through push and shrink through popStatus and popValue, newest entry first in each LinkedList.
 * buildPath turns the value stack into a path string. notifyPathMatchers uses that path to tell
 * every PathMatcher in pathMatchers that accepts it about a scalar just placed in the innermost
 * object.
 */
package unnamed

import java.util.LinkedList

// ktlint-disable
class JsonPathStack(@JvmField var status: ParserStatus, val pathMatchers: List<Any?>) {
    @JvmField var pending: Any? = null

    @JvmField var line: Int = 0

    val statusStack: LinkedList<ParserStatus> = LinkedList<ParserStatus>()

    val valueStack: LinkedList<Any?> = LinkedList<Any?>()

    var root: JsonObject = JsonObjects.create()

    fun notifyPathMatchers() {
        val value = valueStack.peekFirst()
        if (value is JsonObject && !value.isEmpty()) {
            val last = value.values.last()
            if (last != null && last !is JsonArray<*> && last !is JsonObject) {
                val matched = ArrayList<Any?>()
                val iterator = pathMatchers.iterator()
                // The matchers that accept this value's path are each told the path and the value.
                while (iterator.hasNext()) {
                    val matcher = iterator.next() as PathMatcher
                    if (matcher.pathMatches(buildPath())) matched.add(matcher)
                }
                val matchedIterator = matched.iterator()
                while (matchedIterator.hasNext()) {
                    (matchedIterator.next() as PathMatcher).onMatch(buildPath(), last)
                }
            }
        }
    }

    fun currentArray(): JsonArray<Any?> {
        // LinkedList.first throws NoSuchElementException on an empty stack, and the cast assumes
        // an array is on top.
        return valueStack.first as JsonArray<Any?>
    }

    fun currentObject(): JsonObject {
        return valueStack.first as JsonObject
    }

    /**
     * Walks from outermost to innermost: a non-empty object adds its last key, an empty one adds
     * nothing, an array adds its last index, and anything else adds itself after a dot. For
     * example, an object whose last key is a, under an array of three, gives $.a[2].
     */
    fun buildPath(): String {
        val result = arrayListOf("$")
        for (item in valueStack.reversed()) {
            result.add(
                if (item is JsonObject) {
                    if (item.isEmpty()) continue
                    "." + item.keys.last()
                } else if (item is JsonArray<*>) {
                    "[" + (item.size - 1) + "]"
                } else {
                    "." + item
                }
            )
        }
        return result.joinToString("")
    }

    fun popStatus() {
        statusStack.removeFirst()
    }

    fun popValue(): Any? {
        return valueStack.removeFirst()
    }

    fun push(state: ParserStatus, value: Any?) {
        statusStack.addFirst(state)
        valueStack.addFirst(value)
        this.status = state
    }
}
