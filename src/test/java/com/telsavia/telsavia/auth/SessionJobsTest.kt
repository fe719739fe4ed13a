package com.telsavia.telsavia.auth

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.OnScreen
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.state.ToggleableState
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telsavia.telsavia.start.StartTestApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import android.app.AlertDialog
import android.content.DialogInterface
import unnamed.UpdateDialogFragment
import unnamed.AccountId
import unnamed.AuthMode
import unnamed.CreateCollectionInviteCodeMutation
import unnamed.CreateCollectionMutation
import unnamed.JoinCollectionCoroutine
import unnamed.ServiceProvider
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel
import unnamed.CollectionType
import unnamed.LazyStateInitializer
import com.apollographql.apollo3.ApolloClient
import unnamed.SpaceType
import unnamed.SearchType
import unnamed.run

/**
 * Log in, sign up, join by code (a guest adds a name), switch account, log out, force update, About and its dev
 * screens from the program's start - MainActivity as Android
 * starts it (the app's component fills it), the landing screen's buttons, the browser step
 * on the stand-in backend, and AppAuth's activity handing the redirect back to MainActivity as Android does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class SessionJobsTest {
    private val backend = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var started: ActivityController<MainActivity>
    private val activity get() = started.get()

    @Before
    fun start() {
        // The phone's browser, the host's part: AppAuth looks for a package that opens web pages.
        val browser = ComponentName("com.android.chrome", "com.android.chrome.Main")
        shadowOf(context.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = browser.packageName; versionName = "100"; signatures = arrayOf(Signature("00")) })
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
            })
        }
        started = StartRun.launch(MainActivity::class.java)
        // The client id comes from the app's hidden native strings, which can't be had here: the test gives its own.
        LiveConfigurationManager::class.java.getDeclaredField("clientIdCache").apply { isAccessible = true }
            .set(activity.delegate.configurationManager, lazyOf("test-client"))
    }

    @After
    fun stop() {
        StartRun.end()
        System.clearProperty("telsavia.backend")
        backend.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The innermost node on the screen MainActivity shows that [matches], the last drawn (over the others) when several do (waits for it). */
    private fun node(matches: (SemanticsNode) -> Boolean): SemanticsNode {
        fun inNode(node: SemanticsNode): SemanticsNode? = node.children.asReversed().firstNotNullOfOrNull { inNode(it) } ?: node.takeIf(matches)
        fun inView(view: View): SemanticsNode? = when (view) {
            is ViewRootForTest -> inNode(view.semanticsOwner.rootSemanticsNode)
            is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { inView(view.getChildAt(it)) }
            else -> null
        }
        var found: SemanticsNode? = null
        waitFor { inView(activity.window.decorView)?.also { found = it } != null }
        return found!!
    }

    /** Whether the window [view] (a dialog's) shows [text]. */
    private fun says(view: View, text: String): Boolean = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }
            .flatten().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        is ViewGroup -> (0 until view.childCount).any { says(view.getChildAt(it), text) }
        else -> false
    }

    private fun button(label: String) = node { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true) && n.config.contains(SemanticsActions.OnClick)
    }

    /** Taps the control labelled (or described) [label]. */
    private fun tap(label: String) {
        button(label).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * [start]s a sign-in; the browser signs in [hint] (none: a new person); AppAuth hands the redirect back to MainActivity.
     * With [backOut] the person leaves the browser instead: AppAuth's activity comes back with no redirect.
     */
    private fun throughTheBrowser(hint: String?, backOut: Boolean = false, start: () -> Unit) {
        start()
        var request: ShadowActivity.IntentForResult? = null
        waitFor {
            request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent?.component?.className == AuthorizationManagementActivity::class.java.name }
            request != null
        }
        val appAuth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request!!.intent).setup()
        if (backOut) {
            appAuth.pause().resume()
            shadowOf(activity).receiveResult(request!!.intent, shadowOf(appAuth.get()).resultCode, shadowOf(appAuth.get()).resultIntent)
            return
        }
        val page = shadowOf(appAuth.get()).nextStartedActivity.dataString + (hint?.let { "&login_hint=$it" } ?: "")
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).build()).execute()
            .use { Uri.parse(it.header("Location")) }
        appAuth.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(activity, redirect)).resume()
        shadowOf(activity).receiveResult(request!!.intent, shadowOf(appAuth.get()).resultCode, shadowOf(appAuth.get()).resultIntent)
        // The sign-in flow closes (AuthManager.reset) once the account is saved.
        waitFor { activity.delegate.authMode == AuthMode.NONE }
    }

    private fun signedIn() = activity.viewingUser.getCurrentSpace()?.id

    /** A person's collection with an invite code, made on the stand-in; answers (collection id, code). */
    private fun collectionWithInviteCode(): Pair<String, String> = runBlocking {
        val owner = backend.createAccount("Olga", "olga@telsavia.example", "educator")
        val apollo = ApolloClient.Builder().serverUrl(backend.baseUrl() + "/graphql").addHttpHeader("Authorization", "Bearer " + backend.accessTokenFor(owner)).build()
        val collection = apollo.mutation(CreateCollectionMutation(owner, "Trip")).execute().data!!.createCollection.collection.id
        collection to apollo.mutation(CreateCollectionInviteCodeMutation(collection)).execute().data!!.createCollectionInviteCode.code
    }

    /** The landing's "Join a collection", the join menu's "Enter code", then [code] typed into the code dialog and Join pressed. */
    private fun joinWithCode(code: String) {
        tap("Join a collection")
        tap("Enter code")
        typeText(code)
        tap("Join")
    }

    private fun typeText(code: String) {
        node { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
    }

    /**
     * Signed out, a person joins a collection by its code as a guest (the code dialog closes), adds their name on the
     * add-name sheet over home, and the collection opens; an invite link to another collection then joins it as the same guest.
     */
    @Test
    fun aGuestJoinsByCodeAndAddsTheirName() {
        val (collection, code) = collectionWithInviteCode()
        joinWithCode(" $code ")
        waitFor { activity.viewingUser.spaceType.value == SpaceType.ANONYMOUS && activity.navigator.routeState.value.topRoute.screen == CollectionType.HOME }
        assertTrue(activity.navigator.menuNavigator.currentMenuFlow.value.let { (it as unnamed.MenuState).hidden })
        val guest = activity.viewingUser.getCurrentSpace()!!
        assertEquals(collection, guest.bookmarksId)
        // The add-your-name sheet: the name typed, then its Join.
        typeText("  Gus ")
        tap("Join")
        waitFor { activity.navigator.routeState.value.topRoute.id == collection }
        // Back home, the guest who gave a name is not asked again.
        activity.navigator.openHome()
        waitFor { StartRun.layOut(); activity.navigator.routeState.value.topRoute.screen == CollectionType.HOME && !OnScreen.texts(activity).contains("Add your name") }
        val profile = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/api/profiles/" + guest.id)
            .header("Authorization", "Bearer " + activity.resourceStateStore.currentState.token).build()).execute().use { it.body!!.string() }
        assertTrue(profile, profile.contains("\"Gus\""))
        val (other, otherCode) = collectionWithInviteCode()
        started.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkboard.example/i/?code=$otherCode")))
        waitFor { activity.navigator.routeState.value.topRoute.id == other }
        assertEquals(guest.id, activity.viewingUser.getCurrentSpace()!!.id)
    }

    /** The guest's Close on the add-your-name sheet closes it; home stays. */
    @Test
    fun aGuestClosesTheAddNameSheet() {
        val (_, code) = collectionWithInviteCode()
        joinWithCode(code)
        waitFor { activity.viewingUser.spaceType.value == SpaceType.ANONYMOUS && OnScreen.texts(activity).contains("Add your name") }
        tap("Close")
        waitFor { StartRun.layOut(); !OnScreen.texts(activity).contains("Add your name") }
        assertEquals(CollectionType.HOME, activity.navigator.routeState.value.topRoute.screen)
    }

    /** Signed in, an invite link (/i/?code=) with a wrong code is refused (1301); with the right one the collection opens. */
    @Test
    fun aSignedInPersonJoinsByTheInviteLink() {
        val (collection, code) = collectionWithInviteCode()
        val ada = backend.createAccount("Ada", "ada@telsavia.example", "educator")
        throughTheBrowser("ada@telsavia.example") { tap("Log in") }
        waitFor { signedIn() == ada }
        fun openLink(code: String) = started.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkboard.example/i/?code=$code")))
        openLink("00000000")
        waitFor { (activity.navigator.errorReporter as unnamed.ErrorReporter).sink.value == LazyStateInitializer(1301) }
        openLink(code)
        waitFor { activity.navigator.routeState.value.topRoute.id == collection }
    }

    /** On the code dialog: a wrong code is refused with the join's own error (1301), nobody is signed in; a code under two characters can't be sent. */
    @Test
    fun aWrongOrEmptyCodeIsRefused() {
        collectionWithInviteCode()
        val errors = activity.navigator.errorReporter as unnamed.ErrorReporter
        joinWithCode("00000000")
        waitFor { errors.sink.value == LazyStateInitializer(1301) }
        assertEquals(SpaceType.NOT_LOGGED_IN, activity.viewingUser.spaceType.value)
        // Told at once, over the code dialog, in the join's own words; told again for the next wrong code.
        repeat(2) {
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val told = ShadowDialog.getLatestDialog()!!.window!!.decorView
            assertTrue(says(told, "That code wasn't accepted. Check it and try again."))
            OnScreen.tapIn(told, "OK")
            waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
            if (it == 0) tap("Join")
        }
        // The dialog stays open; with an empty (or one-character) code its Join is disabled.
        typeText(" 7 ")
        waitFor { button("Join").config.contains(SemanticsProperties.Disabled) }
    }

    /** Backing out of the browser step leaves the landing ready: a later Log in opens the browser again and signs in. */
    @Test
    fun aSecondLogInAfterBackingOutOfTheBrowser() {
        val ada = backend.createAccount("Ada", "ada@telsavia.example", "educator")
        throughTheBrowser(null, backOut = true) { tap("Log in") }
        Thread.sleep(2100) // Log in takes a tap two seconds after the one before (DebouncedAction)
        throughTheBrowser("ada@telsavia.example") { tap("Log in") }
        waitFor { signedIn() == ada }
    }

    @Test
    fun aKnownPersonLogsIn() {
        val ada = backend.createAccount("Ada", "ada@telsavia.example", "educator")
        throughTheBrowser("ada@telsavia.example") { tap("Log in") }
        waitFor { signedIn() == ada }
        // ... and the landing gives way to home.
        waitFor { activity.navigator.routeState.value.topRoute.screen == CollectionType.HOME }
    }

    @Test
    fun aNewPersonSignsUp() {
        throughTheBrowser(null) { tap("Sign up") }
        waitFor { activity.viewingUser.spaceType.value == SpaceType.KNOWN }
        assertEquals("New user", activity.viewingUser.getCurrentSpace()!!.name)
    }

    /** The side menu's accounts dialog adds an account and switches back; logging out of the last one brings the landing back. */
    @Test
    fun aPersonSwitchesToTheirOtherAccountThenLogsOut() {
        val ada = backend.createAccount("Ada", "ada@telsavia.example", "educator")
        val bob = backend.createAccount("Bob", "bob@telsavia.example", "educator")
        throughTheBrowser("ada@telsavia.example") { tap("Log in") }
        waitFor { signedIn() == ada }
        fun accounts() {
            tap("Menu")
            tap("Switch accounts")
        }
        // The accounts dialog's Add account signs another account in ...
        throughTheBrowser("bob@telsavia.example") { accounts(); tap("Add account") }
        waitFor { signedIn() == bob }
        // ... and it switches back to Ada (her stored row, its tokens decrypted).
        accounts()
        tap("Ada")
        waitFor { signedIn() == ada && activity.resourceStateStore.currentState.id == ada }
        // The home's side menu "Log out" (of this account): the other stored account takes over ...
        fun logOut() {
            tap("Menu")
            tap("Log out")
        }
        logOut()
        // (and once the log out has also dropped Ada's stored login)
        val component = (context as TelsaviaApplication).generatedComponent() as ServiceProvider
        val database = component.appDatabase.get()
        val stored = database.getSwitchAccountDao()
        waitFor { signedIn() == bob && runBlocking { stored.getAccounts() }.none { it.switchId == ada } }
        // ... and with none left, nobody is signed in and no token is sent, and Bob's recent searches and profiles leave the device ...
        runBlocking { ServiceProvider.provideSearchHistoryRepository(component).search(SearchType.PUBLIC, "maps") }
        logOut()
        waitFor { activity.viewingUser.spaceType.value == SpaceType.NOT_LOGGED_IN }
        assertNull(activity.resourceStateStore.currentState.token)
        assertEquals(emptyList<Any>(), runBlocking { database.getSearchHistoryDao().getRecent(10) + database.getProfileDao().getProfiles() })
        // ... and the landing is back, also when MainActivity starts again.
        button("Log in")
        StartRun.end()
        started = StartRun.launch(MainActivity::class.java)
        button("Log in")
    }

    /** The access token has expired since the sign-in; reopened, the app renews it (the refresh token) and the home lists Ada's collection, with no error dialog. */
    @Test
    fun anExpiredAccessTokenIsRenewedWhenTheAppReopens() {
        val ada = backend.createAccount("Ada", "ada@telsavia.example", "educator")
        runBlocking {
            ApolloClient.Builder().serverUrl(backend.baseUrl() + "/graphql").addHttpHeader("Authorization", "Bearer " + backend.accessTokenFor(ada)).build()
                .mutation(CreateCollectionMutation(ada, "Trip")).execute()
        }
        // Signed in two hours ago: the hour-long access token has since expired.
        backend.advanceTokenClock(-7200)
        throughTheBrowser("ada@telsavia.example") { tap("Log in") }
        waitFor { signedIn() == ada }
        backend.advanceTokenClock(7200)
        val expired = activity.resourceStateStore.currentState.token
        StartRun.end()
        started = StartRun.launch(MainActivity::class.java)
        waitFor { StartRun.layOut(); activity.resourceStateStore.currentState.token != expired && OnScreen.texts(activity).contains("Trip") }
        assertEquals(LazyStateInitializer(), (activity.navigator.errorReporter as unnamed.ErrorReporter).sink.value)
    }

    /**
     * The side menu's About shows the version and the consent and debug switches; with debug on, the dev screens
     * show under them: the app log with its search, the API log with the calls the app made, the accounts stored on the device, the preferences, the icons, a progress demo.
     */
    @Test
    fun aboutAndItsDevScreens() {
        val ada = backend.createAccount("Ada", "ada@telsavia.example", "educator")
        throughTheBrowser("ada@telsavia.example") { tap("Log in") }
        waitFor { signedIn() == ada }
        tap("Menu")
        tap("About")
        node { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Version 10.16.1" } == true }
        tap("Share usage data")
        waitFor { button("Share usage data").config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        tap("Debug")
        // The hub's Show opens the app log (UiUtils.LogScreen): its search field over the entries.
        tap("Show")
        waitFor { StartRun.layOut(); OnScreen.texts(activity).contains("Search") }
        tap("Back")
        tap("Api")
        waitFor { OnScreen.texts(activity).any { it.startsWith(backend.baseUrl() + "/graphql") && it.contains("POST 200") } }
        tap("Back")
        tap("User")
        waitFor { OnScreen.texts(activity).any { it.contains("switchId=$ada") } }
        // The database's Prefs page is the preferences table, with the consent just stored.
        tap("Back")
        tap("Prefs")
        waitFor { OnScreen.texts(activity).contains("log") }
        // The stored collections' page (AppUtils3.listedCollections): its two filters over the table's header.
        tap("Back")
        tap("Collection")
        waitFor { OnScreen.texts(activity).containsAll(listOf("name filter", "version filter", "(live) index,id,count,name")) }
        // The colours page: the theme's swatches, each under its name.
        tap("Back")
        tap("Colours")
        waitFor { StartRun.layOut(); OnScreen.texts(activity).containsAll(listOf("Primary", "On Primary Container")) }
        // The icon page: the first commit's icon catalogue (IconCatalog), each icon over its label.
        tap("Back")
        tap("Icon")
        waitFor { StartRun.layOut(); OnScreen.texts(activity).containsAll(listOf("Upload", "Draw: brush", "Tweet loading")) }
        tap("Back")
        tap("Progress")
        tap("Loading")
        waitFor { OnScreen.texts(activity).any { it.startsWith("LOADING") } }
    }

    /**
     * The side menu's Account settings opens the account settings; Change password stays off for a blank password, and a
     * new one typed is set for the signed-in person on the server.
     */
    @Test
    fun accountSettingsChangeThePassword() {
        val ada = backend.createAccount("Ada", "ada@telsavia.example", "educator")
        throughTheBrowser("ada@telsavia.example") { tap("Log in") }
        waitFor { signedIn() == ada }
        tap("Menu")
        tap("Account settings")
        typeText("   ")
        waitFor { button("Change password").config.contains(SemanticsProperties.Disabled) }
        typeText("correct horse")
        waitFor { !button("Change password").config.contains(SemanticsProperties.Disabled) }
        tap("Change password")
        node { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Your password has been changed" } == true }
        assertTrue(backend.hasPassword(ada, "correct horse"))
    }

    /** Back in front, the app fetches Remote Config; a required version above this one's (733) brings the update dialog. */
    @Test
    fun aRequiredNewerVersionShowsTheUpdateDialog() {
        fun comeBackWith(version: String) {
            backend.setRemoteConfig("force_update_current_version", version)
            started.pause().resume()
            // Fetched and activated over the in-app defaults (not required, 733).
            waitFor { activity.remoteConfigClient.getBoolean("force_update_required") && activity.remoteConfigClient.getString("force_update_current_version") == version }
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun updateDialog() = activity.supportFragmentManager.findFragmentByTag("FORCE_UPDATE_DIALOG") as UpdateDialogFragment?
        try {
            backend.setRemoteConfig("force_update_required", "true")
            comeBackWith("733")
            assertNull(updateDialog())
            comeBackWith("734")
            waitFor { updateDialog()?.dialog != null }
            // Its only button opens the app's store page.
            (updateDialog()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.remoteConfigClient.getString("force_update_store_url"), shadowOf(activity).nextStartedActivity.dataString)
        } finally {
            // Remote Config is one instance for the whole test run: fetch the server's values back to none for the tests after.
            backend.setRemoteConfig("force_update_required", null)
            backend.setRemoteConfig("force_update_current_version", null)
            activity.remoteConfigClient.fetchAndActivate()
            waitFor { !activity.remoteConfigClient.getBoolean("force_update_required") }
        }
    }
}
