package unnamed

import javax.inject.Provider

/** What the explore-collections widget's receiver takes from the app's component. */
interface ExploreCollectionsEntryPoint {
    val viewingUserRefresher: Provider<ViewingUserRefresher>
}
