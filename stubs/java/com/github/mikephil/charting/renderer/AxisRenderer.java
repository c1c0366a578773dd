/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.renderer.AxisRenderer (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Computes the label values of an axis for the visible range and draws them. */
public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        this.mTrans = trans;
        this.mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /** Computes the labels between the values visible at the content's edges (or min..max when it has no size). */
    public void computeAxis(float min, float max, boolean vertical) {
        // Here the third argument picks the axis: true reads y values down the left edge, false
        // reads x values along the top. In the library it means inverted, and this base class
        // always reads y, skipping the read-back when fully zoomed out.
        if (mViewPortHandler.contentWidth() > 10 && mTrans != null) {
            MPPointD p1;
            MPPointD p2;
            if (vertical) {
                p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
                p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
                min = (float) p2.y;
                max = (float) p1.y;
            } else {
                p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
                p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
                min = (float) p1.x;
                max = (float) p2.x;
            }
            MPPointD.recycleInstance(p1);
            MPPointD.recycleInstance(p2);
        }
        computeAxisValues(min, max);
    }

    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        // Unlike the library, an interval whose leading digit is above 5 is not raised to the next
        // power of ten. Forced label counts, centred labels and the axis decimal count are not
        // handled.
        double interval = roundToNextSignificant(range / labelCount);
        if (mAxis.getGranularity() > 0 && interval < mAxis.getGranularity()) {
            interval = mAxis.getGranularity();
        }
        double first = Math.ceil(Math.min(min, max) / interval) * interval;
        double last = Math.floor(Math.max(min, max) / interval) * interval;
        int n = 0;
        for (double f = first; f <= last + interval * 1e-6; f += interval) {
            n++;
        }
        float[] entries = new float[n];
        double f = first;
        for (int i = 0; i < n; i++, f += interval) {
            entries[i] = (float) (f == 0.0 ? 0.0 : f);
        }
        mAxis.mEntries = entries;
        mAxis.mEntryCount = n;
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);
}
