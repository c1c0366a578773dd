/*
 * Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout 1.2.0, com.daimajia.swipe:library,
 * not served by the registry). A working swipe-to-reveal row: the last child is the surface, the
 * views given to addDrag lie under or beside it and are revealed when the surface is dragged away
 * from their edge. It keeps its state (enabled, show mode, open/closed offset, listeners, deniers)
 * and lays its children out plainly; only the members the app uses are here.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    /** The side of the surface that a bottom view is revealed from. */
    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    /** PullOut: the bottom view slides in with the surface; LayDown: it lies still under the surface. */
    public enum ShowMode {
        LayDown, PullOut
    }

    /** Told when the surface starts opening, is open, starts closing and is closed. */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    /** Asked before a swipe starts; returning true refuses it. */
    public interface SwipeDenier {
        boolean shouldDenySwipe(MotionEvent ev);
    }

    private enum Status {
        Close, Middle, Open
    }

    private final Map<DragEdge, View> dragEdges = new LinkedHashMap<>();
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final List<SwipeDenier> swipeDeniers = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private DragEdge currentEdge = DragEdge.Right;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    /** How far the surface is moved away from its place along the current edge's axis (0 = closed). */
    private int offset;
    private Status lastStatus = Status.Close;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    /** Makes the given child the view revealed when the surface is dragged away from that edge. */
    public void addDrag(DragEdge dragEdge, View child) {
        dragEdges.put(dragEdge, child);
        if (dragEdges.size() == 1) {
            currentEdge = dragEdge;
        }
        requestLayout();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void addSwipeDenier(SwipeDenier denier) {
        swipeDeniers.add(denier);
    }

    /** Whether the surface stands fully open. */
    boolean isOpen() {
        return currentStatus() == Status.Open;
    }

    /** Closes the surface, smoothly or at once, telling the listeners. */
    public void close(boolean smooth) {
        close(smooth, true);
    }

    /** Closes the surface, smoothly or at once; the listeners are told only when notify is set. */
    public void close(boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (smooth) {
            if (dragHelper.smoothSlideViewTo(surface, surfaceLeft(0), surfaceTop(0))) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            dragHelper.abort();
            setOffset(0, notify);
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getCurrentBottomView() {
        return dragEdges.get(currentEdge);
    }

    private boolean horizontal() {
        return currentEdge == DragEdge.Left || currentEdge == DragEdge.Right;
    }

    /** The distance the surface moves to reveal the whole bottom view. */
    private int dragDistance() {
        View bottom = getCurrentBottomView();
        if (bottom == null) {
            return 0;
        }
        return horizontal() ? bottom.getMeasuredWidth() : bottom.getMeasuredHeight();
    }

    /** The signed offset of an open surface: towards the left/top for the Right/Bottom edges. */
    private int openOffset() {
        int distance = dragDistance();
        return currentEdge == DragEdge.Right || currentEdge == DragEdge.Bottom ? -distance : distance;
    }

    private int surfaceLeft(int withOffset) {
        return getPaddingLeft() + (horizontal() ? withOffset : 0);
    }

    private int surfaceTop(int withOffset) {
        return getPaddingTop() + (horizontal() ? 0 : withOffset);
    }

    private Status currentStatus() {
        if (offset == 0) {
            return Status.Close;
        }
        int open = openOffset();
        return open != 0 && offset == open ? Status.Open : Status.Middle;
    }

    private void setOffset(int newOffset, boolean notify) {
        offset = newOffset;
        layoutChildren();
        if (notify) {
            dispatchSwipeEvent();
        } else {
            lastStatus = currentStatus();
        }
        invalidate();
    }

    private void dispatchSwipeEvent() {
        Status status = currentStatus();
        if (status == lastStatus) {
            return;
        }
        List<SwipeListener> listeners = new ArrayList<>(swipeListeners);
        if (status == Status.Middle) {
            for (SwipeListener l : listeners) {
                if (lastStatus == Status.Close) {
                    l.onStartOpen(this);
                } else {
                    l.onStartClose(this);
                }
            }
        } else if (status == Status.Open) {
            if (lastStatus == Status.Close) {
                for (SwipeListener l : listeners) {
                    l.onStartOpen(this);
                }
            }
            for (SwipeListener l : listeners) {
                l.onOpen(this);
            }
        } else {
            if (lastStatus == Status.Open) {
                for (SwipeListener l : listeners) {
                    l.onStartClose(this);
                }
            }
            for (SwipeListener l : listeners) {
                l.onClose(this);
            }
        }
        lastStatus = status;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int open = openOffset();
        // keep the offset inside the reach of the (possibly re-measured) bottom view
        if (open < 0) {
            offset = Math.max(open, Math.min(0, offset));
        } else {
            offset = Math.min(open, Math.max(0, offset));
        }
        layoutChildren();
    }

    /** Places the surface at its offset and each bottom view at its edge (beside the surface for PullOut). */
    private void layoutChildren() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int sl = surfaceLeft(offset);
        int st = surfaceTop(offset);
        surface.layout(sl, st, sl + surface.getMeasuredWidth(), st + surface.getMeasuredHeight());
        int innerRight = getWidth() - getPaddingRight();
        int innerBottom = getHeight() - getPaddingBottom();
        for (Map.Entry<DragEdge, View> e : dragEdges.entrySet()) {
            View v = e.getValue();
            if (v == surface || v.getParent() != this) {
                continue;
            }
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            boolean current = e.getKey() == currentEdge;
            boolean pull = showMode == ShowMode.PullOut && current;
            int l;
            int t;
            switch (e.getKey()) {
                case Left:
                    l = pull ? surface.getLeft() - w : getPaddingLeft();
                    t = getPaddingTop();
                    break;
                case Right:
                    l = pull ? surface.getRight() : innerRight - w;
                    t = getPaddingTop();
                    break;
                case Top:
                    l = getPaddingLeft();
                    t = pull ? surface.getTop() - h : getPaddingTop();
                    break;
                default:
                    l = getPaddingLeft();
                    t = pull ? surface.getBottom() : innerBottom - h;
                    break;
            }
            v.layout(l, t, l + w, t + h);
            v.setVisibility(current || showMode == ShowMode.LayDown ? VISIBLE : INVISIBLE);
        }
    }

    private boolean denied(MotionEvent ev) {
        for (SwipeDenier denier : swipeDeniers) {
            if (denier != null && denier.shouldDenySwipe(ev)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getCurrentBottomView() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && denied(ev)) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getCurrentBottomView() == null) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            super.onTouchEvent(ev);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return swipeEnabled && child == getSurfaceView() && getCurrentBottomView() != null;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return horizontal() ? dragDistance() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return horizontal() ? 0 : dragDistance();
        }

        private int clamp(int value) {
            int open = openOffset();
            return open < 0 ? Math.max(open, Math.min(0, value)) : Math.min(open, Math.max(0, value));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return horizontal() ? getPaddingLeft() + clamp(left - getPaddingLeft()) : child.getLeft();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return horizontal() ? child.getTop() : getPaddingTop() + clamp(top - getPaddingTop());
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            int newOffset = horizontal() ? left - getPaddingLeft() : top - getPaddingTop();
            setOffset(newOffset, true);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int open = openOffset();
            float velocity = horizontal() ? xvel : yvel;
            boolean towardsOpen = open < 0 ? velocity < 0 : velocity > 0;
            boolean opening;
            if (Math.abs(velocity) > dragHelper.getMinVelocity()) {
                opening = towardsOpen;
            } else {
                opening = Math.abs(offset) * 2 > Math.abs(open);
            }
            int target = opening ? open : 0;
            if (dragHelper.settleCapturedViewAt(surfaceLeft(target), surfaceTop(target))) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}
