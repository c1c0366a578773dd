/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.charts.BarLineChartBase (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.jobs.AnimatedMoveViewJob;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/** A chart with x and y axes whose view port can be dragged along x (and y). */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    /**
     * Sets up left and right y axes with their transformers and renderers, refits axes and offsets
     * when the data changes, and draws axes, grid, clipped data, highlights, labels and markers in
     * that order. Unlike MPAndroidChart, onDraw renders no value labels, legend or description.
     */
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mCustomViewPortEnabled = false;
    private float mOffsetLeft;
    private float mOffsetTop;
    private float mOffsetRight;
    private float mOffsetBottom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        prepareValuePxMatrix();
        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, true);
        }
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, true);
        }
        if (mXAxis.isEnabled()) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        int clipRestoreCount = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clipRestoreCount);
        mRenderer.drawExtras(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawMarkers(canvas);
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange,
                mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange,
                mAxisLeft.mAxisMinimum);
    }

    protected void prepareOffsetMatrix() {
        mRightAxisTransformer.prepareMatrixOffset();
        mLeftAxisTransformer.prepareMatrixOffset();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        calcMinMax();
        calculateOffsets();
        invalidate();
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes take the bounds of all data sets, where MPAndroidChart gives each axis the
        // bounds of only the sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    @Override
    protected void calculateOffsets() {
        if (!mCustomViewPortEnabled) {
            // A fixed 15dp inset on every side; MPAndroidChart adds room for the legend and the
            // axis labels to its 15dp minimum offset.
            float offset = Utils.convertDpToPixel(15f);
            mViewPortHandler.restrainViewPort(offset, offset, offset, offset);
        } else {
            mViewPortHandler.restrainViewPort(mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
        }
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    /** Fixes the offsets of the content from the chart's edges (pixels). */
    public void setViewPortOffsets(final float left, final float top, final float right, final float bottom) {
        mCustomViewPortEnabled = true;
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        post(new Runnable() {
            @Override
            public void run() {
                mViewPortHandler.restrainViewPort(left, top, right, bottom);
                prepareOffsetMatrix();
                prepareValuePxMatrix();
                invalidate();
            }
        });
    }

    /** Zooms so that between minXRange and maxXRange x values are visible at once. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        float maxScale = mXAxis.mAxisRange / minXRange;
        float minScale = mXAxis.mAxisRange / maxXRange;
        mViewPortHandler.setMaximumScaleX(maxScale);
        mViewPortHandler.setMinimumScaleX(minScale);
        invalidate();
    }

    public float getLowestVisibleX() {
        MPPointD p = getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                YAxis.AxisDependency.LEFT);
        float result = (float) Math.max(mXAxis.mAxisMinimum, p.x);
        MPPointD.recycleInstance(p);
        return result;
    }

    public float getHighestVisibleX() {
        MPPointD p = getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(),
                YAxis.AxisDependency.LEFT);
        float result = (float) Math.min(mXAxis.mAxisMaximum, p.x);
        MPPointD.recycleInstance(p);
        return result;
    }

    /** Moves the view port at once so that (xValue, yValue) is in its centre. */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        float yInView = getAxisRange(axis) / mViewPortHandler.getScaleY();
        float xInView = mXAxis.mAxisRange / mViewPortHandler.getScaleX();
        addViewportJob(new MoveViewJob(mViewPortHandler, xValue - xInView / 2f, yValue + yInView / 2f,
                getTransformer(axis), this));
    }

    /** Moves the view port over the duration so that (xValue, yValue) ends in its centre. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        MPPointD bounds = getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), axis);
        float yInView = getAxisRange(axis) / mViewPortHandler.getScaleY();
        float xInView = mXAxis.mAxisRange / mViewPortHandler.getScaleX();
        addViewportJob(new AnimatedMoveViewJob(mViewPortHandler, xValue - xInView / 2f, yValue + yInView / 2f,
                getTransformer(axis), this, (float) bounds.x, (float) bounds.y, duration));
        MPPointD.recycleInstance(bounds);
    }

    public float getAxisRange(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft.mAxisRange : mAxisRight.mAxisRange;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** The chart values at the pixel (a pooled point). */
    public MPPointD getValuesByTouchPoint(float x, float y, YAxis.AxisDependency axis) {
        return getTransformer(axis).getValuesByTouchPoint(x, y);
    }

    /** The value nearest to the pixel along x, over all data sets. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Finds the nearest entry directly, where MPAndroidChart hands this to the chart's
        // highlighter. For each set it takes the entry closest in x to the touched value, then
        // keeps the one nearest in pixels; e.g. candidates 5 px and 12 px away give the 5 px one.
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            MPPointD value = getValuesByTouchPoint(x, y, set.getAxisDependency());
            int index = set.getEntryIndexClosestTo((float) value.x);
            MPPointD.recycleInstance(value);
            if (index < 0) {
                continue;
            }
            Entry e = set.getEntryForIndex(index);
            MPPointD px = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            float distance = (float) Math.hypot(x - px.x, y - px.y);
            MPPointD.recycleInstance(px);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i, set.getAxisDependency());
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (mChartTouchListener == null || mData == null) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    public void computeScroll() {
        if (mChartTouchListener instanceof BarLineChartTouchListener) {
            ((BarLineChartTouchListener) mChartTouchListener).computeScroll();
        }
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        mXAxisRenderer = xAxisRenderer;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public boolean isDragYEnabled() {
        return mDragYEnabled;
    }

    public void setDragYEnabled(boolean enabled) {
        mDragYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }
}
