/*
 * Receives content shared from other apps and opens the save screen for it. onCreate starts two
 * coroutines on the main thread and then sets the Compose content. One coroutine turns the
 * launching intent into ContentToSaveArguments and pushes a SAVE_CONTENT route onto the shared
 * Navigator. Images and videos come from one or several stream extras, and plain text comes from
 * the text extra. onDestroy hands event-log saving to a scope that is not tied to the activity.
 */
package com.telsavia.telsavia

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.URLUtil

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope

import com.telsavia.commons.utilities.EventLogEntry
import com.telsavia.telsavia.data.ContentToSaveArguments
import com.telsavia.telsavia.ui.component.screen.SaveViewModel

import java.util.concurrent.atomic.AtomicReference

import unnamed.AccountManager
import unnamed.BaseSaveActivity
import unnamed.CollectionType
import unnamed.EventLogStore
import unnamed.ExceptionHandlerInstaller
import unnamed.ImageRef
import unnamed.SaveContentType
import unnamed.SaveScreenContent
import unnamed.Navigator
import unnamed.Route
import unnamed.ScopeStateHolder
import unnamed.resumedActivityCoroutine
import unnamed.saveEventLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class SaveActivity : BaseSaveActivity() {
    /**
     * The injected fields are lateinit and are never assigned here. navigator must be set before
     * handleShareIntent runs.
     */
    lateinit var accountManager: AccountManager

    lateinit var viewingUser: ScopeStateHolder

    lateinit var settings: EventLogStore

    lateinit var navigator: Navigator

    lateinit var exceptionHandlerInstaller: ExceptionHandlerInstaller

    val loggerSettings = AtomicReference(EventLogEntry.EMPTY)

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: SaveViewModel by viewModels()


    public companion object {
        // Opens the save screen for content shared into the app, unless it is already on the back stack.
        @JvmStatic
        public fun handleShareIntent(activity: SaveActivity) {
            val navigator = activity.navigator
            val intent = activity.intent
            var arguments: ContentToSaveArguments? = null
            // Only SEND and SEND_MULTIPLE are handled. A null intent, any other action, or a type
            // none of the branches accept leaves arguments null, and nothing is opened.
            when (intent?.action) {
                "android.intent.action.SEND_MULTIPLE" -> {
                    if (isImageIntent(activity.intent)) {
                        val sendIntent = activity.intent
                        // API 33 added the typed getParcelableArrayListExtra; older versions use
                        // the untyped form. Every stream is kept by its toString(), with no check
                        // that it is a Uri.
                        val streams: Iterable<Parcelable>? = if (Build.VERSION.SDK_INT >= 33) {
                            sendIntent.getParcelableArrayListExtra("android.intent.extra.STREAM", Parcelable::class.java)
                        } else {
                            sendIntent.getParcelableArrayListExtra<Parcelable>("android.intent.extra.STREAM")
                        }
                        if (streams != null) {
                            // Images are wrapped in ImageRef, while videos below stay plain
                            // strings. A missing stream list leaves arguments null.
                            val images = ArrayList(streams.map { ImageRef(it.toString()) })
                            arguments = ContentToSaveArguments(SaveContentType.IMAGES, null, images, null, true)
                        }
                    } else if (isVideoIntent(activity.intent)) {
                        val sendIntent = activity.intent
                        val streams: Iterable<Parcelable>? = if (Build.VERSION.SDK_INT >= 33) {
                            sendIntent.getParcelableArrayListExtra("android.intent.extra.STREAM", Parcelable::class.java)
                        } else {
                            sendIntent.getParcelableArrayListExtra<Parcelable>("android.intent.extra.STREAM")
                        }
                        if (streams != null) {
                            val videos = ArrayList(streams.map { it.toString() })
                            arguments = ContentToSaveArguments(SaveContentType.VIDEOS, null, null, videos, true)
                        }
                    }
                }
                "android.intent.action.SEND" -> {
                    // Plain text is checked first, so a text/plain share never reaches the image
                    // or video branches.
                    if (activity.intent.type == "text/plain") {
                        val text = activity.intent.getStringExtra("android.intent.extra.TEXT")
                        if (text != null) {
                            // Picks the first whitespace-separated token that is a valid URL.
                            var url: String? = null
                            // For the text "read U later", where only U passes URLUtil.isValidUrl,
                            // url becomes U. If no token passes, url stays null but SCRAPE
                            // arguments are still built, so the screen opens without a link.
                            for (part in Regex("\\s+").split(text)) {
                                val candidate = part.trim()
                                if (URLUtil.isValidUrl(candidate)) {
                                    url = candidate
                                    break
                                }
                            }
                            arguments = ContentToSaveArguments(SaveContentType.SCRAPE, url, null, null, true)
                        }
                    } else if (isImageIntent(activity.intent)) {
                        val sendIntent = activity.intent
                        // as? Uri treats a stream that is not a Uri as missing, so no arguments
                        // are built for it.
                        val uri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                            sendIntent.getParcelableExtra("android.intent.extra.STREAM", Parcelable::class.java) as? Uri
                        } else {
                            sendIntent.getParcelableExtra<Parcelable>("android.intent.extra.STREAM") as? Uri
                        }
                        if (uri != null) {
                            val images = arrayListOf(ImageRef(uri.toString()))
                            arguments = ContentToSaveArguments(SaveContentType.IMAGES, null, images, null, true)
                        }
                    } else if (isVideoIntent(activity.intent)) {
                        val sendIntent = activity.intent
                        val uri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                            sendIntent.getParcelableExtra("android.intent.extra.STREAM", Parcelable::class.java) as? Uri
                        } else {
                            sendIntent.getParcelableExtra<Parcelable>("android.intent.extra.STREAM") as? Uri
                        }
                        if (uri != null) {
                            val videos = arrayListOf(uri.toString())
                            arguments = ContentToSaveArguments(SaveContentType.VIDEOS, null, null, videos, true)
                        }
                    }
                }
            }
            // Entries are compared by screen and by saveArguments using ==. Delivering the same
            // share again therefore does not stack a second save screen, and a single differing
            // field counts as new content.
            val entries = navigator.routeState.value.screens as List<Route>
            val notShown = entries.none {
                it.screen == CollectionType.SAVE_CONTENT && it.saveArguments == arguments
            }
            if (notShown && arguments != null) {
                // Besides the screen, only the arguments slot and the trailing integer are set;
                // every other slot is null.
                navigator.navigate(Route(CollectionType.SAVE_CONTENT, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, arguments, null, null, null, 7864318))
            }
        }

        // Returns true only for a non-null MIME type starting with "image/", such as "image/png".
        // isVideoIntent below works the same way with "video/".
        @JvmStatic
        public fun isImageIntent(intent: Intent): Boolean {
            val type = intent.type
            return type != null && type.startsWith("image/")
        }

        @JvmStatic
        public fun isVideoIntent(intent: Intent): Boolean {
            val type = intent.type
            return type != null && type.startsWith("video/")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both blocks run on the main thread. Dispatchers.Main posts them, so they start only
        // after onCreate, including setContent, has returned.
        val dispatcher = Dispatchers.Main
        lifecycleScope.launch(dispatcher) { resumedActivityCoroutine(this@SaveActivity) }
        lifecycleScope.launch(dispatcher) { handleShareIntent(this@SaveActivity) }
        setContent { SaveScreenContent(this, 1).composeContent(currentComposer, 0) }
    }

    override fun onDestroy() {
        // The new scope has no parent, so saveEventLog keeps running after the activity's
        // lifecycleScope is cancelled, and nothing here cancels it.
        CoroutineScope(Dispatchers.Default).launch { saveEventLog(this@SaveActivity) }
        super.onDestroy()
    }
}
