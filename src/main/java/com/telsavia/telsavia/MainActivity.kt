/*
 * Hosts the app's main navigation screen and connects it to sign-in, photo capture, incoming
 * intents and push notifications. onCreate starts long-running collectors on Dispatchers.Default,
 * inflates the layout, and installs this instance's auth result handler on the progress tracker.
 * It then finds the NavController and passes the launch intent to the deep link manager and to
 * onNewIntent, which routes on the "screen" extra. Result launchers are registered while the
 * activity is constructed, and their results come back through MainActivityCallback. Auth results
 * enter through handleAuthResult and sign-in progress through handleAuthProgress, and both feed
 * shared state flows.
 */
package com.telsavia.telsavia

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.onesignal.OneSignal
import com.telsavia.commons.utilities.EventLogEntry

import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AccountManager
import unnamed.AppAuthResultHandler
import unnamed.AppPreferences
import unnamed.AnalyticsLogger
import unnamed.AuthManager
import unnamed.AuthProgressTracker
import unnamed.StartBackgroundLoaderCoroutine
import unnamed.ActivityResumeObserver
import unnamed.AuthState
import unnamed.BaseMainActivity
import unnamed.CollectionService
import unnamed.DateFormatter
import unnamed.DeepLinkManager
import unnamed.collectEventLog
import unnamed.ErrorLog
import unnamed.EventSink
import unnamed.EventLogStore
import unnamed.ExceptionHandlerInstaller
import unnamed.IntentRouter
import unnamed.CameraRequestCoroutine
import unnamed.DestroyCleanupTask
import unnamed.handleIntentSuspend
import unnamed.MainActivityCallback
import unnamed.MainUiState
import unnamed.Navigator
import unnamed.BitmapSource
import unnamed.NotificationCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.ResourceStateStore
import unnamed.ResumeTask
import unnamed.OpenLinkCoroutine
import unnamed.CameraState
import unnamed.ScopeHolder
import unnamed.ScopeStateHolder
import unnamed.mainActivityLaunch
import unnamed.UserSessionManager

public class MainActivity : BaseMainActivity() {
    /**
     * The injected fields are lateinit and are never assigned here. onCreate reads
     * authProgressTracker, delegate, navigator and deeplinkManager, so those must be set before it
     * runs; reading an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var authProgressTracker: AuthProgressTracker

    lateinit var delegate: AuthManager

    lateinit var appPreferences: AppPreferences

    lateinit var collectionService: CollectionService

    lateinit var detectorState: ScopeHolder

    lateinit var eventLogger: EventLogStore

    lateinit var eventSink: EventSink

    lateinit var connectivityMonitor: AnalyticsLogger

    lateinit var errorLog: ErrorLog

    /**
     * Null until onCreate finds a controller, and null again after onDestroy. It also stays null
     * when the layout has no fragment under navHostFragment.
     */
    var navController: NavController? = null

    lateinit var accountManager: AccountManager

    lateinit var viewingUser: ScopeStateHolder

    lateinit var resourceStateStore: ResourceStateStore

    lateinit var deeplinkManager: DeepLinkManager

    lateinit var remoteConfigClient: FirebaseRemoteConfig

    lateinit var navigator: Navigator

    lateinit var mediaStoreClient: BitmapSource


    lateinit var exceptionHandlerInstaller: ExceptionHandlerInstaller

    /**
     * Screen state exposed as a flow. handleAuthProgress rewrites only its progress field through
     * update, which retries if another writer changes the value at the same time.
     */
    val uiState = MutableStateFlow(MainUiState())

