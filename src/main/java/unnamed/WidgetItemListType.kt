package unnamed

/**
 * Fixes TypeCapture's type argument to List<WidgetItem> in a named subclass.
 */
class WidgetItemListType : TypeCapture<List<WidgetItem>>()
