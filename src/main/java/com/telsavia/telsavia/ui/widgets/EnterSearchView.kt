/*
 * A SearchView that submits its query whenever the inner text field fires an editor action, plus a
 * helper that enables or disables a whole view subtree.
 */
package com.telsavia.telsavia.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView

class EnterSearchView(context: Context, attrs: AttributeSet): SearchView(context, attrs) {

    internal var listener: SearchView.OnQueryTextListener? = null
    private lateinit var mSearchSrcTextView: SearchAutoComplete

    /**
     * Depth-first walk that sets isEnabled on the view and on every descendant.
     */
    fun setEnabledRecursively(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setEnabledRecursively(view.getChildAt(i), enabled)
            }
        }
    }

    override fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        super.setOnQueryTextListener(listener)
        this.listener = listener
        // The inner text view is looked up again on each listener change; for any action id its
        // editor action calls onQueryTextSubmit with the current query and returns true to consume
        // the event.
        mSearchSrcTextView = this.findViewById(androidx.appcompat.R.id.search_src_text)
        mSearchSrcTextView.setOnEditorActionListener { _: TextView, _: Int, _: KeyEvent? ->
            listener?.onQueryTextSubmit(query.toString())
            true
        }
    }
}
