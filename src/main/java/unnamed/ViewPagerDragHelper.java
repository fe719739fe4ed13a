/*
 * Holds the ViewPager2, its scroll helper and its RecyclerView, fixed at construction, together
 * with mutable drag-tracking fields: a velocity tracker, touch slop, initial x, active pointer id
 * and down time. The constructor sets only the three references, so the tracking fields start at
 * null or zero.
 */
package unnamed;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerDragHelper {
    public VelocityTracker velocityTracker;
    public int touchSlop;
    public float initialX;
    public int activePointerId;
    public long downTime;
    public final ViewPager2 viewPager;
    public final androidx.viewpager2.widget.a scrollHelper;
    public final RecyclerView recyclerView;

    public ViewPagerDragHelper(ViewPager2 viewPager, androidx.viewpager2.widget.a scrollHelper, RecyclerView recyclerView) {
        this.viewPager = viewPager;
        this.scrollHelper = scrollHelper;
        this.recyclerView = recyclerView;
    }
}
