package com.telsavia.telsavia.ui.component.draw

/**
 * The drawing editor's tools (NavigationHandler.selectTool). NONE shows the tool picker; a picked tool shows its options
 * row (expanded), offers a colour and an opacity where it paints, and draws with a finger's drag.
 */
enum class ToolType(
    @JvmField val expanded: Boolean,
    @JvmField val hasColour: Boolean,
    @JvmField val hasOpacity: Boolean,
    @JvmField val drawsOnDrag: Boolean,
) {
    NONE(false, false, false, false),
    BRUSH(true, true, true, true),
    LINE(true, true, true, true),
    ERASE(true, false, false, true),
}
