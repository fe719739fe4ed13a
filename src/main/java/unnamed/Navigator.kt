package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateMapOf
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The app's navigator: the path of routes the screen router draws (its top route is the screen on
 * show), the menus and dialogs over it (menuNavigator), and the one-shot requests the activity and
 * the screens pick up. One instance serves the whole app.
 */
class Navigator(
    @JvmField val profileSource: ScopeStateHolder,
    @JvmField val contentToSaveFactory: ContentToSaveFactory?,
    @JvmField val menuNavigator: MenuNavigator,
    @JvmField val errorReporter: ErrorLog,
    /** The app's event bus (the component's EventSink), which handleEvent posts on. */
    @JvmField val events: EventSink? = null
) {
    /** The save flow's navigator (SaveActivity's): its own path and menus, and no link to save from. */
    constructor(menuNavigator: MenuNavigator, errorReporter: ErrorLog) : this(menuNavigator.viewingUser, null, menuNavigator, errorReporter)
    @JvmField
    val routeState = MutableStateFlow(RoutePath.root)

    /** Screens that handle going back themselves, keyed by the screen they are on (a state map: the app's back handler follows it). */
    @JvmField
    val actionHandlers: MutableMap<CollectionType, () -> Unit> = mutableStateMapOf()

    /** A pending request for an image source (camera, gallery), taken once by the activity. */
    @JvmField
    val cameraState = MutableStateFlow<CameraState>(OneShotReference(null))

    /** The image request a photo asked of the camera is for (the image menu's camera), or none (the Photo shortcut's). */
    @JvmField
    @Volatile
    var photoRequest: CameraCallback? = null

    /** A pending link to open in a browser tab, taken once by the activity. */
    @JvmField
    val openLinkRequests = MutableStateFlow<CameraState>(OneShotReference(null))

    /** How the save flow ended (a SaveStatus), taken once by SaveActivity. */
    @JvmField
    val state = MutableStateFlow<CameraState>(OneShotReference(null))

    /** Set once a shortcut or deep link has chosen the screen, so the start screen keeps off it. */
    @JvmField
    val hasManuallyHandledNavigation = AtomicBoolean(false)

    /** Routes to open once somebody is signed in. */
    @JvmField
    val targetRouteOneTime = ConcurrentLinkedQueue<Route>()

    fun navigate(route: Route) {
        routeState.update { it.push(route) }
    }

    /**
     * Goes back [count] screens. A screen with its own back handler handles it instead, unless
     * [force]; with [from], only goes back when that screen is on top.
     */
    fun navigateBack(count: Int = 1, skipFlagged: Boolean = true, from: CollectionType? = null, force: Boolean = false) {
        val handler = actionHandlers[routeState.value.topRoute.screen]
        if (handler != null && !force) {
            handler()
            return
        }
        routeState.update { it.popBack(count, from, skipFlagged) }
    }

    fun openHome() {
        routeState.value = RoutePath(listOf(route(CollectionType.HOME)))
    }

    fun openCreateCollection() {
        navigate(route(CollectionType.CREATE_COLLECTION))
    }

    fun openCollection(id: String?) {
        if (id == null) return
        navigate(collectionRoute(id))
    }

    /**
     * Opens the collection [id] in the place of the screen on top (a new collection in its create screen's), so back goes where
     * that screen was opened from: the screens under it, or the home when it was the only one (a shortcut's, over the landing).
     */
    fun navigateToCollection(id: String?) {
        if (id == null) return
        routeState.update { path ->
            val under = path.screens.filter { it !== path.topRoute && (it as Route).visible && it.screen != CollectionType.DEFAULT }
            RoutePath(under.ifEmpty { listOf(route(CollectionType.HOME)) } + collectionRoute(id))
        }
    }

    fun openSpace(id: String?) {
        if (id == null) return
        navigate(Route(CollectionType.SPACE, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388574))
    }

    fun openProfile(handle: String?) {
        if (handle == null) return
        navigate(Route(CollectionType.USER, null, null, null, null, null, handle, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388478))
    }

    /** Opens an image a picker gave in the crop screen, with the options it was picked for. */
    fun handlePickedUri(uri: Uri, options: CameraCallback) {
        navigate(Route(CollectionType.CROP_IMAGE, null, null, uri, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, options, 4194286))
    }

    /** Tells the screens listening for [event]'s type (an image picked for a request, a video to add). */
    fun handleEvent(event: RefreshEvent) {
        events?.post(event)
    }

    /** Records which shortcut or link target the person used. */
    fun track(id: ShortcutId) {
        menuNavigator.analyticsManager.logSimpleEvent(id.name.lowercase())
    }

    /**
     * Opens a link. An item's secure web page opens in the app's browser (HELP, under [titleRes] or "Browse"; its requests
     * carry [itemDetails]); other links, and items that belong in another app, go to the activity (a browser tab, a mail
     * app or a viewer).
     */
    @JvmOverloads
    fun openUrl(url: String, titleRes: Int? = null, itemDetails: ItemData? = null) {
        if (itemDetails != null && !itemDetails.type.enabled && url.startsWith("https://")) {
            navigate(Route(CollectionType.HELP, titleRes, null, url, null, null, null, null, null, null, null, null, null, null, itemDetails,
                null, true, System.currentTimeMillis(), null, null, Workflow.MAIN, null, null))
        } else {
            openLinkRequests.value = OneShotReference(OpenLinkRequest(url))
        }
    }

    /** Opens a web page in the app's browser screen (HELP), under the title [titleRes]. */
    fun openWebPage(url: String, titleRes: Int) {
        navigate(Route(CollectionType.HELP, titleRes, null, url, null, null, null, null, null, null, null, null, null, null, null, null,
            true, System.currentTimeMillis(), null, null, Workflow.MAIN, null, null))
    }

    private fun collectionRoute(id: String) =
        Route(CollectionType.COLLECTION, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388574)

    private fun route(screen: CollectionType) =
        Route(screen, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388606)
}
