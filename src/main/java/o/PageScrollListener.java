/*
 * Turns RecyclerView scroll events into ViewPager2 page callbacks: onPageScrolled with position
 * and fraction, onPageSelected, and onPageScrollStateChanged. It keeps a small state machine in
 * dragState (1 user drag, 4 beginScroll(true), 2 smooth selectPage, 3 instant selectPage, 0 none)
 * and scrollState (0 idle, 1 dragging, 2 settling). RecyclerView callbacks update a shared
 * ScrollPosition from the first visible item, and pendingPosition remembers the page a scroll is
 * heading to until it lands. When a scroll ends on an aligned page, setScrollState(0) runs before
 * reset so the idle change is still reported.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class PageScrollListener extends RecyclerView.OnScrollListener {

    private final ViewPager2 viewPager;
    private final RecyclerView recyclerView;
    /**
     * The constructor casts the RecyclerView's layout manager, so it must be a
     * LinearLayoutManager.
     */
    private final LinearLayoutManager layoutManager;

    public ViewPager2.OnPageChangeCallback pageCallback;
    public ScrollPosition scrollPosition;

    /**
     * Target page of an in-flight scroll, or -1 when none is known.
     */
    private int pendingPosition;

    /**
     * Set when a drag turns into settling, so the next onScrolled works out and announces the page
     * it is heading to.
     */
    private boolean pendingSelect;
    /**
     * Records whether any onScrolled arrived since the last reset; a drag released with no
     * movement skips the selection logic.
     */
    private boolean dispatchedScroll;

    public boolean smoothScroll;
    public boolean awaitingSettle;

    public int dragState;
    public int scrollState;
    public int lastSelectedPosition;

    public PageScrollListener(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        this.recyclerView = viewPager.mRecyclerView;
        this.layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        this.scrollPosition = new ScrollPosition();
        this.reset();
    }

    /**
     * Assigns scrollState directly without notifying, which is why callers call setScrollState(0)
     * first; the ScrollPosition instance is reused, not replaced.
     */
    public final void reset() {
        this.dragState = 0x0000;
        this.scrollState = 0x0000;
        this.scrollPosition.position = -1;
        this.scrollPosition.offset = 0.0f;
        this.scrollPosition.offsetPx = 0x0000;
        this.lastSelectedPosition = -1;

        this.pendingPosition = -1;
        this.pendingSelect = false;
        this.dispatchedScroll = false;
        this.smoothScroll = false;
        this.awaitingSettle = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newScrollState) {
        // A RecyclerView drag start begins a user drag unless one is already active and reported
        // as dragging.
        if (!(this.dragState == 1 && this.scrollState == 1) && newScrollState == 1) {
            this.beginScroll(false);

        } else if ((this.dragState == 1 || this.dragState == 4) && newScrollState == 2) {
            // Settling is reported only once a real scroll has happened; pendingSelect defers
            // choosing the target to the next onScrolled.
            if (this.dispatchedScroll) {
                this.setScrollState(2);
                this.pendingSelect = true;
            }

        } else {
            if ((this.dragState == 1 || this.dragState == 4) && newScrollState == 0) {
                this.updateScrollPosition();
                // A drag that never moved still gets one onPageScrolled at the current page with
                // zero offset before going idle.
                if (!this.dispatchedScroll) {
                    if (this.scrollPosition.position != -1 && this.pageCallback != null) {
                        this.pageCallback.onPageScrolled(this.scrollPosition.position, 0.0f, 0x0000);
                    }

                    this.setScrollState(0);
                    this.reset();

                } else if (this.scrollPosition.offsetPx == 0) {
                    // After a drag that moved, idle is declared only once a page is exactly
                    // aligned, and selection fires only when it differs from the page where the
                    // drag began.
                    if (this.lastSelectedPosition != this.scrollPosition.position && this.pageCallback != null) {
                        this.pageCallback.onPageSelected(this.scrollPosition.position);
                    }

                    this.setScrollState(0);
                    this.reset();
                }
            }

            int currentDragState = this.dragState;
            // For a smooth programmatic select, landing on a different page than requested
            // re-announces the actual page, mapping -1 to 0.
            if (currentDragState == 2 && newScrollState == 0 && this.awaitingSettle) {
                this.updateScrollPosition();
                if (this.scrollPosition.offsetPx == 0) {
                    if (this.pendingPosition != this.scrollPosition.position) {
                        int selectedPosition = this.scrollPosition.position == -1 ? 0x0000 : this.scrollPosition.position;
                        if (this.pageCallback != null) {
                            this.pageCallback.onPageSelected(selectedPosition);
                        }
                    }

                    this.setScrollState(0);
                    this.reset();
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.dispatchedScroll = true;
        this.updateScrollPosition();
        if (this.pendingSelect) {
            this.pendingSelect = false;
            boolean isRtl = viewPager.valueOf.getLayoutDirection() == 1;
            // Forward means down, or horizontally toward the next page: negative dx in RTL,
            // non-negative dx otherwise.
            boolean isForward = dy > 0 || (dy == 0 && (dx < 0) == isRtl);
            int selectedPosition;
            // Example: position 3 with offsetPx 40 moving forward targets page 4; when exactly
            // aligned, page 3 itself is the target.
            if (isForward && this.scrollPosition.offsetPx != 0) {
                selectedPosition = this.scrollPosition.position + 1;
            } else {
                selectedPosition = this.scrollPosition.position;
            }
            this.pendingPosition = selectedPosition;
            if (this.lastSelectedPosition != selectedPosition && this.pageCallback != null) {
                this.pageCallback.onPageSelected(selectedPosition);
            }
        } else if (this.dragState == 0) {
            // With no drag or select in progress, such as a scroll caused by layout, the current
            // first visible page is announced as selected.
            int selectedPosition = this.scrollPosition.position;
            if (selectedPosition == -1) {
                selectedPosition = 0;
            }
            if (this.pageCallback != null) {
                this.pageCallback.onPageSelected(selectedPosition);
            }
        }

        int position = this.scrollPosition.position;
        int scrolledPosition = position == -1 ? 0 : position;
        float offset = this.scrollPosition.offset;
        int offsetPx = this.scrollPosition.offsetPx;
        if (this.pageCallback != null) {
            this.pageCallback.onPageScrolled(scrolledPosition, offset, offsetPx);
        }

        // The scroll is finished once it rests aligned on the target, or on any page when there is
        // no target, unless a drag is still reported.
        if ((this.scrollPosition.position == this.pendingPosition || this.pendingPosition == -1)
                && this.scrollPosition.offsetPx == 0
                && this.scrollState != 1) {
            this.setScrollState(0);
            this.reset();
        }

    }

    /**
     * Fills ScrollPosition from the first visible item: offsetPx is how far its decorated start
     * lies before the RecyclerView padding, and offset is that distance as a fraction of the
     * decorated page size. Example: horizontal, width 1000, no decorations, left -250, padding 0
     * gives offsetPx 250 and offset 0.25. With no visible item or view, it falls back to position
     * -1 with zero offsets.
     */
    public final void updateScrollPosition() {
        this.scrollPosition.position = this.layoutManager.findFirstVisibleItemPosition();
        if (this.scrollPosition.position == -1) {
            this.scrollPosition.position = -1;
            this.scrollPosition.offset = 0.0f;
            this.scrollPosition.offsetPx = 0x0000;
        } else {
            View firstVisibleView = this.layoutManager.findViewByPosition(this.scrollPosition.position);
            if (firstVisibleView == null) {
                this.scrollPosition.position = -1;
                this.scrollPosition.offset = 0.0f;
                this.scrollPosition.offsetPx = 0x0000;
            } else {
                int leftDecor = this.layoutManager.getLeftDecorationWidth(firstVisibleView);
                int rightDecor = this.layoutManager.getRightDecorationWidth(firstVisibleView);
                int topDecor = this.layoutManager.getTopDecorationHeight(firstVisibleView);
                int bottomDecor = this.layoutManager.getBottomDecorationHeight(firstVisibleView);
                ViewGroup.LayoutParams layoutParams = firstVisibleView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLP = (ViewGroup.MarginLayoutParams) layoutParams;
                    leftDecor += marginLP.leftMargin;
                    rightDecor += marginLP.rightMargin;
                    topDecor += marginLP.topMargin;
                    bottomDecor += marginLP.bottomMargin;
                }
                int decoratedHeight = firstVisibleView.getHeight() + topDecor + bottomDecor;
                int decoratedWidth = firstVisibleView.getWidth() + leftDecor + rightDecor;
                int decoratedStart;
                if (this.layoutManager.getOrientation() == 0) {
                    decoratedStart = firstVisibleView.getLeft() - leftDecor;
                    decoratedStart -= this.recyclerView.getPaddingLeft();
                    if (viewPager.valueOf.getLayoutDirection() == 1) {
                        // In right-to-left layouts the start coordinate is negated so offsetPx
                        // keeps growing as the pager moves forward.
                        decoratedStart = -decoratedStart;
                    }

                    // For horizontal paging the width replaces the height as the denominator used
                    // for offset.
                    decoratedHeight = decoratedWidth;
                } else {
                    decoratedStart = firstVisibleView.getTop() - topDecor;
                    decoratedStart -= this.recyclerView.getPaddingTop();
                }

                this.scrollPosition.offsetPx = -decoratedStart;
                if (this.scrollPosition.offsetPx < 0) {

                    // A negative offset throws either way; the helper only decides whether the
                    // message blames LayoutTransitions or reports the raw value.
                    if ((new ChildViewLayoutHelper(this.layoutManager)).hasBlockingLayout()) {
                        throw new IllegalStateException("Page(s) contain a ViewGroup with a LayoutTransition (or animateLayoutChanges=\"true\"), which interferes with the scrolling animation. Make sure to call getLayoutTransition().setAnimateParentHierarchy(false) on all ViewGroups with a LayoutTransition before an animation is started.");
                    }


                    throw new IllegalStateException(String.format(Locale.US, "Page can only be offset by a positive amount, not by %d", this.scrollPosition.offsetPx));
                }
                this.scrollPosition.offset = decoratedHeight == 0 ? 0f : (float) this.scrollPosition.offsetPx / (float) decoratedHeight;
            }
        }
    }

    /**
     * Pages are counted from the pending target if one exists, otherwise from the first visible
     * item when nothing was selected before.
     */
    public final void beginScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        int dragState = smoothScroll ? 4 : 1;
        this.dragState = dragState;
        if (this.pendingPosition != -1) {
            this.lastSelectedPosition = this.pendingPosition;
            this.pendingPosition = -1;
        } else if (this.lastSelectedPosition == -1) {
            this.lastSelectedPosition = this.layoutManager.findFirstVisibleItemPosition();
        }
        this.setScrollState(1);
    }

    /**
     * onPageSelected fires only when the requested page differs from the current target; the
     * settling state is requested immediately.
     */
    public final void selectPage(int position, boolean smoothScroll) {
        this.dragState = smoothScroll ? 2 : 3;

        boolean changed = this.pendingPosition != position;
        this.smoothScroll = false;
        this.pendingPosition = position;
        this.setScrollState(2);
        if (changed && this.pageCallback != null) {
            this.pageCallback.onPageSelected(position);

        }

    }


    public final void setScrollState(int newScrollState) {
        // During an instant select that starts from idle, all state changes are suppressed, so no
        // dragging or settling is ever reported for it.
        if (this.dragState != 3 || this.scrollState != 0) {
            if (this.scrollState != newScrollState) {
                this.scrollState = newScrollState;
                if (this.pageCallback != null) {
                    this.pageCallback.onPageScrollStateChanged(newScrollState);
                }
            }
        }
    }

    public final static class ScrollPosition {

        public float offset;
        public int position;
        public int offsetPx;

        ScrollPosition() {
        }
    }

}
