/*
 * Glance widget receiver that logs each incoming broadcast with its extras, resolves a
 * ViewingUserRefresher through a Hilt entry point on first receipt, lets the Glance base class
 * handle the broadcast, and then launches RefreshCollectionsCoroutine on Dispatchers.Default. The
 * widget it serves is the repository instance held in a field.
 */
package com.telsavia.telsavia.widget

import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ExploreCollectionsEntryPoint
import unnamed.ExploreCollectionsRepository
import unnamed.AppLog
import unnamed.ProcessInfo
import unnamed.RefreshCollectionsCoroutine
import unnamed.ViewingUserRefresher

class ExploreCollectionsReceiver : GlanceAppWidgetReceiver() {

    @JvmField
    val repository = ExploreCollectionsRepository()

    /**
     * Volatile so the unlocked check sees the true written by another thread inside the lock.
     */
    @Volatile
    @JvmField
    var injected = false

    @JvmField
    val lock = Any()

    @JvmField
    var graph: ViewingUserRefresher? = null

    init {
        AppLog.d("ExploreCollectionsReceiver", "INFO widget ExploreCollections receiver ${ProcessInfo.current()} init")
    }

    // Resolves the injected dependency once, then hands the broadcast to the widget receiver.
    fun injectOnce(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(lock) {
                // Checked again under the lock so two concurrent callers resolve the entry point
                // only once.
                if (!injected) {
                    graph = EntryPoints.get(context.applicationContext, ExploreCollectionsEntryPoint::class.java).viewingUserRefresher.get()
                    injected = true
                }
            }
        }
        super.onReceive(context, intent)
    }

    override val glanceAppWidget: GlanceAppWidget get() {
        return repository
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Null extras give an empty list, logged as intent=[].
        val extraValues = intent.extras?.keySet()?.toSet().orEmpty().map {
            "$it -> ${intent.extras?.get(it)}"
        }
        AppLog.d(
            "ExploreCollectionsReceiver",
            "INFO widget ExploreCollections receiver ${ProcessInfo.current()} onReceive intent=[${extraValues.joinToString()}]"
        )

        // Runs before the launch, so graph is assigned by then.
        injectOnce(context, intent)

        // Refreshes the widget content in the background.
        MainScope().launch(Dispatchers.Default) { RefreshCollectionsCoroutine(this@ExploreCollectionsReceiver).invoke(this) }
    }
}
