package com.telsavia.telsavia.ui.component.screen

import android.graphics.Bitmap
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavia.commons.data.TelsaviaCollection
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CollectionEditAction
import unnamed.CollectionEditRepository
import unnamed.CollectionRepository
import unnamed.CollectionService
import unnamed.CollectionSort
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.EditSection
import unnamed.ImageRef
import unnamed.LoadState
import unnamed.Navigator
import unnamed.ProfileImageRepository
import unnamed.RefreshType
import unnamed.ScopeStateHolder
import unnamed.TempImageStore
import unnamed.CollectionVisibility
import unnamed.loadCollectionCoroutine
import unnamed.saveCollection

/**
 * The edit screen of a collection: its title, description, cover, layout, visibility, copy
 * permission and place in the portfolio, loaded from the server, edited here and saved back.
 */
class EditCollectionViewModel(
    val repository: CollectionRepository,
    val collectionService: CollectionService,
    val editRepository: CollectionEditRepository,
    val imageSaver: ProfileImageRepository,
    val viewingUser: ScopeStateHolder,
    val navigator: Navigator,
    val imageFileManager: TempImageStore,
    val refresher: EventSink,
    val errorReporter: ErrorReporter,
) : ViewModel() {
    /** The collection as loaded (or last saved). */
    @JvmField val collectionFlow = MutableStateFlow(TelsaviaCollection())
    @JvmField val loadedCollectionId = MutableStateFlow<String?>(null)
    /** The screen's opening (its route's request) the collection was last loaded for. */
    @JvmField var loadedRequest: Long? = null
    @JvmField val isLoading = MutableStateFlow(false)
    /** IDLE, or LOADING while saving. */
    @JvmField val statusFlow = MutableStateFlow(LoadState.IDLE)

    @JvmField val titleInputFlow = MutableStateFlow(TextFieldValue(""))
    @JvmField val descriptionFlow = MutableStateFlow("")
    @JvmField val layoutFlow = MutableStateFlow(CollectionSort.LIST)
    @JvmField val privacyFlow = MutableStateFlow(CollectionVisibility.PRIVATE)
    /** Whether others may copy the collection. */
    @JvmField val isFeaturedFlow = MutableStateFlow(false)
    @JvmField val backgroundFlow = MutableStateFlow(ImageRef())

    /** The cover shown; the image picked for it; a new cover bitmap; whether the cover was changed. */
    @JvmField val coverFlow = MutableStateFlow<ImageRef?>(null)
    @JvmField val pickedImageFlow = MutableStateFlow<ImageRef?>(null)
    @JvmField val coverImageFlow = MutableStateFlow<Bitmap?>(null)
    @JvmField val coverRemovedFlow = MutableStateFlow(false)

    /** Whether the collection is in the portfolio: as chosen here, and as loaded. */
    @JvmField val busyFlow = MutableStateFlow(false)
    @JvmField val pendingSave = AtomicBoolean(false)

    /**
     * The screen's sections this model edits and saves (its sharing setting is not in the build); the
     * cover, title and description show only where the route lets details be edited.
     */
    @JvmField val sectionsFlow = MutableStateFlow(setOf(EditSection.COVER_IMAGE, EditSection.TITLE, EditSection.DESCRIPTION, EditSection.LAYOUT,
        EditSection.PUBLISH, EditSection.PUBLISH_TO_PORTFOLIO, EditSection.ALLOW_COPY))

    init {
        // A picture handed back for the cover (the crop screen's REPLACE_IMAGE), as the first commit's
        // ViewModelActionHandler (kind 1) passes it on: CollectionEditAction.
        navigator.events?.register(RefreshType.REPLACE_IMAGE, this) { viewModelScope.launch(Dispatchers.Main, block = CollectionEditAction(it, this, null)) }
    }

    /** Whether anything differs from the loaded collection. */
    @JvmField val saveEnabledFlow = MutableStateFlow(false)

    /** Loads the collection (from the store unless [forceReload] or it isn't stored). */
    fun load(collectionId: String, forceReload: Boolean = false) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) { loadCollectionCoroutine(this@EditCollectionViewModel, collectionId, forceReload) }
    }

    /** Shows [collection] in the fields, as nothing changed yet. */
    fun applyCollection(collection: TelsaviaCollection) {
        collectionFlow.value = collection
        titleInputFlow.value = TextFieldValue(collection.title)
        descriptionFlow.value = collection.description
        layoutFlow.value = collection.layout
        privacyFlow.value = collection.visibility
        isFeaturedFlow.value = collection.copyAllowed
        backgroundFlow.value = collection.background
        coverFlow.value = collection.cover
        pickedImageFlow.value = collection.cover
        coverImageFlow.value = null
        coverRemovedFlow.value = false
        updateDirty()
    }

    fun updateTitle(title: String, fromUser: Boolean) {
        titleInputFlow.value = TextFieldValue(title)
        if (fromUser) updateDirty()
    }

    fun updateDescription(description: String) {
        descriptionFlow.value = description
        updateDirty()
    }

    fun selectLayout(layout: CollectionSort) {
        layoutFlow.value = layout
        updateDirty()
    }

    fun selectVisibility(visibility: CollectionVisibility) {
        privacyFlow.value = visibility
        updateDirty()
    }

    fun allowCopy(allowed: Boolean) {
        isFeaturedFlow.value = allowed
        updateDirty()
    }

    /** A new cover from a picture. */
    fun setCover(bitmap: Bitmap) {
        coverImageFlow.value = bitmap
        coverRemovedFlow.value = true
        updateDirty()
    }

    /** Whether the collection's own fields were changed (the portfolio is saved apart). */
    fun canSave(): Boolean {
        val loaded = collectionFlow.value
        return titleInputFlow.value.text != loaded.title || descriptionFlow.value.trim() != loaded.description ||
            layoutFlow.value != loaded.layout || privacyFlow.value != loaded.visibility ||
            isFeaturedFlow.value != loaded.copyAllowed || coverRemovedFlow.value
    }

    fun updateDirty() {
        saveEnabledFlow.value = canSave() || busyFlow.value != pendingSave.get()
    }

    /** Saves the changes; the screen closes once everything is saved. */
    fun save() {
        statusFlow.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) { saveCollection(false) }
    }
}
