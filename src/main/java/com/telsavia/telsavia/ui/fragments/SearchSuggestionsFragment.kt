/*
 * Shows saved search suggestions in a list and lets the user open one or clear them all after a
 * confirmation dialog. Setup in onActivityCreated builds a SuggestionsSource and a
 * SuggestionsController, which hold the shared state: the attached view, the last query and the
 * last items. Between onResume and onPause the fragment is the controller's view and the
 * controller listens to the source, so results reach showSuggestions only in that window. Query
 * edits go through onQueryChanged, which either replays cached items or starts a new search, and
 * onPause cancels the search and drops the cache.
 */
package com.telsavia.telsavia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.widgets.NpaLinearLayoutManager
import unnamed.BaseFragment
import unnamed.ConfirmDialog
import unnamed.DeleteSuggestionsListener
import unnamed.DialogType
import unnamed.SearchHost
import unnamed.SearchQueryListener
import unnamed.SuggestionsAdapter
import unnamed.SuggestionsController
import unnamed.SuggestionsSource
import unnamed.SuggestionsView

class SearchSuggestionsFragment : BaseFragment(), SuggestionsView, SearchQueryListener, SuggestionsAdapter.Listener {

    /**
     * Assigned only in onActivityCreated when both activity and view exist.
     */
    lateinit var clearButton: TextView
    lateinit var recyclerView: RecyclerView

    /**
     * Set in the same block as recyclerView, so a non-null adapter implies recyclerView is
     * initialized.
     */
    var suggestionsAdapter: SuggestionsAdapter? = null
    /**
     * Null until onActivityCreated succeeds; every handler below does nothing while it is null.
     */
    var suggestionsController: SuggestionsController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_suggestions, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = this.activity
        val view = this.view
        if (context != null && view != null) {
            clearButton = view.findViewById(R.id.search_suggestions_clear_button)
            recyclerView = view.findViewById(R.id.search_suggestions_recycler_view)

            // The maximum suggestion count comes from a resource and is passed to the source.
            val maxSuggestions = context.resources.getInteger(R.integer.search_suggestions_max_count)
            val source = SuggestionsSource(context, maxSuggestions)
            suggestionsController = SuggestionsController(source)

            clearButton.setOnClickListener {
                // Goes through the controller's view, which is null while paused, so clicks then
                // show no dialog.
                suggestionsController?.suggestionsView?.showClearConfirmation()
            }

            val layoutManager = NpaLinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager

            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.list_horizontal_no_spacing)
            val verticalPadding = resources.getDimensionPixelSize(R.dimen.list_vertical_no_spacing)
            recyclerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

            val adapter = SuggestionsAdapter(this)
            suggestionsAdapter = adapter
            recyclerView.adapter = adapter

            // After recreation the child fragment manager restores the dialog as a new instance,
            // so its confirmListener is set again here.
            if (savedInstanceState != null) {
                val dialogFragment = childFragmentManager.findFragmentByTag(DialogType.DELETE_ITEM.name)
                if (dialogFragment != null && dialogFragment is ConfirmDialog) {
                    dialogFragment.confirmListener = DeleteSuggestionsListener(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view is attached before the listener, so results that arrive right away find a view,
        // and the cached items are shown again at once.
        suggestionsController?.let {
            it.suggestionsView = this
            it.source.setListener(it)
            showSuggestions(it.lastItems)
        }
    }

    override fun onPause() {
        super.onPause()
        suggestionsController?.let {
            // Cancels any search in flight before detaching, and clears the cache, so the next
            // query after resuming always searches again.
            it.source.cancel()
            it.source.setListener(null)
            it.suggestionsView = null
            it.lastQuery = null
            it.lastItems = null
        }
    }

    override fun showSuggestions(items: List<String>?) {
        suggestionsAdapter?.let {
            // Posting defers the update until the current layout pass ends.
            if (recyclerView.isComputingLayout) {
                recyclerView.post(SuggestionsUpdater(it, this, items))
            } else {
                it.updateItems(items)
            }
        }
    }

    override fun showClearButton() {
        clearButton.visibility = View.VISIBLE
    }

    override fun hideClearButton() {
        clearButton.visibility = View.GONE
    }

    override fun openSearch(searchQuery: String) {
        val host = activity
        if (host is SearchHost) {
            host.onSearchSelected(searchQuery)
        }
    }

    override fun showClearConfirmation() {
        val context = this.activity
        if (context == null) {
            return
        }

        val type: DialogType = DialogType.DELETE_ITEM
        var dialog: ConfirmDialog? = null
        val dialogFragment = childFragmentManager.findFragmentByTag(type.name)
        if (dialogFragment == null) {
            // The dialog is created only when state is not yet saved; otherwise dialog stays null
            // and the last step does nothing.
            if (!childFragmentManager.isStateSaved) {
                dialog = ConfirmDialog()
                val args = Bundle()
                args.putString("type", type.name)
                args.putInt("title_id", -1)
                args.putInt("msg_id", R.string.confirm_delete_search_suggestions)
                dialog.arguments = args
                dialog.show(childFragmentManager, type.name)
            }
        } else if (dialogFragment is ConfirmDialog) {
            dialog = dialogFragment
        }

        dialog?.confirmListener = DeleteSuggestionsListener(this)
    }

    override fun onQueryChanged(searchQuery: String) {
        suggestionsController?.let {
            val query = searchQuery.trim()
            // Typing "cat " after "cat" trims to the same text, so the cached items are shown
            // without a new search.
            if (query == it.lastQuery) {
                it.suggestionsView?.showSuggestions(it.lastItems)
            } else {
                it.lastQuery = query
                it.source.search(query)
            }
        }
    }

    override fun onSubmit(searchQuery: String) {
        suggestionsController?.let {
            val query = searchQuery.trim()
            // Queries of one character are not saved: "a" is skipped, "ab" is saved.
            if (query.length > 1) {
                it.source.saveQuery(query)
                it.suggestionsView?.showClearButton()
            }
            // Clearing the cache makes the next onQueryChanged with the same text search again,
            // which can include the query just saved.
            it.lastQuery = null
            it.lastItems = null
        }
    }

    override fun onSuggestionClicked(position: Int) {
        suggestionsController?.let {
            val items = it.lastItems
            // Skips positions past the end of the cached list, which may be shorter than what the
            // adapter shows.
            if (items != null && position < items.size) {
                it.suggestionsView?.openSearch(items[position])
            }
        }
    }

    /**
     * Holds the adapter and items captured when the update was posted.
     */
    class SuggestionsUpdater(private val adapter: SuggestionsAdapter, fragment: SearchSuggestionsFragment, private val items: List<String>?) : Runnable {

        override fun run() {
            adapter.updateItems(items)
        }
    }
}
