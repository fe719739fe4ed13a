/*
 * Defers a suspend call; invoking it runs block on the stored input.
 */
package unnamed

class DelegatingInvoker(private val block: suspend (Any?) -> Any?, private val input: Any?) {
    suspend operator fun invoke() = block(input)
}
