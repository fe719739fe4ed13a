package unnamed

/**
 * Navigator registered under the "navigation" name that creates [NestedNavigationGraph] destinations.
 */
@NavigatorName("navigation")
class NavigationNavigator protected constructor() : GraphNavigator(null) {

  /**
   * Each call returns a new graph bound to this navigator instance.
   */
  override fun createNavigator(): NavigationGraph = NestedNavigationGraph(this)
}
