/*
 * Dialog navigator. Navigating pushes every entry onto the navigator state, and popping goes back
 * to the given entry and completes transitions for the entries above it.
 */
package unnamed

@NavigatorName("dialog")
public class DialogNavigator :
    ScreenNavigator() {
    override fun createDestination(): DialogDestination {
        return DialogDestination(this, DialogComposables.content)
    }

    public override fun navigate(
        entries: List<BackStackEntry>,
        navOptions: NavigationOptions?,
    ) {
        for (entry in entries) {
            state.push(entry)
        }
    }

    public override fun popBackStack(popUpTo: BackStackEntry, savedState: Boolean) {
        val backStack = state.backStack.value
        // The index is read from the snapshot taken before the pop. If popUpTo is not in it, the
        // index is -1 and every entry is marked complete.
        val index = backStack.indexOf(popUpTo)
        state.pop(popUpTo, savedState)
        // Entries above the popped one complete their transitions
        backStack.forEachIndexed { i, entry ->
            if (i > index) {
                state.markTransitionComplete(entry)
            }
        }
    }
}
