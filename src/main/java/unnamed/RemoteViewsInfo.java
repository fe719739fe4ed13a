/*
 * Value holder pairing a RemoteViews instance with a view handle, with field-by-field equality, a
 * matching hash code and a readable string form.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsInfo {
    public final RemoteViews remoteViews;
    public final ViewHandle view;

    public RemoteViewsInfo(RemoteViews remoteViews, ViewHandle viewHandle) {
        this.remoteViews = remoteViews;
        this.view = viewHandle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteViewsInfo)) {
            return false;
        }
        RemoteViewsInfo remoteViewsInfo = (RemoteViewsInfo) other;
        return RuntimeChecks.areEqual(this.remoteViews, remoteViewsInfo.remoteViews) && RuntimeChecks.areEqual(this.view, remoteViewsInfo.view);
    }

    public final int hashCode() {
        // The view hash plus 31 times the RemoteViews hash. Both fields must be non-null, or this
        // throws NullPointerException.
        return this.view.hashCode() + (this.remoteViews.hashCode() * 31);
    }

    public final String toString() {
        return "RemoteViewsInfo(remoteViews=" + this.remoteViews + ", view=" + this.view + ")";
    }
}
