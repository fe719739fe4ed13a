package com.telsavia.telsavia.start

import com.google.firebase.FirebaseApp
import com.telsavia.telsavia.TelsaviaApplication

/**
 * TelsaviaApplication as Robolectric starts it: on a device Firebase's own start-up provider
 * (FirebaseInitProvider, in the manifest) builds the default FirebaseApp before the application's
 * onCreate; Robolectric creates manifest providers only after it, so this does that step first.
 */
class StartTestApp : TelsaviaApplication() {
    override fun onCreate() {
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
