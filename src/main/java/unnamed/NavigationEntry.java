/*
 * Orderable record of a navigation destination with its arguments and flags. compareEntries
 * checks, in order, the primary flag, the order field, whether arguments exist, argument count,
 * the restored flag and finally sequence. compareTo casts its argument and delegates to it.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class NavigationEntry implements Comparable {
    public final Bundle arguments;
    public final NavigationDestination destination;
    public final boolean isPrimary;
    public final boolean isRestored;
    public final int order;
    public final int sequence;

    public NavigationEntry(NavigationDestination destination, Bundle arguments, boolean isPrimary, int order, boolean isRestored, int sequence) {
        Preconditions.checkNotNullParameter("destination", destination);
        this.destination = destination;
        this.arguments = arguments;
        this.isPrimary = isPrimary;
        this.order = order;
        this.isRestored = isRestored;
        this.sequence = sequence;
    }

    /**
     * Each earlier key decides alone: a primary entry outranks a non-primary one whatever its
     * order, and true outranks false for both flags. For example, two primary entries with order 3
     * versus 5 give -1.
     */
    public final int compareEntries(NavigationEntry navigationEntry) {
        Preconditions.checkNotNullParameter("other", navigationEntry);
        boolean otherPrimary = navigationEntry.isPrimary;
        boolean primary = this.isPrimary;
        if (primary && !otherPrimary) {
            return 1;
        }
        if (!primary && otherPrimary) {
            return -1;
        }
        int i = this.order - navigationEntry.order;
        if (i > 0) {
            return 1;
        }
        if (i < 0) {
            return -1;
        }
        BaseBundle otherArguments = navigationEntry.arguments;
        BaseBundle ownArguments = this.arguments;
        if (ownArguments != null && otherArguments == null) {
            return 1;
        }
        if (ownArguments == null && otherArguments != null) {
            return -1;
        }
        // After the two null checks above, both bundles are either non-null or null, so the size
        // test runs only when both exist.
        if (ownArguments != null) {
            Preconditions.checkNotNull(otherArguments);
            int size = ownArguments.size() - otherArguments.size();
            if (size > 0) {
                return 1;
            }
            if (size < 0) {
                return -1;
            }
        }
        boolean otherRestored = navigationEntry.isRestored;
        boolean restored = this.isRestored;
        if (restored && !otherRestored) {
            return 1;
        }
        if (!restored && otherRestored) {
            return -1;
        }
        // This returns the raw difference rather than -1, 0 or 1; sequence 7 versus 4 gives 3.
        return this.sequence - navigationEntry.sequence;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareEntries((NavigationEntry) obj);
    }
}
