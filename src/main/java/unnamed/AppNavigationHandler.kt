package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The component's navigation handler (AppModule.provideNavigator), published through the log
 * store's target. The draw screen's NavigationHandler is another class.
 */
class AppNavigationHandler(val navigator: Navigator, val refresher: EventSink, val scope: CoroutineScope)
