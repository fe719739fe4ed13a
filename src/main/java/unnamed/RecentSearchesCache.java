/*
 * Holds the recent-search store alongside two expiring caches with different lifetimes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RecentSearchesCache {
    public final ExpiringCache longTermCache;
    public final RecentSearchStore recentSearches;
    public final ExpiringCache shortTermCache;

    public RecentSearchesCache(RecentSearchStore store) {
        Preconditions.checkNotNullParameter("recentSearches", store);
        this.recentSearches = store;
        // Lifetimes are passed in milliseconds: 15 minutes is 900000 and 30 seconds is 30000.
        this.longTermCache = new ExpiringCache(TimeUnit.MINUTES.toMillis(15L));
        this.shortTermCache = new ExpiringCache(TimeUnit.SECONDS.toMillis(30L));
    }
}
