/*
 * Suspends until collectScope finishes with the given collector.
 */
package unnamed

suspend fun ScopeHost.launchScope(collector: ScopeCollector) {
    collectScope(collector)
}
