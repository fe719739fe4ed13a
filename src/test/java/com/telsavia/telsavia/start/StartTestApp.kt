package com.telsavia.telsavia.start

import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.telsavia.telsavia.TelsaviaApplication

/**
 * TelsaviaApplication as Robolectric starts it: on a device Firebase's own start-up provider
 * (FirebaseInitProvider, in the manifest) builds the default FirebaseApp before the application's
 * onCreate; Robolectric creates manifest providers only after it, so this does that step first.
 * WorkManager keeps its instance in statics, one for the whole test JVM (an earlier test's application or
 * WorkManagerTestInitHelper's): they are emptied, so that, as in a new process, this application's configuration builds it.
 */
class StartTestApp : TelsaviaApplication() {
    override fun onCreate() {
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
