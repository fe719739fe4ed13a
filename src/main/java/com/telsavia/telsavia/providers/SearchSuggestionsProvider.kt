/*
 * Registers a recent-search suggestions provider under a fixed authority that stores the query
 * text only.
 */
package com.telsavia.telsavia.providers

import android.content.SearchRecentSuggestionsProvider

class SearchSuggestionsProvider : SearchRecentSuggestionsProvider() {
    init {
        setupSuggestions(AUTHORITY, MODE)
    }

    companion object {
        val AUTHORITY = "com.telsavia.telsavia.SearchSuggestionsProvider"
        val MODE: Int = DATABASE_MODE_QUERIES
    }
}
