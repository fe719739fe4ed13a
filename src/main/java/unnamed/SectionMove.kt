package unnamed

/**
 * The collection MoveToSectionViewModel is moving: whose profile, the collection, the section it
 * sits in now, and the sections it can move to (MoveToSectionCoroutine builds it as
 * MoveToSectionRequest; the move action reads it as SectionMoveState).
 */
data class SectionMove(
    @JvmField val profileId: String,
    @JvmField val collection: CollectionDetails,
    @JvmField val currentSection: SectionModel,
    @JvmField val sections: List<Any?>
)
