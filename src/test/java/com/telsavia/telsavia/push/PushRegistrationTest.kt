package com.telsavia.telsavia.push

import android.app.Activity
import android.content.Intent
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.apollographql.apollo3.ApolloClient
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import org.robolectric.annotation.Config
import unnamed.ApiHosts
import unnamed.NetworkRepository
import unnamed.NotificationCallback
import unnamed.SafeRequestExecutor
import unnamed.UserSessionManager
import unnamed.StringPairChecker

/** Push: the device's token goes to the server for the signed-in account, and a tapped notification opens its link in the app. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    private val started = lazy { StartedApp() }

    @After
    fun close() {
        if (started.isInitialized()) started.value.close()
    }

    /** A10 from the start: OneSignal is started; Ada signed in, the session manager's repository (the component's) registers the device's token as a sign-in does once OneSignal has one. */
    @Test
    @Config(application = StartTestApp::class)
    fun theDeviceTokenIsRegisteredForTheSignedInAccount() = runBlocking {
        val app = started.value
        // OneSignal started with the app: it holds this device's subscription (no push token here, where no push service runs).
        assertNull(com.onesignal.OneSignal.getDeviceState()!!.pushToken)
        app.signIn()
        val sessions = app.component.userSessionManagerProvider.get() as UserSessionManager
        assertTrue(sessions.repository.registerPushToken("device-token-1", app.person))
        // registering the same device again is fine
        assertTrue(sessions.repository.registerPushToken("device-token-1", app.person))
        // without a signed-in account the server refuses it: reported, not thrown
        val signedOut = StringPairChecker(app.component.safeRequestExecutorProvider.get() as SafeRequestExecutor,
            NetworkRepository(ApolloClient.Builder().serverUrl(ApiHosts.graphql).build()))
        assertFalse(signedOut.registerPushToken("device-token-2", app.person))
    }

    @Test
    fun aTappedNotificationOpensItsLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val notification = object : OSNotification() {
            override fun getLaunchURL() = "https://telsavia.example/c/42"
        }
        NotificationCallback(activity).notificationOpened(OSNotificationOpenedResult(notification, null))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://telsavia.example/c/42", opened.dataString)
        assertEquals(activity.javaClass.name, opened.component!!.className)
    }
}
