/*
 * Holds the state for updating one app widget's layout. updateLayout asks Coordinator to update
 * the value stored under a key built from appWidgetId, passing a WidgetLayoutUpdateBlock that
 * refers back to this object. pending starts as an empty set that keeps insertion order, while
 * layouts and receivers are kept exactly as passed in.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class WidgetLayoutUpdater {
    public static final LayoutHelper Companion;
    public final Context context;
    public final Map layouts;
    public int widgetId;
    public final int appWidgetId;
    public final Set pending;
    public final Set receivers;

    static {
        Companion = new LayoutHelper(null);
    }

    public WidgetLayoutUpdater(Context context, LinkedHashMap layouts, int widgetId, int appWidgetId, Set receivers) {
        this.context = context;
        this.layouts = layouts;
        this.widgetId = widgetId;
        this.appWidgetId = appWidgetId;
        this.pending = new LinkedHashSet();
        this.receivers = receivers;
    }

    public final Object updateLayout(CoroutineContinuation continuation) {
        // The key is "appWidgetLayout-" followed by appWidgetId, so an appWidgetId of 42 gives
        // "appWidgetLayout-42".
        Object result = Coordinator.INSTANCE.updateValue(this.context, WidgetLayoutDefinition.INSTANCE, "appWidgetLayout-" + this.appWidgetId, new WidgetLayoutUpdateBlock(this, null), continuation);
        // The suspended marker is returned unchanged so the caller suspends. Any other result is
        // replaced by Unit.
        return result == CoroutineHelper.getSuspendedMarker() ? result : UnitValue.INSTANCE;
    }
}
