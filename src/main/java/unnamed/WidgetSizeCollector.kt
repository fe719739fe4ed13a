/*
 * Forwards every size emitted for the layout size to onSizeChanged, suspending until the flow
 * completes.
 */
package unnamed

class WidgetSizeCollector(
    private val viewModel: BottomMenuViewModel
) {
    suspend fun collect() {
        viewModel.densitySource.size(viewModel.layoutSize).collect { size ->
            viewModel.onSizeChanged(size)
        }
    }
}
