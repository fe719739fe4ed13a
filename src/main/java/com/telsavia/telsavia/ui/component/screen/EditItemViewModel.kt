package com.telsavia.telsavia.ui.component.screen

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavia.commons.data.TelsaviaItem
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.CollectionRepository
import unnamed.EditableText
import unnamed.ErrorReporter
import unnamed.ImageDefinition
import unnamed.ImageRef
import unnamed.ItemEditAction
import unnamed.ItemType
import unnamed.LoadState
import unnamed.Navigator
import unnamed.ProfileImageRepository
import unnamed.RefreshType
import unnamed.TempImageStore
import unnamed.saveItemJob

/**
 * The edit-item screen: the item as loaded, its edited title and description, and its image (a
 * new bitmap to upload, an uploaded image, or a cover picked from the item's own). Saving sends
 * what changed and leaves the screen.
 */
class EditItemViewModel(
    @JvmField val repository: CollectionRepository,
    @JvmField val imageSaver: ProfileImageRepository,
    @JvmField val imageStore: TempImageStore,
    @JvmField val navigator: Navigator,
    @JvmField val errorHandler: ErrorReporter,
) : ViewModel() {
    @JvmField
    val originalItem = AtomicReference(TelsaviaItem())

    /** The image was edited (a new picture, an upload or another cover). */
    @JvmField
    val hasEdits = AtomicBoolean(false)

    @JvmField
    val titleInputState = MutableStateFlow(EditableText("", false))

    @JvmField
    val descriptionState = MutableStateFlow("")

    /** A cover picked from the item's images. */
    @JvmField
    val coverFlow = MutableStateFlow<ImageRef?>(null)

    /** An image already uploaded for the item. */
    @JvmField
    val uploadFlow = MutableStateFlow<ImageRef?>(null)

    /** A new picture to upload as the item's image. */
    @JvmField
    val uploadedFlow = MutableStateFlow<Bitmap?>(null)

    @JvmField
    val saveState = MutableStateFlow(LoadState.IDLE)

    private val dirtyState = MutableStateFlow(false)

    /** What the screen shows: the title as edited, the description, and the image (an upload, else the cover). */
    val title: StateFlow<EditableText> = titleInputState.asStateFlow()

    val description: StateFlow<String> = descriptionState.asStateFlow()

    val image: StateFlow<ImageDefinition?> = combine(uploadFlow, coverFlow) { upload, cover ->
        (upload ?: cover)?.let { ImageDefinition(it.url, null, null, it.blurHash, null, it.width, it.height, it.imageId, null, 0) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** An image's caption takes any text; another item's title is flagged by whether it holds more than blanks (as AppHelpers2.createTextField does). */
    fun onTitleChange(text: String) {
        titleInputState.value = if (originalItem.get().type == ItemType.IMAGE) EditableText(text, true) else EditableText(text, text.isNotBlank())
        updateDirty()
    }

    fun onDescriptionChange(text: String) {
        descriptionState.value = text
        updateDirty()
    }

    /** Saving is offered while something was edited, the title is flagged good (AppHelpers2.createTextField's rule) and no save runs. */
    val canSave: StateFlow<Boolean> = combine(dirtyState, saveState, titleInputState) { dirty, state, title ->
        state == LoadState.IDLE && dirty && title.showError
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // An image handed back for the screen (the crop screen's REPLACE_IMAGE) is the item's new picture, as the first
        // commit's ViewModelActionHandler (kind 2) passes it on: ItemEditAction.
        navigator.events?.register(RefreshType.REPLACE_IMAGE, this) { viewModelScope.launch(Dispatchers.Main, block = ItemEditAction(it, this, null)) }
    }

    /** Shows [item] for editing, its edits reset. */
    fun load(item: TelsaviaItem) {
        originalItem.set(item)
        hasEdits.set(false)
        dirtyState.value = false
        titleInputState.value = EditableText(item.title ?: "", item.type == ItemType.IMAGE || !item.title.isNullOrBlank())
        descriptionState.value = item.description ?: ""
        coverFlow.value = item.image
        uploadFlow.value = null
        uploadedFlow.value = null
    }

    /**
     * Marks what was edited: [hasEdits] when the image differs from the loaded item's, and saving
     * becomes possible when anything (title, description or image) does.
     */
    fun updateDirty() {
        val item = originalItem.get()
        hasEdits.set(uploadedFlow.value != null || uploadFlow.value != null || coverFlow.value != item.image)
        dirtyState.value = hasEdits.get() || titleInputState.value.text != (item.title ?: "") || descriptionState.value != (item.description ?: "")
    }

    fun save() {
        saveState.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) { saveItemJob(this@EditItemViewModel) }
    }

    /** Leaves the screen, dropping a picture that was not saved. */
    fun close() {
        navigator.navigateBack()
        uploadedFlow.value = null
    }
}
