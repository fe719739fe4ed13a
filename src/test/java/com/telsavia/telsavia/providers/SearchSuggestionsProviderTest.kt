package com.telsavia.telsavia.providers

import android.app.SearchManager
import android.content.Context
import android.net.Uri
import android.provider.SearchRecentSuggestions
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The system search box's suggestions: queries saved under the provider's authority come back as suggestions. */
@RunWith(RobolectricTestRunner::class)
class SearchSuggestionsProviderTest {
    @Test
    fun savedQueriesAreSuggested() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val recent = SearchRecentSuggestions(context, SearchSuggestionsProvider.AUTHORITY, SearchSuggestionsProvider.MODE)
        recent.saveRecentQuery("garden tools", null)
        recent.saveRecentQuery("gardening", null)
        recent.saveRecentQuery("kitchen", null)
        val uri = Uri.parse("content://${SearchSuggestionsProvider.AUTHORITY}/${SearchManager.SUGGEST_URI_PATH_QUERY}")
        fun found() = context.contentResolver.query(uri, null, null, arrayOf("garden"), null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) else null }.toSet()
        }
        // saving runs on a background thread of its own
        val until = System.currentTimeMillis() + 60_000
        while (found().size < 2 && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(setOf("gardening", "garden tools"), found())
    }
}
