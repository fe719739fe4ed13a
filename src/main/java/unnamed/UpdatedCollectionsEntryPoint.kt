package unnamed

import javax.inject.Provider

/** What the updated-collections widget's receiver takes from the app's component. */
interface UpdatedCollectionsEntryPoint {
    val viewingUserRefresher: Provider<ViewingUserRefresher>
}
