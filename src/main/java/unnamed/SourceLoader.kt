/*
 * Emits one ModelAlertDialog, built from null and source, to the collector.
 */
package unnamed

class SourceLoader(val source: ObservableList) {
    suspend operator fun invoke(collector: FlowCollector2) {
        collector.emit(ModelAlertDialog(null, source))
    }
}
