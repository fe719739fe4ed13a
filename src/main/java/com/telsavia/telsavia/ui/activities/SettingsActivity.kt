/*
 * Shows the settings screen as a list of text and switch rows, and acts as the view for a
 * SettingsPresenter. It forwards row clicks and switch changes to the presenter and its links,
 * analytics and account flow. onCreate builds a SettingsState from the saved instance or the
 * launching intent, and only if that succeeds does it wire up the list, the shared AccountManager
 * and the presenter; otherwise it shows a toast and finishes. onStart reattaches the presenter's
 * view and account-flow listener, rebuilds the rows and resumes any pending progress, while onStop
 * detaches them and persists the share-data choice. Account switching leaves through
 * onAccountAction into another activity whose result is handed back to the AccountManager in
 * onActivityResult.
 */
package com.telsavia.telsavia.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.ProfileImpl
import com.telsavia.telsavia.data.Setting
import com.telsavia.telsavia.data.SettingSwitch
import com.telsavia.telsavia.data.SettingText
import unnamed.AccountFlow
import unnamed.AccountManager
import unnamed.AccountServerConfig
import unnamed.AccountStore
import unnamed.ListSpacingDecoration
import unnamed.PreferenceStore
import unnamed.SettingsAdapter
import unnamed.SettingsLinks
import unnamed.SettingsModel
import unnamed.SettingsPresenter
import unnamed.SettingsState
import unnamed.SettingsView
import unnamed.ToolbarActivity

/**
 * Plays three roles: the presenter's SettingsView, the adapter's row listener and the
 * AccountManager's listener. The adapter link is made in onCreate, and the other two are attached
 * in onStart and released in onStop.
 */
