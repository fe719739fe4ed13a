package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Going back through the route path: the rules the navigator and the screen router rest on. */
@RunWith(RobolectricTestRunner::class)
class RoutePathTest {
    private fun route(screen: CollectionType) =
        Route(screen, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388606)

    private fun RoutePath.back() = popBack(1, null, true)

    @Test
    fun backWalksTheScreensThenResetsToTheStartAndThenExits() {
        val path = RoutePath(listOf(route(CollectionType.HOME))).push(route(CollectionType.COLLECTION))
        assertEquals(CollectionType.COLLECTION, path.topRoute.screen)
        val home = path.back()
        assertEquals(CollectionType.HOME, home.topRoute.screen)
        // The last screen resets the path to its start, the landing route.
        assertEquals(RoutePath.root, home.back())
        // Going back from the start leaves a FALLBACK route: the router closes the activity.
        assertEquals(CollectionType.FALLBACK, RoutePath.root.back().topRoute.screen)
    }

    @Test
    fun backSkipsScreensMarkedSkipOnBackAndOnlyLeavesTheNamedScreen() {
        val path = RoutePath(listOf(route(CollectionType.HOME))).push(route(CollectionType.CROP_IMAGE)).push(route(CollectionType.ITEM))
        assertEquals(CollectionType.HOME, path.back().topRoute.screen)
        assertEquals(path, path.popBack(1, CollectionType.SEARCH, true))
    }
}
