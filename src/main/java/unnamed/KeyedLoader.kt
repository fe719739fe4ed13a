/*
 * Parses the key with the page source's parser and returns the result.
 */
package unnamed

class KeyedLoader(
    val source: PageSource,
    val key: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val parser = source.parser
        return parser.parse(key)
    }
}
