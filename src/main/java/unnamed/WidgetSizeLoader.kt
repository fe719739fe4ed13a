/*
 * Loads widget content from the repository and pairs it with the widget size unpacked from
 * packedSize through WidgetInfo.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.SizeF

class WidgetSizeLoader(
  private val widgetId: Int,
  private val packedSize: Long,
  private val context: Context,
  private val options: Bundle?,
  private val provider: WidgetRepository,
  private val callback: WidgetLayoutUpdater,
  private val extra: Any?
) {

  suspend fun load(): Pair<SizeF, Any?> {
    // The size is computed before the provider call and is returned alongside whatever result the
    // provider gives.
    val size = SizeF(WidgetInfo.width(packedSize), WidgetInfo.height(packedSize))
    val result = provider.load(context, widgetId, extra, options, packedSize, callback)
    return Pair(size, result)
  }
}
