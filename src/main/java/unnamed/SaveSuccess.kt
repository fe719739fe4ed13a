package unnamed

/**
 * What a finished save does next (SaveRunner's `success`; the DI builds it as DeferredAction(SaveNavCallback(saveNav, 27))):
 * a save started in the app ([onSaved], unless the requirement's onComplete handled it) and a save from another app
 * ([onSavedTo] the collection titled so) both tell the save navigator that the save is complete.
 */
class DeferredAction(@JvmField val callback: SaveNavCallback) {
    @JvmField val onSaved: (SaveRequirement) -> Unit = { callback(it, null) }

    fun onSavedTo(requirement: SaveRequirement, title: String?) = callback(requirement, title)
}

/** The save navigator's completion: one SAVE_COMPLETE for whoever closes the save screens (SaveActivity finishes). */
class SaveNavCallback(@JvmField val nav: Navigator, @JvmField val kind: Int) : (SaveRequirement, String?) -> Unit {
    override fun invoke(requirement: SaveRequirement, title: String?) {
        nav.state.value = OneShotReference(SaveStatus.SAVE_COMPLETE)
    }
}
