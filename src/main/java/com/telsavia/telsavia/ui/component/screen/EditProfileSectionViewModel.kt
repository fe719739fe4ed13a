/*
 * Holds the text for editing a profile section's title. setSection records the section id and its
 * starting title in draftText and seeds textState. setText follows the typing, and save writes the
 * text through saveSectionTitle on the IO dispatcher. setSection must come first, because save
 * takes the section id from draftText.
 */
package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.LoadState
import unnamed.Navigator
import unnamed.ProfileRepository
import unnamed.SectionEditor
import unnamed.saveSectionTitle
import java.util.concurrent.atomic.AtomicReference

class EditProfileSectionViewModel(
    @JvmField val profileRepo: ProfileRepository,
    @JvmField val error: ErrorReporter,
    @JvmField val navigator: Navigator,
    @JvmField val refresher: EventSink,
) : ViewModel(), SectionEditor {

    @JvmField val sectionState = MutableStateFlow(LoadState.IDLE)
    @JvmField val sectionFlow = sectionState.asStateFlow()
    @JvmField val savedState = MutableStateFlow(false)
    @JvmField val savedFlow = savedState.asStateFlow()
    @JvmField val textState = MutableStateFlow("")
    @JvmField val textFlow = textState.asStateFlow()

    /**
     * setSection replaces the whole draft at once, so the id and the title always come from the
     * same call.
     */
    @JvmField val draftText = AtomicReference(SectionDraft("", ""))

    /** The section the screen edits, with its current title as the text. */
    fun setSection(sectionId: String, title: String) {
        draftText.set(SectionDraft(sectionId, title))
        textState.value = title
    }

    fun setText(text: String) {
        textState.value = text
    }

    /** Saves the text as the section's title (saveSectionTitle), unless it is blank. */
    fun save() {
        // A blank text, such as an empty string or only spaces, saves nothing and launches no
        // coroutine.
        if (textState.value.isBlank()) return
        // Only the view model and the section id are passed. The text is not captured at the time
        // of this call.
        viewModelScope.launch(Dispatchers.IO) { saveSectionTitle(this@EditProfileSectionViewModel, draftText.get().sectionId) }
    }
}

/** The section being edited and the title it had. */
data class SectionDraft(@JvmField val sectionId: String, @JvmField val title: String)