    /**
     * Every launcher is registered during construction, because registerForActivityResult must be
     * called before the activity reaches STARTED. This one takes a MIME type and returns the
     * picked content Uri. Each launcher gives MainActivityCallback its own index, from 0 to 5.
     */
    val takePhotoLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent(), MainActivityCallback(this, 0))

    /**
     * createPhotoUri sets this to the newly inserted entry, or to null when the insert fails. It
     * is held atomically so that other threads see the latest value.
     */
    val pendingPhotoUri = AtomicReference<Uri?>(null)

    val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityCallback(this, 1))

    val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityCallback(this, 2))

    val documentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityCallback(this, 3))

    val fileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityCallback(this, 4))

    val contactLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityCallback(this, 5))

    val loggerSettings = AtomicReference(EventLogEntry.EMPTY)

    val chromePackageName = "com.android.chrome"

    public companion object {
        // Creates a MediaStore entry for a new photo and remembers its Uri as the pending photo.
        @JvmStatic
        public fun createPhotoUri(activity: MainActivity): Uri? {
            // The timestamp is reshaped into a file name: every Z is dropped, T becomes an
            // underscore and colons become hyphens. For example, a stamp of the form xxT12:34:56Z
            // becomes photo_xx_12-34-56.jpg.
            val date = DateFormatter.format(Date())
            val fileName = "photo_" + date.replace("Z", "").replace('T', '_').replace(':', '-') + ".jpg"
            // From API 29 the entry goes to the primary external volume; older versions use the
            // single external images table.
            val uri = if (Build.VERSION.SDK_INT >= 29) MediaStore.Images.Media.getContentUri("external_primary")
                else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues()
            contentValues.put("_display_name", fileName)
            // From API 29, stores the entry under Pictures/Telsavia/ through the relative_path column.
            if (Build.VERSION.SDK_INT >= 29) contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Telsavia/")
            // insert returns the new entry's content Uri, or null on failure. Either result
            // overwrites pendingPhotoUri, so a failed attempt also clears any earlier pending
            // photo.
            val insert = activity.contentResolver.insert(uri, contentValues)
            activity.pendingPhotoUri.set(insert)
            return insert
        }
    }

    /**
     * Sign-in continues only when the result is RESULT_OK (-1) and the auth manager is still in
     * REQUESTING_AUTH. Any other combination, such as a cancelled screen or a result that arrives
     * after the state has moved on, resets the progress tracker instead.
     */
    fun handleAuthResult(isLogin: Boolean, resultCode: Int, data: Intent?) {
        if (resultCode == -1 && delegate.authStateFlow.value == AuthState.REQUESTING_AUTH) {
            val tracker = authProgressTracker
            // isLogin picks the progress text: loading an existing profile for a login, creating
            // one otherwise.
            val message = if (isLogin) R.string.progress_loading_profile else R.string.progress_creating_profile
            tracker.progressText.update { message }
            // The intent data is processed on Dispatchers.IO inside lifecycleScope, so the work is
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) { handleIntentSuspend(data, isLogin) }
        } else {
            authProgressTracker.reset()
        }
    }

    // Shows the sign-in progress text, or none.
    fun handleAuthProgress(progress: Int?) {
        uiState.update { it.copy(progress = progress) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dispatcher = Dispatchers.Default
        // All six collectors start before the view exists. Each runs on Dispatchers.Default in
        // lifecycleScope, so they all stop when the activity is destroyed.
        lifecycleScope.launch(dispatcher, block = mainActivityLaunch())
        lifecycleScope.launch(dispatcher, block = StartBackgroundLoaderCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch(dispatcher, block = ActivityResumeObserver(this))
        lifecycleScope.launch(dispatcher) { collectEventLog(this@MainActivity) }
        // collectLatest cancels the handler still running for an older value whenever a new link
        // request or camera state arrives.
        lifecycleScope.launch(dispatcher) { navigator.openLinkRequests.collectLatest(OpenLinkCoroutine(this@MainActivity, null) as suspend (CameraState) -> Unit) }
        lifecycleScope.launch(dispatcher) { navigator.cameraState.collectLatest(CameraRequestCoroutine(this@MainActivity)) }
        // The layout is inflated without a parent and checked for the nav host container before
        // use. A missing container fails fast, with the view's resource name in the message.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        if (view.findViewById<FragmentContainerView>(R.id.navHostFragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.navHostFragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout's root to be a LinearLayoutCompat.
        setContentView(view as LinearLayoutCompat)
        supportActionBar?.hide()
        val tracker = authProgressTracker
        // delegate.authViewListener is assigned from the tracker's resultHandler only after the
        // handler built for this instance has been stored in resultHandlerState.
        val handler = AppAuthResultHandler(this)
        tracker.resultHandlerState.update { handler }
        delegate.authViewListener = authProgressTracker.resultHandler.value
        val hostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
        var controller: NavController? = null
        if (hostFragment != null) {
            // Walks up the fragment hierarchy looking for the NavHostFragment that owns the NavController.
            var current: Fragment? = hostFragment
            // Each step checks the fragment itself, then its parent manager's primary navigation
            // fragment, then moves up to the parent. At the root it falls back to the host
            // fragment's view, or to its dialog's window decor view for a DialogFragment, and
            // throws if neither exists.
            while (true) {
                if (current == null) {
                    var hostView = hostFragment.view
                    if (hostView == null) {
                        val dialogFragment = hostFragment as? DialogFragment
                        hostView = dialogFragment?.dialog?.window?.decorView
                        if (hostView == null) {
                            throw IllegalStateException("Fragment $hostFragment does not have a NavController set")
                        }
                    }
                    // Navigation.findNavController itself throws IllegalStateException when no
                    // controller is attached to that view.
                    controller = Navigation.findNavController(hostView)
                    break
                }
                if (current is NavHostFragment) {
                    controller = current.navController
                    break
                }
                val primaryNavigationFragment = current.parentFragmentManager.primaryNavigationFragment
                if (primaryNavigationFragment is NavHostFragment) {
                    controller = primaryNavigationFragment.navController
                    break
                }
                current = current.parentFragment
            }
        }
        navController = controller
        // The launch intent goes both to the deep link manager and through onNewIntent. This means
        // the "screen" extra routing also runs on first start, not only for intents delivered
        // later.
        deeplinkManager.handleIntent(intent)
        onNewIntent(intent)
        // Each created instance replaces OneSignal's notification-opened handler with one bound to
        // itself.
        OneSignal.setNotificationOpenedHandler(NotificationCallback(this))
    }

    override fun onDestroy() {
        // Clearing the field first means anything reading navController after destruction sees
        // null rather than a controller from a destroyed host.
        navController = null
        // The activity's own scope is cancelled by now: the cleanup runs in the application's, which outlives it.
        ((application as TelsaviaApplication).generatedComponent() as unnamed.ServiceProvider).applicationScopeProvider.get()
            .launch(Dispatchers.Default, block = DestroyCleanupTask(this, null) as suspend CoroutineScope.() -> Unit)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs ResumeTask on Dispatchers.IO on every resume, including the first one after
        // onCreate; lifecycleScope cancels it on destroy.
        lifecycleScope.launch(Dispatchers.IO) { ResumeTask(this@MainActivity)() }
    }

    /**
     * Android calls this for intents delivered to a running instance, and onCreate calls it for
     * the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // The exception handler is installed again for every intent handled.
            exceptionHandlerInstaller.install()
            val extras = intent.extras
            // A missing extras bundle or screen key yields null. The label then reads "INTENT
            // null" and IntentRouter receives a null screen.
            val screen = extras?.getString("screen")
            val accountManager = accountManager
            val scope = lifecycleScope
            val label = "INTENT $screen"
            val screenHandler = IntentRouter(screen, this, intent, null)
            val dispatcher = Dispatchers.Default
            (accountManager as UserSessionManager).bindToLifecycle(scope, label, dispatcher, screenHandler as suspend () -> Unit)
        }
    }

}
