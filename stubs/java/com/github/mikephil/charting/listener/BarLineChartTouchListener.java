/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.listener.BarLineChartTouchListener (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/** Drags (and flings) the view port of a bar/line chart and highlights the tapped value. */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    private final Matrix mMatrix;
    private final Matrix mSavedMatrix = new Matrix();
    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;
    private long mDecelerationLastTime;
    private float mDecelerationVelocityX;
    private float mDecelerationVelocityY;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        this.mMatrix = touchMatrix;
        // The dragTriggerDistance argument is ignored here: a drag starts past the system touch
        // slop, while the library uses this distance converted from dp to pixels.
        this.mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        mGestureDetector.onTouchEvent(event);
        // Only one pointer is handled, so the library's pinch and axis zooming with a second
        // finger do not happen in this stub.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (l != null) {
                    l.onChartGestureStart(event, mLastGesture);
                }
                stopDeceleration();
                mSavedMatrix.set(mMatrix);
                mStartX = event.getX();
                mStartY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mStartX;
                float dy = event.getY() - mStartY;
                if (!mDragging && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)
                        && (mChart.isDragXEnabled() || mChart.isDragYEnabled())) {
                    mDragging = true;
                    mLastGesture = ChartGesture.DRAG;
                    mChart.disableScroll();
                }
                if (mDragging) {
                    performDrag(event, dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float vx = mVelocityTracker.getXVelocity();
                    float vy = mVelocityTracker.getYVelocity();
                    int min = ViewConfiguration.get(mChart.getContext()).getScaledMinimumFlingVelocity();
                    // The fling starts whenever the velocity passes the minimum, with no check of
                    // the chart's drag-deceleration setting as in the library.
                    if (Math.abs(vx) > min || Math.abs(vy) > min) {
                        mDecelerationLastTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
                        mDecelerationVelocityX = vx;
                        mDecelerationVelocityY = vy;
                        mChart.postInvalidateOnAnimation();
                    }
                }
                mDragging = false;
                mChart.enableScroll();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (l != null) {
                    l.onChartGestureEnd(event, mLastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void performDrag(MotionEvent event, float dx, float dy) {
        mMatrix.set(mSavedMatrix);
        float tx = mChart.isDragXEnabled() ? dx : 0f;
        float ty = mChart.isDragYEnabled() ? dy : 0f;
        mMatrix.postTranslate(tx, ty);
        mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartTranslate(event, tx, ty);
        }
    }

    /** Stops a fling that is still moving the view port. */
    public void stopDeceleration() {
        mDecelerationVelocityX = 0f;
        mDecelerationVelocityY = 0f;
    }

    /** Called from the chart's computeScroll: moves the view port on while a fling decelerates. */
    public void computeScroll() {
        if (mDecelerationVelocityX == 0f && mDecelerationVelocityY == 0f) {
            return;
        }
        long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        // A fixed factor of 0.9 per frame, where the library uses the chart's drag-deceleration
        // friction coefficient.
        mDecelerationVelocityX *= 0.9f;
        mDecelerationVelocityY *= 0.9f;
        float timeInterval = (now - mDecelerationLastTime) / 1000f;
        float tx = mChart.isDragXEnabled() ? mDecelerationVelocityX * timeInterval : 0f;
        float ty = mChart.isDragYEnabled() ? mDecelerationVelocityY * timeInterval : 0f;
        mMatrix.postTranslate(tx, ty);
        mChart.getViewPortHandler().refresh(mMatrix, mChart, false);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartTranslate(null, tx, ty);
        }
        mDecelerationLastTime = now;
        if (Math.abs(mDecelerationVelocityX) >= 0.01f || Math.abs(mDecelerationVelocityY) >= 0.01f) {
            mChart.postInvalidateOnAnimation();
        } else {
            stopDeceleration();
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        // There is no check of whether highlighting per tap is enabled, unlike the library.
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        Highlight[] current = mChart.getHighlighted();
        if (h != null && current != null && current.length > 0 && current[0].getX() == h.getX()
                && current[0].getDataSetIndex() == h.getDataSetIndex()) {
            h = null;
        }
        mChart.highlightValue(h, true);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        if (mChart.isDoubleTapToZoomEnabled()) {
            mMatrix.postScale(1.4f, 1.4f, e.getX(), e.getY());
            mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }
        return false;
    }
}
