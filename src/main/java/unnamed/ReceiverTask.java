/*
 * Runnable selected by kind: kinds 0, 1 and 2 return at once, and any other kind only reads a
 * static int from AlarmManagerSchedulerBroadcastReceiver and discards it.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ReceiverTask implements Runnable {
    public final int kind;

    public ReceiverTask(int type) {
        this.kind = type;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
