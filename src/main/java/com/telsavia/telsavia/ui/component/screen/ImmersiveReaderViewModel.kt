/*
 * Loads the content the immersive reader shows for an item and exposes the load state, the
 * selected content and the reader preferences as read-only flows. While this view model is alive,
 * its navigation action is registered under the immersive reader collection type. loadContent
 * marks the state as loading and passes the item to a job on the IO dispatcher. loadReaderContent
 * either escapes note text locally or fetches remote content through the repository.
 */
package com.telsavia.telsavia.ui.component.screen

import com.telsavia.commons.data.ImmersiveReaderChunk
import com.telsavia.commons.data.ImmersiveReaderContent
import com.telsavia.commons.data.TelsaviaItem
import java.io.IOException
import java.io.StringWriter
import java.io.UncheckedIOException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.apache.commons.text.StringEscapeUtils
import unnamed.CollectionRepository
import unnamed.CollectionType
import unnamed.ErrorReporter
import unnamed.ErrorResponse2
import unnamed.fetchImmersiveContentSuspend
import unnamed.LoadReaderContentJob
import unnamed.LoadState
import unnamed.ReaderNavigationAction
import unnamed.ReaderPreferences
import unnamed.ServiceResult
import unnamed.ServiceSuccess
import unnamed.Navigator

class ImmersiveReaderViewModel(
    val contentRepository: CollectionRepository,
    val navigator: Navigator,
    val errorHandler: ErrorReporter
) : ViewModel() {

    val loadState = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow = loadState.asStateFlow()

    val selectedItem = MutableStateFlow<ImmersiveReaderContent?>(null)
    val selectedItemFlow = selectedItem.asStateFlow()

    val readerContent = MutableStateFlow(ReaderPreferences())
    val readerContentFlow = readerContent.asStateFlow()

    private val navigationAction = ReaderNavigationAction(this)

    init {
        navigator.actionHandlers[CollectionType.IMMERSIVE_READER] =
            navigationAction

    }

    override fun onCleared() {
        // The two-argument remove drops the entry only while it still maps to this instance's
        // action, so a handler registered by a newer instance stays in place.
        navigator.actionHandlers.remove(CollectionType.IMMERSIVE_READER, navigationAction)
        super.onCleared()
    }

    fun loadContent(item: TelsaviaItem) {
        // The retry loop sets LOADING whatever the previous state was, even if a load is already
        // running.
        do {
            val current = loadState.value
        } while (!loadState.compareAndSet(current, LoadState.LOADING))
        viewModelScope.launch(
            Dispatchers.IO, block = LoadReaderContentJob(
                this, item
            )
        )
    }

    suspend fun loadReaderContent(item: TelsaviaItem): ServiceResult {
        val ordinal = item.type.ordinal
        // Items whose type has ordinal 0 need no network call: their note text is HTML-escaped
        // into a single chunk, and a null note gives a chunk with null content.
        if (ordinal == 0) {
            var content: String? = null
            val text = item.noteText?.toString()
            if (text != null) {
                val escaper = StringEscapeUtils.ESCAPE_HTML4
                try {
                    val writer = StringWriter(text.length * 2)
                    escaper.translate(text, writer)
                    content = writer.toString()
                } catch (e: IOException) {
                    throw UncheckedIOException(e)
                }
            }
            return ServiceSuccess(
                ImmersiveReaderContent(
                    "",
                    listOf(
                        ImmersiveReaderChunk(content)
                    )
                )
            )
        }
        // Only ordinal 2 goes on to a fetch; every other type returns an error, and so does a null
        // content URL.
        if (ordinal != 2) {
            return ErrorResponse2(7002)
        }
        val url = item.content ?: return ErrorResponse2(7003)
        val repository = contentRepository
        val response: ServiceResult = repository.safeCaller.safeApiCallOnScope(
            repository.dispatcher,
            true
        ) { repository.fetchImmersiveContentSuspend(url) }
        // A success is rewrapped around the same data and an error passes through unchanged, so
        // callers only ever see these two results.
        return when (response) {
            is ServiceSuccess -> ServiceSuccess(response.data)
            is ErrorResponse2 -> response
        }
    }

}
