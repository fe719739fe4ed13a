/*
 * An immutable coroutine context kept as a left-leaning chain: each node holds one element plus
 * everything added before it in left, and the chain ends in a single element. Lookup walks from
 * the newest element leftwards, fold visits the oldest element first, and minusKey rebuilds only
 * the nodes in front of the removed element. Equality compares sizes, then checks that every
 * element of one chain is found in the other.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(private val left: CoroutineContext, private val element: Element) : CoroutineContext, Serializable {
    private fun containsAll(combinedContext: CombinedContext): Boolean {
        var current = combinedContext
        while (true) {
            // Checks every element of the argument chain against this context by key lookup.
            if (!contains(current.element)) {
                return false
            }
            val coroutineContext = current.left
            if (coroutineContext !is CombinedContext) {
                // The innermost left is a single element, not another node.
                return contains(coroutineContext as Element)
            }
            current = coroutineContext
        }
    }

    private fun contains(element: Element): Boolean {
        return get(element.key) == element
    }

    private fun size(): Int {
        // Starts at 2 for this node's element and the single element at the chain's end; each
        // nested node adds one. Example: CombinedContext(CombinedContext(a, b), c) gives 3.
        var size = 2
        var left = left
        while (true) {
            val combinedContext = left as? CombinedContext ?: return size
            size++
            left = combinedContext.left
        }
    }

    override fun <R> fold(initial: R, operation: Function2<R, Element, R>): R {
        // Folding left first hands elements to operation oldest first.
        return operation.invoke(left.fold(initial, operation), element)
    }

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            val e = cur.element.get(key)
            if (e != null) {
                return e
            }
            val next = cur.left
            if (next !is CombinedContext) {
                // End of chain: ask the last element directly.
                return next.get(key)
            }
            cur = next
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        if (element.get(key) != null) {
            // The key matched this node's element, so dropping it leaves just left.
            return left
        }
        val newLeft = left.minusKey(key)
        // Returns this when nothing was removed, and collapses to the bare element when left
        // became empty.
        return if (newLeft === left) this else if (newLeft === EmptyCoroutineContext) element else CombinedContext(newLeft, element)
    }

    override fun hashCode(): Int {
        // Recursively the sum of all element hashes, so it does not depend on order, like equals.
        return element.hashCode() + left.hashCode()
    }

    override fun toString(): String {
        // Joins elements oldest first with ", ", e.g. "[a, b]".
        return "[" + fold("") { acc, element ->
            if (acc.length == 0) element.toString() else acc + ", " + element
        } + "]"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is CombinedContext && (other as CombinedContext).size() == this.size() && (other as CombinedContext).containsAll(this))
    }
}
