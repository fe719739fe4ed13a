/*
 * Hosts a user list screen driven by a UserPresenter built in onCreate with this activity;
 * presenter callbacks reach the screen through the presenter's view. After the user check the
 * content is shown, and a failed load shows a toast picked by the launching bundle's mode flag and
 * then closes. A chosen profile opens ProfileActivity, and messages go through a snackbar helper
 * on the root view.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.telsavia.telsavia.R
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.ProfileEditImpl
import com.telsavia.telsavia.data.ProfileImpl
import unnamed.HostActivity
import unnamed.SnackbarHelper
import unnamed.UserHostCallback
import unnamed.UserHostView
import unnamed.UserPresenter

class UserHostActivity : HostActivity(), UserHostView, UserHostCallback {

    @JvmField
    var presenter: UserPresenter? = null
    @JvmField
    var snackbar: SnackbarHelper? = null

    public override fun onUserChecked(knownUser: Boolean) = presenter?.run {
        // The known flag is set before content is shown; without a presenter nothing happens.
        view.setUserKnown(knownUser)
        view.showContent()
    } ?: Unit

    public override fun onLoadFailed() = presenter?.run {
        view.showLoadError()
        view.close()
    } ?: Unit

    public override fun close() {
        hideKeyboard()
        finish()
    }

    public override fun showLoadError() = Toast.makeText(
        applicationContext,
        when (intent?.getBundleExtra("bundle")?.getBoolean("mode")) {
            true -> R.string.error_show_following
            false -> R.string.error_show_followers
            else -> R.string.error_show_users
        },
        Toast.LENGTH_SHORT
    ).show()

    public override fun showTitle(titleId: Int) = findViewById<TextView>(R.id.toolbar_title).run {
        setText(titleId)
    }

    override fun openProfile(
        isUserLoggedIn: Boolean,
        profile: Profile,
        readOnly: Boolean
    ) {
        val profileArgs = Bundle()
        profileArgs.putBoolean("logged_in_user", isUserLoggedIn)
        profileArgs.putBoolean("read_only", readOnly)
        // A ProfileEditImpl is wrapped in a new ProfileImpl, so a ProfileImpl is what gets
        // parcelled; any other Profile type throws IllegalArgumentException.
        val profileToShow = when (profile) {
            is ProfileImpl -> profile
            is ProfileEditImpl -> ProfileImpl(profile)
            else -> throw IllegalArgumentException("Profile is of unknown type $profile")
        }
        profileArgs.putParcelable("data_to_display", profileToShow)
        profileArgs.putInt("bottom_nav_id", R.id.navigation_profile)
        val intent = Intent(this, ProfileActivity::class.java)
        intent.putExtra("bundle", profileArgs)
        if (isUserLoggedIn) {
            // For the logged-in user, CLEAR_TOP removes the activities above an existing
            // ProfileActivity in the task instead of stacking another copy.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    override fun onProfileSelected(
        isUserLoggedIn: Boolean,
        profile: Profile,
        readOnly: Boolean
    ) = presenter?.run {
        // Routed through the presenter's view, so nothing opens before the presenter exists.
        view.openProfile(isUserLoggedIn, profile, readOnly)
    } ?: Unit

    override fun showMessage(message: String, duration: Int, tabId: Int) = snackbar?.run {
        // Uses the button-less snackbar form, and tabId is ignored.
        show(message, duration)
    }.run {}

    override fun onSupportNavigateUp(): Boolean {
        presenter?.run {
            view.close()
        }
        // Reports the up action as handled even without a presenter, in which case nothing closes.
        return true
    }

    override fun showActionMessage(
        message: String,
        duration: Int,
        buttonText: String,
        listener: View.OnClickListener,
        tabId: Int
    ) = snackbar?.show(message, duration, buttonText, listener) ?: Unit

    override fun showNoNetworkMessage(listener: View.OnClickListener, tabId: Int) {
        snackbar?.show(getString(R.string.error_data_no_network), 0, getString(R.string.button_retry), listener)
    }

    /**
     * Lifecycle methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_user_host)

        val backArrow = ContextCompat.getDrawable(this, R.drawable.back_arrow)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.navigationIcon = backArrow
        delegate.setSupportActionBar(toolbar)

        // Must follow setContentView so the root view exists; the presenter is created only after
        // the snackbar helper.
        snackbar = SnackbarHelper(findViewById(R.id.user_host_root_view))

        presenter = UserPresenter(this)
    }

    override fun onBackPressed() {
        hideKeyboard()
        onBackPressedDispatcher.onBackPressed()
    }
}
