/*
 * Computes a caret rectangle for the mapped cursor offset and hands it to requestRect, using the
 * layout's cursor rect and a measured sample line when the text is empty.
 */
package unnamed

suspend fun RectRequester.CursorRectCoroutine(editState: EditState, styleState: StyleState, layoutHolder: LayoutHolder, offsetMapper: OffsetMapper) {
    val offset = offsetMapper.map(Selection.cursorOffset(editState.selection))

    val layout = layoutHolder.layout

    val rect = if (offset >= layout.input.text.length) {
        if (offset == 0) {
            // Empty text: use the height of a measured sample line
            val worker = styleState.worker
            val size = TextSizeMeasurer.measureTextSize(
                worker.textStyle,
                worker.density,
                worker.fontResolver,
                TextSizeMeasurer.SAMPLE_TEXT,
                1
            )
            Rect2(
                0f,
                0f,
                1f,
                SizeUtils.toFloat(size)
            )
        } else {
            // At the end of non-empty text the previous character is used; for example, a length
            // of 5 and an offset of 5 give cursorRect(4).
            layout.cursorRect(offset - 1)
        }
    } else {
        layout.cursorRect(offset)
    }
    this.requestRect(rect)
}
