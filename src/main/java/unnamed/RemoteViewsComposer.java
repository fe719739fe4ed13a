/*
 * Exposes a shared instance whose compose call does no work itself. It passes every argument
 * unchanged to a new WidgetViewsLoader and runs that loader through CoroutineScopes.withScope with
 * the caller's continuation, returning whatever that call returns.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.Collection;

/** Helper class used to build a {@link RemoteViews} instance for a widget. */
public final class RemoteViewsComposer {
    public static final RemoteViewsComposer INSTANCE = new RemoteViewsComposer();

    public final Object compose(WidgetRepository repository, Context context, int appWidgetId, Object state, Bundle options,
            Collection<WidgetInfo> cachedResources, WidgetLayoutUpdater updater,
            Continuation<? super RemoteViews> continuation) {
        return CoroutineScopes.withScope(
                new WidgetViewsLoader(repository, context, appWidgetId, state, options, cachedResources, updater, null),
                continuation);
    }
}
