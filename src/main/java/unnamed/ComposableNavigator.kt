/*
 * Navigator for destinations named "composable": it pushes and pops back-stack entries on its
 * state with transitions, and keeps an observable flag showing whether a pop transition is under
 * way.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

@Navigator.Name("composable")
class ComposableNavigator : Navigator<ComposableDestination>() {
    val transitionInProgress = mutableStateOf(false)

    override fun createDestination(): ComposableDestination {
        return ComposableDestination(this) { }
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
    ) {
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
        transitionInProgress.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // The flag is set after the pop, and the next navigate call clears it.
        transitionInProgress.value = true
    }
}
