/*
 * Relays each focus change to the SearchView's query-text focus listener, reporting the SearchView
 * rather than the view that gained or lost focus. The listener field is read on every change, so
 * one set later is still picked up, and a null listener is skipped.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

// Forwards focus changes of the query field to the SearchView's own listener.
public final class SearchViewFocusForwarder implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusForwarder(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchView searchView = this.searchView;
        View.OnFocusChangeListener onFocusChangeListener = searchView.mOnQueryTextFocusChangeListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(searchView, hasFocus);
        }
    }
}
