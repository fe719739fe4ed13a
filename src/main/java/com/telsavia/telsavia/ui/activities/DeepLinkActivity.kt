/*
 * Receives a deep-link intent and, when portrait_only is set, locks the screen to portrait. It
 * then passes the intent, this activity, two fixed ints and the current user state to the
 * application's deep-link handler, and finishes at once.
 */
package com.telsavia.telsavia.ui.activities

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import unnamed.ToolbarActivity

@SuppressLint("GoogleAppIndexingApiWarning")
class DeepLinkActivity : ToolbarActivity() {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        (TelsaviaApplication.appContext() as TelsaviaApplication)
                .deepLinkHandler
                .value
                .handle(
                intent,
                this,
                1,
                6,
                TelsaviaApplication.instance().userState()
        )
        finish()
    }
}
