/*
 * Loads one image through stack's requestFactory, cast to NetworkRequest, passing itemKey, inPlay
 * and setInPlay.
 */
package unnamed

class ImageFetchCoroutine(
    private val stack: StackListRenderer3,
    private val itemKey: String,
    private val inPlay: String,
    private val setInPlay: Boolean,
) {

    suspend fun fetchImage(): Any? {
        return (stack.requestFactory as NetworkRequest).load(
            itemKey,
            inPlay,
            ItemType.IMAGE,
            setInPlay,
            null
        )
    }
}
