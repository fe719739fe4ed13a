package com.telsavia.telsavia.push

import android.app.Activity
import android.content.Intent
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.apollographql.apollo3.ApolloClient
import unnamed.ApiHosts
import unnamed.ApiKind
import unnamed.CollectionsTestApp
import unnamed.NetworkRepository
import unnamed.NotificationCallback
import unnamed.SafeRequestExecutor
import unnamed.ServerAvailabilityTracker
import unnamed.StringPairChecker

/** Push: the device's token goes to the server for the signed-in account, and a tapped notification opens its link in the app. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    private val app = CollectionsTestApp()

    @After
    fun close() = app.close()

    @Test
    fun theDeviceTokenIsRegisteredForTheSignedInAccount() = runBlocking {
        val checker = StringPairChecker(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO), NetworkRepository(app.apollo))
        assertTrue(checker.registerPushToken("device-token-1", app.person))
        // registering the same device again is fine
        assertTrue(checker.registerPushToken("device-token-1", app.person))
        // without a signed-in account the server refuses it: reported, not thrown
        val signedOut = StringPairChecker(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO),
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
