package unnamed

/**
 * The Giphy picker's side of the app (AddImageViewModel's GiphyNavigator): [resolver] turns a
 * picked GIF into an item of a collection, [nav] moves on once it is there.
 */
class GiphyHelper(val resolver: MediaItemResolver, val nav: Navigator)
