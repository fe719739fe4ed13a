package unnamed

/** The zoom ratios a camera allows, and what sets its ratio. */
data class Zoom(
    val minZoom: Float = 1f,
    val maxZoom: Float = 1f,
    val onRatioChanged: (Float) -> Unit = {},
) {
    companion object {
        @JvmField
        val DEFAULT = Zoom()
    }
}
