package com.telsavia.telsavia.ui.component.screen

import unnamed.CloseableResource
import unnamed.EditProfileSectionBase
import unnamed.ErrorHandler
import unnamed.EventSink
import unnamed.LoadState
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.ProfileSectionRepository
import unnamed.ReadOnlyStateFlow
import unnamed.SectionDraft
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the section's load state, saved flag and text as read-only flows. The draft starts with
 * both fields empty.
 */
class EditProfileSectionViewModel(
    val profileRepo: ProfileSectionRepository,
    val error: ErrorHandler,
    val navigator: Navigator,
    val refresher: EventSink,
) : CloseableResource(), EditProfileSectionBase {

    val sectionState = MutableStateFlow(LoadState.IDLE)
    val sectionFlow = ReadOnlyStateFlow(sectionState)
    val savedState = MutableStateFlow(false)
    val savedFlow = ReadOnlyStateFlow(savedState)
    val textState = MutableStateFlow("")
    val textFlow = ReadOnlyStateFlow(textState)

    val draftText = AtomicReference(SectionDraft("", ""))
}
