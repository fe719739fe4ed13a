package unnamed

/** The camera request a view model keeps while an image source is being chosen. */
class SurfaceCompleter
