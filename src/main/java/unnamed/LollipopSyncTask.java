/*
 * Reports a finished background sync to the platform job scheduler, passing along whether the
 * shared JobStateManager asked for the job to be rescheduled.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.lang.ref.WeakReference;

public final class LollipopSyncTask extends Task2 {
    public final JobParameters jobParams;
    public final WeakReference<JobService> serviceRef;

    public LollipopSyncTask(JobService jobService, JobParameters jobParameters) {
        super(1);
        this.serviceRef = new WeakReference<>(jobService);
        this.jobParams = jobParameters;
    }

    @Override
    public void onFinished() {
        com.onesignal.x.b(LogLevel.DEBUG, "LollipopSyncRunnable:JobFinished needsJobReschedule: " + JobStateManager.getInstance().needsJobReschedule, null);
        boolean needsReschedule = JobStateManager.getInstance().needsJobReschedule;
        // The flag is cleared before reporting, so the next run starts without a stale reschedule
        // request, even when the service has already been collected.
        JobStateManager.getInstance().needsJobReschedule = false;
        WeakReference<JobService> weakReference = this.serviceRef;
        if (weakReference.get() != null) {
            weakReference.get().jobFinished(this.jobParams, needsReschedule);
        }
    }
}
