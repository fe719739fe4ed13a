/*
 * Hosts the notifications screen. onCreate sets up the toolbar title and wires the bottom
 * navigation through NavBarHandler with the notifications item marked. It also passes the profile
 * data from the application component to e with a NotificationsActivityObserver, and builds a
 * SnackbarHelper over the root view. Each open method starts HomeActivity with a "bundle" extra
 * whose "bottom_nav_id" names the tab to show and whose "join" is false. Tab callbacks that leave
 * this screen navigate and return false.
 */
package com.telsavia.telsavia.notifications.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.ui.activities.HomeActivity
import unnamed.BottomNavigationCallbacks
import unnamed.NavBarHandler
import unnamed.NotificationsActivityObserver
import unnamed.NotificationsNavigator
import unnamed.SnackbarHelper
import unnamed.e2
import unnamed.navigateToBookmarks
import unnamed.navigateToProfile
import unnamed.navigateToSearch

class NotificationsActivity : e2(), BottomNavigationCallbacks, NotificationsNavigator {

    /**
     * Assigned at the end of onCreate; calling showMessage or showRetryMessage before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var snackbarDelegate: SnackbarHelper
    lateinit var navBarHandler: NavBarHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_notifications)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val titleView = findViewById<TextView>(R.id.toolbar_title)
        titleView.setText(R.string.title_notifications)
        F9(toolbar)
        val bottomNav = findViewById<BottomNavigationView>(R.id.navigation)
        // navBarHandler must be assigned before setProfileImageUrl a few lines below, because that
        // call forwards to it.
        navBarHandler = NavBarHandler(bottomNav, this, R.id.navigation_notification)
        val injector = (application as TelsaviaApplication).appComponent()
        injector.profileLiveData().e(this, NotificationsActivityObserver(this))
        setProfileImageUrl(injector.profileImageUrl())
        val root = findViewById<View>(R.id.notifications_root_view)
        snackbarDelegate = SnackbarHelper(root, bottomNav)
    }

    /**
     * message is a string resource id. It is resolved together with the retry label and shown with
     * LENGTH_LONG, while showMessage uses LENGTH_SHORT and has no action.
     */
    fun showRetryMessage(message: Int, listener: View.OnClickListener) {
        snackbarDelegate.apply {
            showSnackbar(getString(message), Snackbar.LENGTH_LONG, getString(R.string.button_retry), listener)
        }
    }

    fun showMessage(message: Int) {
        snackbarDelegate.run { showSnackbar(getString(message), Snackbar.LENGTH_SHORT) }
    }

    /**
     * With deepLink set, FLAG_ACTIVITY_NO_HISTORY keeps the started HomeActivity off the back
     * stack once the user leaves it; openSearch and openBookmarks behave the same way.
     */
    override fun openProfile(deepLink: Boolean)
    {
        val bundle = Bundle()
        bundle.putInt("bottom_nav_id", R.id.navigation_profile)
        bundle.putBoolean("join", false)
        val i = Intent(this, HomeActivity::class.java)
        i.putExtra("bundle", bundle)
        if (deepLink) {
            i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        this.startActivity(i)
    }

    override fun setProfileImageUrl(url: String) = navBarHandler.setProfileImageUrl(url)

    /**
     * No-op, since this activity already shows notifications.
     */
    override fun openNotifications(deepLink: Boolean)
    {
    }

    override fun openSearch(deepLink: Boolean)
    {
        val bundle = Bundle()
        bundle.putInt("bottom_nav_id", R.id.navigation_search)
        bundle.putBoolean("join", false)
        val i = Intent(this, HomeActivity::class.java)
        i.putExtra("bundle", bundle)
        if (deepLink) {
            i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        this.startActivity(i)
    }

    /**
     * Each tab callback that leaves this screen navigates and then returns false; only
     * onNotificationsSelected returns true.
     */
    override fun onProfileSelected(): Boolean
    {
        navigateToProfile()
        return false
    }

    override fun openBookmarks(deepLink: Boolean)
    {
        val bundle = Bundle()
        bundle.putInt("bottom_nav_id", R.id.navigation_bookmarks)
        bundle.putBoolean("join", false)
        val i = Intent(this, HomeActivity::class.java)
        i.putExtra("bundle", bundle)
        if (deepLink) {
            i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        this.startActivity(i)
    }

    /**
     * Unlike the other routes, home always uses FLAG_ACTIVITY_CLEAR_TOP, so if a HomeActivity
     * already exists in the task, the activities above it, this one included, are finished.
     */
    override fun openHome()
    {
        val bundle = Bundle()
        bundle.putInt("bottom_nav_id", R.id.navigation_home)
        bundle.putBoolean("join", false)
        val i = Intent(this, HomeActivity::class.java)
        i.putExtra("bundle", bundle)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        this.startActivity(i)
    }

    override fun onBookmarksSelected(): Boolean {
        navigateToBookmarks()
        return false
    }

    /**
     * Selecting the tab already shown does nothing beyond returning true.
     */
    override fun onNotificationsSelected(): Boolean = true

    override fun onSearchSelected(): Boolean
    {
        navigateToSearch()
        return false
    }

    override fun onHomeSelected(): Boolean
    {
        openHome()
        return false
    }

}
