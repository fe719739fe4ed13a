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
import unnamed.launchRegistration
import unnamed.StringPairChecker

/** Push: the device's token goes to the server for the signed-in account, and a tapped notification opens its link in the app. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    private val started = lazy { StartedApp() }

    @After
    fun close() {
        if (started.isInitialized()) started.value.close()
    }

    /**
     * From the start: OneSignal is started; Ada signed in, the session manager's registration (a sign-in's) sends the device's
     * token once OneSignal has one, only while the phone lets the app notify unless forced; its repository (the component's) registers it again.
     */
    @Test
    @Config(application = StartTestApp::class)
    fun theDeviceTokenIsRegisteredForTheSignedInAccount() = runBlocking {
        val app = started.value
        // OneSignal started with the app: it holds this device's subscription (no push token here, where no push service runs).
        assertNull(com.onesignal.OneSignal.getDeviceState()!!.pushToken)
        app.signIn()
        val sessions = app.component.userSessionManagerProvider.get() as UserSessionManager
        // A push service's token, where OneSignal keeps it, with the app's notifications off: nothing is sent unless forced.
        fun oneSignalHolds(state: String, field: String, value: Any) {
            val held = com.onesignal.OneSignal::class.java.getDeclaredMethod(state, android.content.Context::class.java).apply { isAccessible = true }.invoke(null, app.app)
            held.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(held, value)
        }
        oneSignalHolds("getCurrentSubscriptionState", "pushToken", "device-token-1")
        oneSignalHolds("getCurrentPermissionState", "notificationsEnabled", false)
        fun registered() = app.graphql("mutation { removeMobilePushSubscription(input: {deviceToken: \"device-token-1\"}) { id } }")
            .get("removeMobilePushSubscription").isJsonObject
        launchRegistration(sessions, false, app.person)
        assertFalse(registered())
        launchRegistration(sessions, true, app.person)
        assertTrue(registered())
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
