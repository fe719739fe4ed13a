/*
 * Defers a calendar scroll: when run, it passes the stored position to k0 on the calendar's t1
 * field, so the call can be posted to run later.
 */
package unnamed;

import com.google.android.material.datepicker.l;

public final class CalendarScrollRunnable implements Runnable {
    public final l calendar;
    public final int position;

    public CalendarScrollRunnable(l calendar, int i) {
        this.calendar = calendar;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.calendar.t1.k0(this.position);
    }
}
