/*
 * Bundles the pager, its scroll listener and RecyclerView with mutable velocity-tracker, pointer,
 * start-time and offset fields for a fake drag; it has no behaviour of its own, so the code
 * driving the drag reads and updates these fields directly.
 */
package o;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerFakeDragState {

    public final ViewPager2 viewPager;
    public final PageScrollListener scrollListener;
    public final RecyclerView recyclerView;

    public VelocityTracker velocityTracker;

    public int activePointerId;
    public int pointerIndex;
    public long beginTime;
    public float dragOffset;

    public ViewPagerFakeDragState(ViewPager2 viewPager,
                                  PageScrollListener scrollListener,
                                  RecyclerView recyclerView) {
        this.viewPager = viewPager;
        this.scrollListener = scrollListener;
        this.recyclerView = recyclerView;
    }
}
