package com.telsavia.telsavia

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.URLUtil

import androidx.lifecycle.lifecycleScope

import com.telsavia.commons.utilities.EventLogEntry
import com.telsavia.telsavia.data.ContentToSaveArguments

import java.util.concurrent.atomic.AtomicReference

import unnamed.AccountManager
import unnamed.ActivityPermissionCallback
import unnamed.BaseSaveActivity
import unnamed.CollectionType
import unnamed.ComposableLambdaFactory
import unnamed.ComposeContent
import unnamed.CoroutineUtils
import unnamed.Dispatchers2
import unnamed.EventLogger2
import unnamed.ExceptionHandlerInstaller
import unnamed.FirstSaveActivityCollector
import unnamed.ImageInfo2
import unnamed.IntentCompatApi33
import unnamed.Marker2
import unnamed.PermissionRequestCallback
import unnamed.PermissionRequester
import unnamed.SaveActivityDestroyTask
import unnamed.SaveContentType
import unnamed.SaveScreenContent
import unnamed.SaveState
import unnamed.ScreenEntry
import unnamed.SecondSaveActivityCollector
import unnamed.ThirdSaveActivityCollector

public class SaveActivity : BaseSaveActivity() {
    lateinit var accountManager: AccountManager

    lateinit var viewingUser: Marker2

    lateinit var eventLogger: EventLogger2

    lateinit var nav: SaveState

    lateinit var exceptionHandlerInstaller: ExceptionHandlerInstaller

    val loggerSettings = AtomicReference(EventLogEntry.EMPTY)

    val permissionRequester = PermissionRequester(
        this,
        PermissionRequestCallback(this, 21),
        ActivityPermissionCallback(this, 2),
        ActivityPermissionCallback(this, 3)
    )

    public companion object {
        // Opens the save screen for content shared into the app, unless it is already on the back stack.
        @JvmStatic
        public fun handleShareIntent(activity: SaveActivity) {
            val navigator = activity.nav
            val intent = activity.intent
            var arguments: ContentToSaveArguments? = null
            when (intent?.action) {
                "android.intent.action.SEND_MULTIPLE" -> {
                    if (isImageIntent(activity.intent)) {
                        val sendIntent = activity.intent
                        // API 33 and up use the typed stream getter; older versions use the
                        // untyped extra.
                        val streams: Iterable<Parcelable>? = if (Build.VERSION.SDK_INT >= 33) {
                            IntentCompatApi33.getStreamList(sendIntent)
                        } else {
                            sendIntent.getParcelableArrayListExtra<Parcelable>("android.intent.extra.STREAM")
                        }
                        // A missing stream list yields no arguments, while an empty list still
                        // yields arguments with no images.
                        if (streams != null) {
                            // Each shared item is stored as its toString() form.
                            val images = ArrayList(streams.map { ImageInfo2(it.toString()) })
                            arguments = ContentToSaveArguments(SaveContentType.IMAGES, null, images, null, true)
                        }
                    } else if (isVideoIntent(activity.intent)) {
                        val sendIntent = activity.intent
                        val streams: Iterable<Parcelable>? = if (Build.VERSION.SDK_INT >= 33) {
                            IntentCompatApi33.getStreamList(sendIntent)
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
                    // Exact match only; a type carrying parameters after "text/plain" falls
                    // through to the image and video checks.
                    if (activity.intent.type == "text/plain") {
                        val text = activity.intent.getStringExtra("android.intent.extra.TEXT")
                        if (text != null) {
                            // Picks the first whitespace-separated token that is a valid URL.
                            var url: String? = null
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
                        val uri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                            IntentCompatApi33.getStream(sendIntent) as Uri?
                        } else {
                            // A stream extra that is not a Uri becomes null here and no arguments
                            // are built.
                            sendIntent.getParcelableExtra<Parcelable>("android.intent.extra.STREAM") as? Uri
                        }
                        if (uri != null) {
                            val images = arrayListOf(ImageInfo2(uri.toString()))
                            arguments = ContentToSaveArguments(SaveContentType.IMAGES, null, images, null, true)
                        }
                    } else if (isVideoIntent(activity.intent)) {
                        val sendIntent = activity.intent
                        val uri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                            IntentCompatApi33.getStream(sendIntent) as Uri?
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
            // Compares arguments with ==, so delivering an equal share again does not push a
            // second save screen.
            val entries = navigator.backStack.value.entries
            val notShown = entries.none {
                it.type == CollectionType.SAVE_CONTENT && it.contentToSaveArguments == arguments
            }
            // Null arguments never push an entry, even when no save screen is shown.
            if (notShown && arguments != null) {
                navigator.push(ScreenEntry(type = CollectionType.SAVE_CONTENT, contentToSaveArguments = arguments))
            }
        }

        @JvmStatic
        public fun isImageIntent(intent: Intent): Boolean {
            val type = intent.type
            // Case-sensitive prefix check; an intent with no type is never an image.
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
        val dispatcher = Dispatchers2.default
        CoroutineUtils.launch(lifecycleScope, dispatcher, block = FirstSaveActivityCollector(this, null))
        CoroutineUtils.launch(lifecycleScope, dispatcher, block = SecondSaveActivityCollector(this, null))
        CoroutineUtils.launch(lifecycleScope, dispatcher, block = ThirdSaveActivityCollector(this, null))
        ComposeContent.setContent(this, ComposableLambdaFactory.create(SaveScreenContent(this, 1), 1043549085, true))
    }

    override fun onDestroy() {
        CoroutineUtils.launch(lifecycleScope, Dispatchers2.default, block = SaveActivityDestroyTask(this, null))
        super.onDestroy()
    }
}
