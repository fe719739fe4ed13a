package com.telsavia.telsavia.start

import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.telsavia.telsavia.TelsaviaApplication
import org.robolectric.shadows.ShadowApplication

/**
 * TelsaviaApplication as Robolectric starts it: on a device Firebase's own start-up provider
 * (FirebaseInitProvider, in the manifest) builds the default FirebaseApp before the application's
 * onCreate; Robolectric creates manifest providers only after it, so this does that step first.
 * WorkManager keeps its instance in statics, one for the whole test JVM (an earlier test's application or
 * WorkManagerTestInitHelper's): they are emptied, so that, as in a new process, this application's configuration builds it.
 * A phone's package manager names the application's process after its package (the manifest names no other); Robolectric
 * leaves it null, and WorkManager then takes this for a secondary process and schedules no work: it is named the same way.
 */
class StartTestApp : TelsaviaApplication() {
    override fun onCreate() {
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        if (applicationInfo.processName == null) applicationInfo.processName = packageName
        ShadowApplication.setProcessName(applicationInfo.processName)
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
