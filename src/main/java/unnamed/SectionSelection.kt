package unnamed

import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel
import kotlinx.coroutines.CoroutineScope

/** The section a ProfileSectionViewModel shows: none, or [sectionId] of [profileId] with the [sections] its screen was handed. */
sealed class SectionSelection {
    object None : SectionSelection()

    data class Section(val profileId: String, val sectionId: String, val sections: List<*>) : SectionSelection()
}

/** Keeps the section [id] of [profileId] (none when null) as the one shown, and loads its collections. */
fun SaveSectionsJob(model: ProfileSectionViewModel, profileId: String, id: String?, sections: List<*>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    model.selectedSection.set(if (id == null) SectionSelection.None else SectionSelection.Section(profileId, id, sections))
    if (id == null) model.sectionPager.clear() else model.sectionPager.load(LoadState.LOADING)
}
