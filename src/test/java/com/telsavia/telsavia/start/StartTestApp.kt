package com.telsavia.telsavia.start

import androidx.compose.ui.platform.AndroidUiDispatcher
import com.google.firebase.FirebaseApp
import com.telsavia.telsavia.TelsaviaApplication
import kotlin.coroutines.ContinuationInterceptor

/**
 * TelsaviaApplication as Robolectric starts it: on a device Firebase's own start-up provider
 * (FirebaseInitProvider, in the manifest) builds the default FirebaseApp before the application's
 * onCreate; Robolectric creates manifest providers only after it, so this does that step first.
 */
class StartTestApp : TelsaviaApplication() {
    override fun onCreate() {
        resetComposeMainDispatcher()
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}

/**
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) is made once in the test JVM and outlives each test, while
 * Robolectric drops the main looper's messages and the choreographer's callbacks when a test ends. A test that ends with a
 * dispatch pending leaves it marked as scheduled with nothing left to run it, and no later test's screen recomposes again.
 * Each test's app starts it afresh: the ended test's tasks are dropped and the marks cleared.
 */
fun resetComposeMainDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
    synchronized(field("lock").get(dispatcher)!!) {
        (field("toRunTrampolined").get(dispatcher) as MutableList<*>).clear()
        (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }
}
