/*
 * Adapter for a row of weekday headers. getCount is the calendar's maximum DAY_OF_WEEK, and each
 * position maps to a Calendar day constant counted on from firstDayOfWeek and wrapped past the
 * last day. getView moves the one shared Calendar to that day and shows its narrow name, with the
 * long name in the content description.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.R;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    public final Calendar calendar;
    /**
     * Calendar.getMaximum(DAY_OF_WEEK), which is 7 for the usual Gregorian calendar.
     */
    public final int daysInWeek;
    public final int firstDayOfWeek;

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0L;
    }

    public WeekdayAdapter(int i) {
        Calendar createCalendar = CalendarUtils.createCalendar(null);
        this.calendar = createCalendar;
        this.daysInWeek = createCalendar.getMaximum(7);
        // The given value becomes the first column's Calendar day constant; the no-argument
        // constructor uses the calendar's own first day instead.
        this.firstDayOfWeek = i;
    }

    public WeekdayAdapter() {
        Calendar createCalendar = CalendarUtils.createCalendar(null);
        this.calendar = createCalendar;
        this.daysInWeek = createCalendar.getMaximum(7);
        this.firstDayOfWeek = createCalendar.getFirstDayOfWeek();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        if (i >= this.daysInWeek) {
            return null;
        }
        // With firstDayOfWeek 2 (MONDAY) and 7 days, position 0 gives 2 and position 6 gives 8,
        // which wraps to 1 (SUNDAY). One subtraction is enough because positions stay below
        // daysInWeek.
        int i2 = this.firstDayOfWeek + i;
        int i3 = this.daysInWeek;
        if (i2 > i3) {
            i2 -= i3;
        }
        return Integer.valueOf(i2);
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        // Reuses the recycled view when one is given; otherwise it inflates a new header cell
        // without attaching it to the parent.
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i2 = i + this.firstDayOfWeek;
        int i3 = this.daysInWeek;
        if (i2 > i3) {
            i2 -= i3;
        }
        Calendar calendar = this.calendar;
        // The single shared Calendar is moved to each day in turn, so its day field reflects the
        // last view built.
        calendar.set(7, i2);
        // Style 4 is Calendar.NARROW_FORMAT, used for the visible text in the view's configured
        // locale, while style 2 (LONG) in the default locale fills the accessibility text.
        textView.setText(calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getCount() {
        return this.daysInWeek;
    }
}
