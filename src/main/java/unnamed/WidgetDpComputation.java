/*
 * Deferred computation for a widget. It reads the current display metrics from the context's
 * resources and passes them, with the widget manager and widget id, to j85.c. The resulting long
 * is wrapped in a new ln3.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.util.DisplayMetrics;

public final class WidgetDpComputation extends unnamed.ar6 implements unnamed.ru4 {

    public final unnamed.j85 $this_checkAndUpdateBroadcastWhenDpHasChanged;

    public final Context $context;

    public final AppWidgetManager $appWidgetManager;

    public final int $widgetId;

    public WidgetDpComputation(unnamed.j85 $this_checkAndUpdateBroadcastWhenDpHasChanged, Context $context, AppWidgetManager $appWidgetManager, int $widgetId) {
        super(0);
        this.$this_checkAndUpdateBroadcastWhenDpHasChanged = $this_checkAndUpdateBroadcastWhenDpHasChanged;
        this.$context = $context;
        this.$appWidgetManager = $appWidgetManager;
        this.$widgetId = $widgetId;
    }

    @Override
    public final java.lang.Object invoke() {
        // Metrics are read on every invoke, so a density or size change since construction shows
        // up in the result.
        DisplayMetrics displayMetrics = this.$context.getResources().getDisplayMetrics();
        jw.q("context.resources.displayMetrics", displayMetrics);
        long size = unnamed.j85.c(displayMetrics, this.$appWidgetManager, this.$widgetId);
        // A new ln3 is built per call; nothing is cached between calls.
        return new ln3(size);
    }
}
