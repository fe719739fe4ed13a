/*
 * Awaits an event on the given scope with the Main dispatcher state.
 */
package unnamed

class MainDispatchLauncher {
    suspend fun launch(scope: DensityScope2): Any? =
        awaitEvent(scope, DispatcherState.Main)
}
