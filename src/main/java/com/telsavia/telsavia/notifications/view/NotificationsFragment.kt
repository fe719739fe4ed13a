/*
 * Shows the notification list. N9 inflates fragment_notifications, and M9 inflates the menu and
 * keeps the mark-all-as-read item. ha wires the swipe refresh, the RecyclerView and its
 * NotificationsAdapter, then obtains the NotificationsViewModel and passes a
 * NotificationsStateObserver to its state. Refreshes, item clicks and state changes go to helper
 * objects constructed with this fragment. W9 calls markAllAsRead on the view model, so it relies
 * on ha having set viewModel first.
 */
package com.telsavia.telsavia.notifications.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.notifications.viewModels.NotificationsViewModel
import unnamed.NotificationClickHandler
import unnamed.NotificationsAdapter
import unnamed.NotificationsRefreshListener
import unnamed.NotificationsStateObserver
import unnamed.RecyclerViewTouchListener
import unnamed.sg
import unnamed.td
import unnamed.ug

class NotificationsFragment : td() {


    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewFlipper: ViewFlipper

    /**
     * Stays null until M9 runs, and also when the inflated menu has no R.id.menuMarkAllAsRead
     * item.
     */
    var markAllAsReadItem: MenuItem? = null

    private var adapter: NotificationsAdapter? = null

    /**
     * Set near the end of ha; W9 dereferences it, so a mark-all-as-read selection before ha would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NotificationsViewModel

    override fun N9(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }


    override fun M9(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.menu_notifications, menu)
        markAllAsReadItem = menu.findItem(R.id.menuMarkAllAsRead)
    }

    override fun J9(savedInstanceState: Bundle?)
    {
        super.J9(savedInstanceState)
        va(true)
    }

    override fun W9(item: MenuItem): Boolean =
            when (item.itemId) {
                // run { true } discards markAllAsRead's result, so that item is always reported as
                // handled, while any other id returns false.
                R.id.menuMarkAllAsRead -> viewModel.markAllAsRead().run { true }
                else -> false
            }

    override fun ha(view: View, savedInstanceState: Bundle?) {
        swipeRefresh = view.findViewById(R.id.notifications_swipe_refresh)
        viewFlipper = view.findViewById(R.id.notifications_view_flipper)
        recyclerView = view.findViewById(R.id.lce_recycler_view)
        // The safe call lets a layout without empty_text_view pass; in that case no empty-state
        // text is set.
        view.findViewById<TextView>(R.id.empty_text_view)?.run {
            setText(u9(R.string.empty_notifications))
        }
        swipeRefresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3)
        swipeRefresh.setOnRefreshListener(
                NotificationsRefreshListener(this)
        )
        swipeRefresh.setOnTouchListener(
                RecyclerViewTouchListener(recyclerView)
        )
        val adapter = NotificationsAdapter(
                NotificationClickHandler(this)
        )
        this.adapter = adapter
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(oa(), LinearLayoutManager.VERTICAL, false)
        recyclerView.setPadding(
                recyclerView.resources.getDimensionPixelSize(R.dimen.list_horizontal_no_spacing),
                recyclerView.resources.getDimensionPixelSize(R.dimen.list_vertical_no_spacing),
                recyclerView.resources.getDimensionPixelSize(R.dimen.list_horizontal_no_spacing),
                recyclerView.resources.getDimensionPixelSize(R.dimen.list_with_navigation_bar_spacing)
        )
        // Look up the view model in this fragment's store, creating and storing it if missing
        val store = x4()
        val factory = f7()
        // canonicalName is null for local and anonymous classes, so the key cannot be built for
        // them and the lookup stops with an exception.
        val canonicalName = NotificationsViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows the androidx ViewModelProvider default format, "DefaultKey:" plus the
        // class's canonical name.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = store.a[key]
        // An existing NotificationsViewModel in the store is reused as is, and if the factory is a
        // ug it is also passed to its b.
        if (NotificationsViewModel::class.java.isInstance(model)) {
            if (factory is ug) {
                factory.b(model)
            }
        } else {
            // A missing or wrong-typed entry is replaced by a newly created model; an sg factory
            // receives the key as well as the class.
            model = if (factory is sg) factory.c(key, NotificationsViewModel::class.java)
                    else factory.a(NotificationsViewModel::class.java)
            // Whatever entry put displaces has X() called on it, so it is not just dropped from
            // the store.
            val previous = store.a.put(key, model)
            previous?.X()
        }
        viewModel = (model as NotificationsViewModel).also { U.a(it) }
        viewModel.state.e(x9(), NotificationsStateObserver(this))
    }

    private fun setFlipperChild(index: Int)
    {
        if (viewFlipper.displayedChild != index) {
            viewFlipper.displayedChild = index
        }
    }

    companion object {
        const val initialIndex = 0
    }

}
