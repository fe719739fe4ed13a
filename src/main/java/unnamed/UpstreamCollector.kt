/*
 * Runs an UpstreamBlock over the given collector and source via ScopeHelper.
 */
package unnamed

class UpstreamCollector(private val source: UpstreamSource) {

    suspend operator fun invoke(value: PageCollector) {
        ScopeHelper.runScoped(UpstreamBlock(value, source, null))
    }
}
