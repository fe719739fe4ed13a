/*
 * Shows two search pages, collection and profile, in a ViewPager tied to a TabLayout, and records
 * a named analytics event whenever a tab is selected. Setup in onActivityCreated creates a
 * SearchTabController holding the analytics object and the tab view, and attaches this fragment as
 * the tab selection listener. The tab view is set only between onResume and onPause, so a
 * selection outside that window neither switches the page nor names an event. Callbacks from the
 * pages are forwarded to the host activity when it implements SearchTabListener, and messages and
 * refreshes only when they come from the page currently shown.
 */
package com.telsavia.telsavia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeUi
import unnamed.BaseFragment
import unnamed.HostActivity
import unnamed.SearchTabController
import unnamed.SearchTabListener
import unnamed.SearchTabView
import unnamed.TabsAdapter

class SearchTabFragment : BaseFragment(), SearchTabView, SearchTabListener, TabLayout.OnTabSelectedListener {

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    var tabsAdapter: TabsAdapter? = null
    var tabController: SearchTabController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_tab, container, false)
    }

    override final fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = this.activity
        val view = this.view
        // Nothing is set up unless the activity is a HostActivity and the view exists, leaving the
        // lateinit views unassigned in that case.
        if (activity is HostActivity && view != null) {
            val analytics = TelsaviaApplication.c()
            tabController = SearchTabController(analytics)

            tabLayout = view.findViewById(R.id.search_tab_layout)
            viewPager = view.findViewById(R.id.search_view_pager)

            // The tab titles come from a string array resource and are passed to TabsAdapter
            // together with the child fragment manager.
            val tabNames = activity.resources.getStringArray(R.array.search_tab_names).toList()
            val tabsAdapter = TabsAdapter(childFragmentManager, tabNames)
            this.tabsAdapter = tabsAdapter
            viewPager.adapter = tabsAdapter
            // Ties the TabLayout to the pager so its tabs follow the adapter's pages before the
            // selection listener is added.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.addOnTabSelectedListener(this)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only positions 0 and 1 are handled; any other tab position throws.
        when (tab.position) {
            0 -> {
                tabController?.let {
                    // Switches the page through the controller's view, which is null while paused,
                    // and sets the event name on analytics.event().
                    it.tabView?.showCollectionTab()
                    it.analytics.event().setEventName("explore_search_collection_filter")
                }
            }

            1 -> {
                tabController?.let {
                    it.tabView?.showProfileTab()
                    it.analytics.event().setEventName("explore_search_profile_filter")
                }
            }

            else -> throw IllegalArgumentException("Unexpected tab: " + tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Nothing needed here
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Nothing needed here
    }

    override fun onResume() {
        super.onResume()
        tabController?.tabView = this
    }

    override fun onPause() {
        super.onPause()
        tabController?.tabView = null
    }

    override fun showCollectionTab() {
        viewPager.currentItem = 0
    }

    override fun showProfileTab() {
        viewPager.currentItem = 1
    }

    override fun onProfileLoaded(isUserLoggedIn: Boolean, profile: Profile, readOnly: Boolean) {
        // Forwarded unchanged; if the activity does not implement SearchTabListener the call is
        // dropped.
        val listener = activity
        if (listener is SearchTabListener) {
            listener.onProfileLoaded(isUserLoggedIn, profile, readOnly)
        }
    }

    override fun showMessage(message: String, duration: Int, tabId: Int) {
        // A message from tab 1 while page 0 is shown is dropped; a forwarded message always
        // carries tab id 2, whatever tabId was.
        if (tabId == viewPager.currentItem) {
            val listener = activity
            if (listener is SearchTabListener) {
                listener.showMessage(message, duration, 2)
            }
        }
    }

    override fun showActionMessage(message: String, duration: Int, buttonText: String, listener: View.OnClickListener, tabId: Int) {
        // Same filtering as showMessage, with the action listener passed through unchanged.
        if (tabId == viewPager.currentItem) {
            val activity = this.activity
            if (activity is SearchTabListener) {
                activity.showActionMessage(message, duration, buttonText, listener, 2)
            }
        }
    }

    override fun setOnActionListener(listener: View.OnClickListener, tabId: Int) {
        // Not used in this context, nothing needed here
    }

    override fun onWakeSelected(wake: Wake, wakeType: WakeUi.Type) {
        val listener = activity
        if (listener is SearchTabListener) {
            listener.onWakeSelected(wake, wakeType)
        }
    }

    override fun refreshTab(tabId: Int) {
        // Refreshes only for the visible page and forwards tab id 2 to the activity.
        if (tabId == viewPager.currentItem) {
            val listener = activity
            if (listener is SearchTabListener) {
                listener.refreshTab(2)
            }
        }
    }
}
