/*
 * Singleton that builds RemoteViews from a package name, layout id and view id, rejecting a null
 * package name first.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsFactory {
    public static final RemoteViewsFactory INSTANCE = new RemoteViewsFactory();

    public final RemoteViews createRemoteViews(String packageName, int layoutId, int viewId) {
        Preconditions.checkNotNullParameter("packageName", packageName);
        return new RemoteViews(packageName, layoutId, viewId);
    }
}
