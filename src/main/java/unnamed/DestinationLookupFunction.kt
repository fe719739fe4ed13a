/*
 * Picks an enter or exit animation for a back-stack entry. It walks the destination hierarchy and
 * returns the first non-null result of a transition lambda. Mode 0 gives enter transitions from
 * entryBase's destination, and any other mode gives exit transitions from initialEntry's
 * destination. Whether navState reports a transition in progress decides which lambda is asked,
 * and whether fallback or resolver supplies the default when no destination in the hierarchy gives
 * one.
 */
package unnamed

class DestinationLookupFunction(val navState: ComposeNavigator, val fallback: (Any?) -> Any?, val resolver: (Any?) -> Any?, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? {
      if (mode == 0) {
          val backStackEntry = a as BackStackEntry
          // The cast throws ClassCastException if the destination is not a ComposeDestination.
          val target = backStackEntry.entryBase.navDestination as ComposeDestination
          if (navState.isTransitionInProgress.value as Boolean) {
              for (destination in ScreenBase.hierarchy(target)) {
                  // Dialog and other destinations give null, so the search moves on to the next
                  // destination in the hierarchy.
                  val enterTransition: EnterTransition? = when (destination) {
                      is ComposeDestination -> (destination as? ComposeDestination)?.enterTransition?.invoke(backStackEntry) as EnterTransition?
                      is DialogDestination -> null
                      else -> null
                  }

                  if (enterTransition != null) return enterTransition
              }
              return fallback(backStackEntry) as EnterTransition?
          } else {
              // With no transition in progress, the exitEnter lambda is asked instead of
              // enterTransition.
              for (destination in ScreenBase.hierarchy(target)) {
                  val enterTransition: EnterTransition? = when (destination) {
                      is ComposeDestination -> (destination as? ComposeDestination)?.exitEnter?.invoke(backStackEntry) as EnterTransition?
                      is DialogDestination -> null
                      else -> null
                  }
                  if (enterTransition != null) return enterTransition
              }
              // In this branch resolver, not fallback, supplies the default.
              return resolver(backStackEntry) as EnterTransition?
          }
      } else {
          val backStackEntry = a as BackStackEntry
          val navDestination = backStackEntry.initialEntry.navDestination
          val target = navDestination as ComposeDestination
          // The same flag chooses between exitTransition and popExitTransition here.
          if (navState.isTransitionInProgress.value as Boolean) {
              val current = target
              for (destination in ScreenBase.hierarchy(current)) {
                  val exitTransition: ExitTransition? = when (destination) {
                      is ComposeDestination -> (destination as? ComposeDestination)?.exitTransition?.invoke(backStackEntry) as ExitTransition?
                      is DialogDestination -> null
                      else -> null
                  }
                  if (exitTransition != null) return exitTransition
              }
              return fallback(backStackEntry) as ExitTransition?
          } else {
              val current = target
              for (destination in ScreenBase.hierarchy(current)) {
                  val exitTransition: ExitTransition? = when (destination) {
                      is ComposeDestination -> (destination as? ComposeDestination)?.popExitTransition?.invoke(backStackEntry) as ExitTransition?
                      is DialogDestination -> null
                      else -> null
                  }
                  if (exitTransition != null) return exitTransition
              }
              return resolver(backStackEntry) as ExitTransition?
          }

      }
    }
}
