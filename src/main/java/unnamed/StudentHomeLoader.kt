/*
 * Combines the pending space and space type with spaceTypeCombiner and hands each result to a
 * ViewingUserCollector, whose work collectLatest cancels when a newer value arrives.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StudentHomeLoader(
    val viewModel: StudentHomeViewModel
) {
    suspend fun load(scope: CoroutineScope) {
        // Throws ClassCastException unless viewingUser is a ProfileSource.
        val profileSource = viewModel.viewingUser as ProfileSource
        val spaceState = combineStateFlows(
            profileSource.pendingSpace,
            profileSource.fallbackSource.spaceType,
            scope,
            spaceTypeCombiner
        )
        spaceState.collectLatest(ViewingUserCollector(viewModel))
    }
}
