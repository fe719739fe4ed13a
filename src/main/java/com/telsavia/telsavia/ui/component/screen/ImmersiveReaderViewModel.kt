package com.telsavia.telsavia.ui.component.screen

import com.telsavia.commons.data.ImmersiveReaderChunk
import com.telsavia.commons.data.ImmersiveReaderContent
import com.telsavia.commons.data.TelsaviaItem
import java.io.IOException
import java.io.StringWriter
import java.io.UncheckedIOException
import unnamed.AppDispatchers
import unnamed.BufferedFlow
import unnamed.ClosableStore
import unnamed.CollectionRepository
import unnamed.CollectionType
import unnamed.ErrorReporter
import unnamed.ErrorResponse2
import unnamed.FetchImmersiveContentSuspend
import unnamed.LoadReaderContentJob
import unnamed.LoadState
import unnamed.Preconditions
import unnamed.ReaderNavigationAction
import unnamed.ReaderPreferences
import unnamed.Result2
import unnamed.ScopeFactory
import unnamed.ServiceSuccess
import unnamed.ShortcutViewModel
import unnamed.StringEscapers
import unnamed.ViewModelScopes

/**
 * Loads immersive reader content for one item. It also registers itself as the IMMERSIVE_READER
 * action handler on the navigator.
 */
class ImmersiveReaderViewModel(
    val contentRepository: CollectionRepository,
    val navigator: ShortcutViewModel,
    val errorHandler: ErrorReporter
) : ClosableStore() {

    val loadState = ScopeFactory.create(LoadState.IDLE)
    val loadStateFlow = BufferedFlow(loadState)

    val selectedItem = ScopeFactory.create<ImmersiveReaderContent?>(null)
    val selectedItemFlow = BufferedFlow(selectedItem)

    val readerContent = ScopeFactory.create(ReaderPreferences())
    val readerContentFlow = BufferedFlow(readerContent)

    init {
        // Set in init, so each new instance takes over this key on the shared navigator.
        navigator.actionHandlers[CollectionType.IMMERSIVE_READER] =
            ReaderNavigationAction(this)

    }

    /**
     * LOADING is set before the job is launched, so observers see it before any IO starts.
     */
    fun loadContent(item: TelsaviaItem) {
        do {
            val current = loadState.value
        } while (!loadState.compareAndSet(current, LoadState.LOADING))
        Preconditions.launch(
            ViewModelScopes.of(this), AppDispatchers.io, 0, LoadReaderContentJob(
                this, item, null
            ), 2
        )
    }

    /**
     * Ordinal 0 is escaped locally with no network call. Ordinal 2 is fetched by url. Other
     * ordinals give error 7002, and a missing url gives 7003.
     */
    private suspend fun loadReaderContent(item: TelsaviaItem): Result2 {
        val ordinal = item.type.ordinal
        if (ordinal == 0) {
            // Null text still succeeds, with a single chunk whose content is null.
            var content: String? = null
            val text = item.text
            if (text != null) {
                val escaper = StringEscapers.escaper
                try {
                    // The initial capacity is twice the text length because escaping can lengthen
                    // the text, and the writer grows past that if needed.
                    val writer = StringWriter(text.length * 2)
                    escaper.writeEscaped(text, writer)
                    content = writer.toString()
                } catch (e: IOException) {
                    // Rethrown unchecked rather than turned into an ErrorResponse2.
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
        if (ordinal != 2) {
            return ErrorResponse2(7002)
        }
        val url = item.url ?: return ErrorResponse2(7003)
        val repository = contentRepository
        val response: Result2 = repository.safeCaller.call(
            repository.dispatcher,
            true,
            FetchImmersiveContentSuspend(repository, url, null)
        )
        // A success is rewrapped around the same data, and an error is returned unchanged.
        return when (response) {
            is ServiceSuccess -> ServiceSuccess(response.data)
            is ErrorResponse2 -> response
        }
    }

}