class SettingsActivity : ToolbarActivity(), SettingsView,
    SettingsAdapter.Listener,
    AccountManager.Listener {

    /**
     * Every view and helper field stays null when onCreate finds no valid state, so the null-safe
     * calls throughout then do nothing.
     */
    var recyclerView: RecyclerView? = null

    var inProgressView: View? = null

    var inProgressText: TextView? = null

    var adapter: SettingsAdapter? = null

    var presenter: SettingsPresenter? = null

    /**
     * Set only when the application has an OAuth profile; when it is null the switch-account row
     * is left out of the list.
     */
    var accountManager: AccountManager? = null

    /**
     * Rows in display order; positions in this list are the positions passed to notifyItemChanged
     * and notifyItemRangeInserted.
     */
    val settings = mutableListOf<Setting>()

    /**
     * Always reports the back press as handled. The screen finishes cancelled only when the
     * presenter allows leaving and still has a view, which is null between onStop and onStart.
     */
    override fun onHandleBackPressed(): Boolean {
        presenter?.let {
            if (it.canLeave()) {
                it.view?.finishCancelled()
            }
        }
        return true
    }

    /**
     * onStop clears the presenter's view while the switch-account activity is in front, so the
     * view is set again here before the result is processed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Re-assign ourself as presenter UI
        presenter?.view = this

        val isOK = resultCode == Activity.RESULT_OK

        // Handle result
        var handled = false
        // Only the switch-account request code is consumed, and the AccountManager receives
        // whether it succeeded plus the returned data; any other code goes to the superclass.
        when (requestCode) {
            ACTIVITY_RESULT_SWITCH_ACCOUNT -> {
                handled = true
                val type = AccountFlow.Type.SWITCH_ACCOUNT
                accountManager?.handleActivityResult(type, isOK, data)
            }
        }

        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // A null presenter, as when onCreate found no state, compares as not false and lets the
        // default back handling run.
        if (presenter?.canLeave() != false) {
            // Only go back when the presenter allows leaving
            super.onBackPressed()
        }
    }

    override fun handleIntent(intent: Intent) {
        // NO-OP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        // Load state, either from bundle or from saved instance
        val state = if (savedInstanceState != null) {
            // Restores with the bare prefix, while onSaveInstanceState saves under the prefix plus
            // the profile id and passes the prefix separately.
            stateStore().restore(PRESENTER_PREFIX, savedInstanceState) as SettingsState?
        } else {
            // First-launch, rebuild from extra
            val bundle = intent.getBundleExtra("bundle")
            // A missing bundle or a missing or empty profile_id yields a null state. A new state
            // always starts with inProgress false.
            if (bundle != null) {
                val isLoggedInUser = bundle.getBoolean("logged_in_user")
                val profileId = bundle.getString("profile_id")
                if (profileId != null && profileId.isNotEmpty()) {
                    SettingsState(isLoggedInUser, profileId, false)
                } else {
                    null
                }
            } else {
                null
            }
        }

        if (state != null) {
            recyclerView = findViewById(R.id.settings_recycler_view)
            inProgressView = findViewById(R.id.in_progress)
            inProgressText = findViewById(R.id.in_progress_text)

            // Find toolbar and set it up
            val toolbar: Toolbar = findViewById(R.id.toolbar)

            val title: TextView = toolbar.findViewById(R.id.toolbar_title)
            title.text = getString(R.string.title_settings)

            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.back_arrow))
            delegate.setSupportActionBar(toolbar)

            // Get TelsaviaApplication global required objects
            val telsaviaApp = application as TelsaviaApplication
            val oauthProfile = telsaviaApp.oauthProfile()
            // The AccountManager is reused from the application when one exists; otherwise it is
            // built from the application's config, data source and token manager and stored back
            // so later lookups find it.
            if (oauthProfile != null) {
                accountManager = telsaviaApp.accountManager
                if (accountManager == null) {
                    // Requires the server config to be an AccountServerConfig; the cast throws
                    // otherwise.
                    val accountServerConfig = telsaviaApp.serverConfig() as AccountServerConfig
                    val store = AccountStore(accountServerConfig.accountStoreName)
                    val serverConfig = telsaviaApp.serverConfig()
                    val dataSource = telsaviaApp.dataSource()
                    val tokenManager = telsaviaApp.tokenManager()
                    accountManager =
                        AccountManager(telsaviaApp, oauthProfile, store, serverConfig, dataSource, tokenManager)
                    telsaviaApp.accountManager = accountManager
                }
            }

            // Setup list
            adapter = SettingsAdapter(this)
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView?.layoutManager = layoutManager
            var decoration = ListSpacingDecoration(resources,
                R.dimen.list_item_small_vertical_spacing,
                R.dimen.list_item_large_vertical_spacing)
            recyclerView?.addItemDecoration(decoration)
            // Left and right padding share one dimension, while top and bottom use two different
            // ones.
            val padding = resources.getDimensionPixelSize(R.dimen.list_horizontal_no_spacing)
            recyclerView?.setPadding(padding , resources.getDimensionPixelSize(R.dimen.list_vertical_no_spacing)
                    , padding, resources.getDimensionPixelSize(R.dimen.settings_list_vertical_spacing))
            recyclerView?.adapter = adapter

            // Setup and inject presenter
            val serverConfig = telsaviaApp.serverConfig()
            val model = SettingsModel()
            // Local copy fixes the property's current value for the presenter constructor.
            val accountManager = accountManager
            val links = SettingsLinks(serverConfig)
            val preferences = telsaviaApp.preferences.value as PreferenceStore
            val tokenManager = telsaviaApp.tokenManager()
            val dataSource = telsaviaApp.dataSource()
            presenter = SettingsPresenter(state, model, accountManager, serverConfig,
                links, preferences, tokenManager, dataSource)
        } else {
            // Invalid state
            Toast.makeText(applicationContext, R.string.error_account_known_user, Toast.LENGTH_SHORT)
                .show()

            // No valid state, leave this screen
            onMissingState()
            // The presenter stays null here, so later lifecycle callbacks skip all presenter work
            // until the activity is gone.
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val presenter = this.presenter
        // Detaches the presenter from the account flow before saving; onStart adds it back.
        val state = presenter?.let {
            presenter.accountFlow?.removeListener(presenter)
            presenter.state
        }
        if (state != null) {
            // The key includes the profile id, so profile a1 is saved under settings_a1.
            val key = PRESENTER_PREFIX + state.profileId
            stateStore().save(key, state, PRESENTER_PREFIX, outState)
        }
    }

    override fun onStart() {
        super.onStart()

        // Restore call back
        accountManager?.let {
            // Registers for onAccountAction callbacks; onStop clears the listener only if it still
            // points at this activity.
            it.listener = this
        }
        presenter?.let {
            // Restore presenter UI and injections
            it.view = this
            it.accountFlow?.addListener(it)

            // Restore settings state
            it.shareData = it.preferences.shareDataEnabled()
            populateSettings(it.state.isLoggedInUser)
            updateShareSwitch(it.shareData)
            updateVersion(it.appInfo.version())

            // Resume any progress
            if (it.state.inProgress) {
                // A missing account flow counts as status 0.
                when (val status = it.accountFlow?.status() ?: 0) {
                    // Status 0 ends the progress, and a current session profile that differs from
                    // the state's profile is treated as a finished switch: it shows the switched
                    // toast and returns RESULT_OK without a profile.
                    0 -> {
                        it.state.inProgress = false
                        if (it.session.currentProfileId() != it.state.profileId) {
                            showAccountSuccess(true)
                            finishWithProfile(null)
                        }
                    }
                    // Status 1 leaves the in-progress flag set and changes nothing on screen.
                    1 -> Unit
                    else -> {
                        // Any other status, for example 5, keeps the flag and shows the matching
                        // progress text through updateProgress.
                        it.state.inProgress = true
                        updateProgress(status)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        presenter?.let {
            // Detach from the account flow
            it.accountFlow?.removeListener(it)

            // Hide the progress while an account action is running
            if (it.state.inProgress) {
                // Uses the presenter's view before it is cleared below.
                it.view?.hideProgress()
            }

            // Remove UI and update preference manager
            it.view = null
            // The in-memory choice is written and reported to analytics only when it differs from
            // the stored value. For example, stored true and toggled off leads to
            // setShareDataEnabled(false) and one analytics call.
            val newSettingValue = it.preferences.shareDataEnabled()
            if (newSettingValue != it.shareData) {
                it.preferences.setShareDataEnabled(it.shareData)
                it.analytics.shareDataChanged(it.shareData)
            }
        }

        // Stop callback
        accountManager?.let {
            // Leaves the listener alone if another screen has registered itself since.
            if (it.listener == this) {
                it.listener = null
            }
        }
    }

    override fun populateSettings(isLoggedInUser: Boolean) {
        // Rebuilds every row from scratch, so the version row appended by updateVersionText is
        // dropped and has to be added again.
        settings.clear()
        val s = settings

        // Settings are shown in the order they are added to the list
        s.add(SettingText(SETTING_IDENTIFIER_HELP, Setting.Type.SELECTABLE_TEXT, resources.getString(R.string.label_help)))
        s.add(SettingSwitch(SETTING_IDENTIFIER_SHARE, resources.getString(R.string.label_share_my_data), true))
        s.add(SettingText(SETTING_IDENTIFIER_COPY_PROFILE, Setting.Type.TEXT,
            resources.getString(R.string.copy_share_my_data)))
        s.add(SettingText(SETTING_IDENTIFIER_PRIVACY, Setting.Type.SELECTABLE_TEXT,
            resources.getString(R.string.label_privacy)))
        s.add(SettingText(SETTING_IDENTIFIER_TOS, Setting.Type.SELECTABLE_TEXT,
            resources.getString(R.string.label_terms_of_service)))
        s.add(SettingText(SETTING_IDENTIFIER_RULES, Setting.Type.SELECTABLE_TEXT,
            resources.getString(R.string.label_rules)))

        if (isLoggedInUser) {
            // Available only for logged-in users, placed at the start of the list
            var index = DEFAULT_INDEX
            s.add(index, SettingText(SETTING_IDENTIFIER_CHANGE_PASSWORD, Setting.Type.SELECTABLE_TEXT,
                resources.getString(R.string.label_change_password)))
            s.add(++index, SettingText(SETTING_IDENTIFIER_CHANGE_EMAIL, Setting.Type.SELECTABLE_TEXT,
                resources.getString(R.string.label_change_email)))
            if (accountManager != null) {
                // Available only when an account manager exists
                s.add(++index, SettingText(SETTING_IDENTIFIER_SWITCH_ACCOUNT, Setting.Type.SELECTABLE_TEXT,
                    resources.getString(R.string.label_switch_accounts)))
            }
        }

        // Hand a copy of the list to the adapter, deferred while the recycler view is computing its layout
        val items = settings.toList()
        if (recyclerView?.isComputingLayout == true) {
            // The posted block reads the adapter when it runs, after the current layout pass.
            recyclerView?.post {
                adapter?.let {
                    it.items = items
                    it.notifyDataSetChanged()
                }
            }
        } else {
            adapter?.let {
                it.items = items
                it.notifyDataSetChanged()
            }
        }
    }

    fun setShareSwitchState(enabled: Boolean) {
        // Notifies only when the value actually changes. The cast relies on populateSettings
        // always giving the share id to a SettingSwitch.
        val index = indexOfSettingId(SETTING_IDENTIFIER_SHARE)
        if (index != -1) {
            val setting = settings[index]
            val switch = setting as SettingSwitch
            if (switch.selected != enabled) {
                switch.selected = enabled
                adapter?.notifyItemChanged(index)
            }
        }
    }

    fun updateVersionText(version: String) {
        val index = indexOfSettingId(SETTING_IDENTIFIER_VERSION)
        // Appends the version row at the end; with the nine logged-in rows present, it goes to
        // position 9.
        if (index == -1) {
            // Version text does not exist yet
            val setting = SettingText(SETTING_IDENTIFIER_VERSION, Setting.Type.TEXT,
                    getString(R.string.text_version).format(version))
            if (settings.add(setting)) {
                adapter?.let {
                    val positionStart = settings.size - 1
                    // From here on the adapter holds the settings list itself rather than a copy.
                    it.items = settings
                    it.notifyItemRangeInserted(positionStart, 1)
                }
            }
        } else {
            // Version text already exists
            if (settings.size > index) {
                val setting = settings[index]
                setting.text = getString(R.string.text_version).format(version)
                adapter?.let {
                    it.items = settings
                    it.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Linear scan that returns the position of the first row with the id, or -1; ids are the
     * companion constants.
     */
    fun indexOfSettingId(id: Int): Int {
        var index = 0
        for (set in settings) {
            if (set.id == id) {
                return index
            }

            ++index
        }
        return -1
    }

    override fun showAccountSuccess(switched: Boolean) {
        val messageId = if(switched) R.string.success_account_switched else R.string.success_account_updated
        showToast(applicationContext, messageId)
    }

    /**
     * Maps a status to a string resource, with -1 meaning hide. Statuses 3 and 4 show the fetching
     * text and 5 the switching text, while 2 and anything else hide the progress view.
     */
    override fun updateProgress(progress: Int) {
        val progressVisible: Int = when (progress) {
            2 -> -1
            3, 4 -> R.string.progress_fetching_profile
            5 -> R.string.progress_switching_account
            else -> -1
        }

        when (progressVisible) {
            -1 -> inProgressView?.visibility = View.GONE
            else -> {
                inProgressText?.setText(progressVisible)
                inProgressView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the share switch is handled, and only in memory; onStop persists it.
     */
    override fun onSwitchChanged(id: Int, selected: Boolean) {
        when (id) {
            SETTING_IDENTIFIER_SHARE -> presenter?.shareData = selected
            else -> Unit
        }
    }

    /**
     * Help is tracked and opened even during progress, and switch account is not gated. The other
     * links and account screens are ignored while an account action is in progress.
     */
    override fun onSettingClicked(id: Int) {
        when (id) {
            SETTING_IDENTIFIER_HELP -> presenter?.let {
                val account = it.analytics
                val event = account.events()
                event.track("settings_help")
                it.view?.openHelp(it.helpLinks.helpUrl())
            }

            SETTING_IDENTIFIER_PRIVACY -> presenter?.let {
                if (!it.state.inProgress) {
                    val links = it.links
                    it.view?.openPrivacy(links.urls.privacyUrl())
                }
            }

            SETTING_IDENTIFIER_TOS -> presenter?.let {
                if (!it.state.inProgress) {
                    val links = it.links
                    it.view?.openTerms(links.urls.termsUrl())
                }
            }

            SETTING_IDENTIFIER_RULES -> presenter?.let {
                if (!it.state.inProgress) {
                    val links = it.links
                    it.view?.openUrl(links.urls.rulesUrl())
                }
            }

            SETTING_IDENTIFIER_CHANGE_PASSWORD -> presenter?.let {
                if (!it.state.inProgress) {
                    it.view?.openChangePassword()
                }
            }

            SETTING_IDENTIFIER_CHANGE_EMAIL -> presenter?.let {
                if (!it.state.inProgress) {
                    it.view?.openChangeEmail()
                }
            }

            SETTING_IDENTIFIER_SWITCH_ACCOUNT -> presenter?.let {
                val switchNavigation = it.accountFlow
                // Starts the switch through the account flow using the session's account info.
                switchNavigation?.switchAccount(it.session.accountInfo())
            }

            else -> Unit
        }
    }

    override fun finishCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * A null profile returns RESULT_OK with no data. Otherwise the profile goes under
     * extended_profile inside a bundle extra, the same wrapper key read in onCreate; a profile
     * that is not a ProfileImpl is stored as null.
     */
    override fun finishWithProfile(extendedProfile: Profile?) {
        if (extendedProfile == null) {
            setResult(Activity.RESULT_OK)
        } else {
            // Return the profile to the caller
            val extras = Bundle()
            extras.putParcelable("extended_profile", extendedProfile as? ProfileImpl)
            val returnIntent = Intent()
            returnIntent.putExtra("bundle", extras)
            setResult(Activity.RESULT_OK, returnIntent)
        }
        finish()
    }

    override fun hideProgress() {
        inProgressView?.visibility = View.GONE
    }

    override fun showError(stringMessage: String) {
        Toast.makeText(this, stringMessage, Toast.LENGTH_SHORT).show()
    }

    override fun openUrl(url: String) {
        openWebPage(url)
    }

    override fun openHelp(url: String) {
        openWebPage(url)
    }

    override fun openTerms(url: String) {
        openWebPage(url)
    }

    override fun openPrivacy(url: String) {
        openWebPage(url)
    }

    override fun openChangePassword() {
        // Create the startup intent
        val intent = Intent(this, ChangePasswordActivity::class.java)
        startActivity(intent)
    }

    override fun openChangeEmail() {
        // Create the startup intent
        val intent = Intent(this, ChangeEmailActivity::class.java)
        startActivity(intent)
    }

    /**
     * Passes the URL under data_to_display inside a bundle extra, the same bundle-in-intent layout
     * this screen reads on launch.
     */
    fun openWebPage(dataToDisplay: String) {
        val bundle = Bundle()
        bundle.putString("page title", "")
        bundle.putString("data_to_display", dataToDisplay)

        // Create the startup intent
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    override fun showSwitchCancelled() {
        showToast(applicationContext, R.string.cancelled_switch_account)
    }

    /**
     * Posting runs the update after the current layout pass instead of changing rows during it.
     */
    override fun updateVersion(version: String) {
        // Defer the update while the recycler view is computing its layout
        when {
            recyclerView?.isComputingLayout == true -> recyclerView?.post { updateVersionText(version) }
            else -> updateVersionText(version)
        }
    }

    override fun updateShareSwitch(onStartEnabled: Boolean) {
        // Defer the update while the recycler view is computing its layout
        when {
            recyclerView?.isComputingLayout == true -> recyclerView?.post { setShareSwitchState(onStartEnabled) }
            else -> setShareSwitchState(onStartEnabled)
        }
    }

    /**
     * Only SWITCH_ACCOUNT intents are started, using the request code that onActivityResult
     * checks; other types are ignored.
     */
    override fun onAccountAction(type: AccountFlow.Type, accountActionIntent: Intent) {
        when (type) {
            AccountFlow.Type.SWITCH_ACCOUNT -> {
                // Account switch
                startActivityForResult(accountActionIntent, ACTIVITY_RESULT_SWITCH_ACCOUNT)
            }
            else -> Unit
        }
    }

    fun showToast(context: Context, messageId: Int) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Insertion point for the logged-in rows in populateSettings.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Prefix for saved presenter state, combined with the profile id when saving.
         */
        private const val PRESENTER_PREFIX = "settings_"
        /**
         * Request code that routes the switch-account result to the AccountManager.
         */
        private const val ACTIVITY_RESULT_SWITCH_ACCOUNT = 0

        /**
         * Row ids must stay distinct, because indexOfSettingId and the click and switch handlers
         * match rows by them.
         */
        private const val SETTING_IDENTIFIER_CHANGE_PASSWORD = 0
        private const val SETTING_IDENTIFIER_CHANGE_EMAIL = 1
        private const val SETTING_IDENTIFIER_SWITCH_ACCOUNT = 2
        private const val SETTING_IDENTIFIER_HELP = 3
        private const val SETTING_IDENTIFIER_SHARE = 4
        private const val SETTING_IDENTIFIER_COPY_PROFILE = 5
        private const val SETTING_IDENTIFIER_PRIVACY = 6
        private const val SETTING_IDENTIFIER_TOS = 7
        private const val SETTING_IDENTIFIER_RULES = 8
        private const val SETTING_IDENTIFIER_VERSION = 9
    }
}
