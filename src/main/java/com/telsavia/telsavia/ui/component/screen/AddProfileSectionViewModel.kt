package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import unnamed.AddProfileSectionBase
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.LoadState
import unnamed.Navigator
import unnamed.ProfileRepository
import unnamed.ValueHolder2
import unnamed.f0a
import unnamed.pde
import unnamed.wad

class AddProfileSectionViewModel(
    private val profileRepo: ProfileRepository,
    private val error: ErrorReporter,
    private val navigator: Navigator,
    private val refresher: EventSink
) : wad(), AddProfileSectionBase {

    /**
     * Starts IDLE, not saving, with an empty name.
     */
    private val stateSource = pde.a(LoadState.IDLE)
    val state = f0a(stateSource)

    private val savingSource = pde.a(false)
    val saving = f0a(savingSource)

    private val nameSource = pde.a("")
    val name = f0a(nameSource)

    /**
     * Starts as a holder of an empty string rather than null.
     */
    private val pendingName = AtomicReference(ValueHolder2(""))

}
