package unnamed

/** Which image a new space starts with (CreateSpaceViewModel): the default artwork until one is picked. */
enum class ImageSelectionState {
    DEFAULT
}
