/*
 * Allocates the next job scheduler id from the WorkDatabase preference counter, falling back to
 * minId when the stored value lies outside minId..maxId.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final SessionHost host;
    public final int minId;
    public final int maxId;

    public NextJobIdCallable(SessionHost sessionHost, int maxId) {
        this.host = sessionHost;
        // The lower bound is fixed at 0 whatever the caller wants.
        this.minId = 0;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        SessionHost this$0 = this.host;
        Checks.checkNotNullParameter("this$0", this$0);
        int number = PreferenceIds.nextId((WorkDatabase) this$0.database, "next_job_scheduler_id");
        int minimum = this.minId;
        // Restart the counter when the stored id left the allowed range.
        if (!(minimum <= number && number <= this.maxId)) {
            PreferenceDao preferenceDao = ((WorkDatabase) this$0.database).preferenceDao();
            preferenceDao.insertPreference(new Preference(Long.valueOf((long) (minimum + 1)), "next_job_scheduler_id"));
            // Example: with maxId 100 and a fetched id of 101, the result is 0 and the stored next
            // id becomes 1, so the following call returns 1.
            number = minimum;
        }
        return Integer.valueOf(number);
    }
}
