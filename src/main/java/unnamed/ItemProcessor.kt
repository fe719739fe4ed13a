/*
 * A suspending function object that passes each item straight to processor.handle.
 */
package unnamed

class ItemProcessor(
    private val processor: ItemHandler
) {
    suspend operator fun invoke(item: ProcessorItem): Unit {
        processor.handle(item)
    }
}
