/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.renderer.LineChartRenderer (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set as a line (straight or smooth), its fill and its circles. */
public class LineChartRenderer extends LineScatterCandleRadarRenderer {

    protected LineDataProvider mChart;
    private final Path mLinePath = new Path();
    private final Path mFillPath = new Path();
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    /** The pixel points (x, y ...) of the set's entries, the y values scaled by the animation phase. */
    private float[] pixels(ILineDataSet set) {
        // All entries are transformed and the x animation phase is ignored; the library's renderer
        // transforms only the visible range and applies that phase.
        int count = set.getEntryCount();
        float[] pts = new float[count * 2];
        float phaseY = mAnimator.getPhaseY();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY() * phaseY;
        }
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        trans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = pixels(set);
        int n = pts.length / 2;
        mLinePath.reset();
        mLinePath.moveTo(pts[0], pts[1]);
        for (int i = 1; i < n; i++) {
            float prevX = pts[2 * i - 2];
            float prevY = pts[2 * i - 1];
            float x = pts[2 * i];
            float y = pts[2 * i + 1];
            switch (set.getMode()) {
                case HORIZONTAL_BEZIER:
                // Cubic mode is drawn like horizontal bezier, with both control points at the mid
                // x; the library bends it by the set's cubic intensity instead.
                case CUBIC_BEZIER:
                    float midX = prevX + (x - prevX) / 2f;
                    mLinePath.cubicTo(midX, prevY, midX, y, x, y);
                    break;
                case STEPPED:
                    mLinePath.lineTo(x, prevY);
                    mLinePath.lineTo(x, y);
                    break;
                default:
                    mLinePath.lineTo(x, y);
                    break;
            }
        }
        if (set.isDrawFilledEnabled() && n > 0) {
            // The fill closes to the bottom of the content and, without a drawable, uses the line
            // colour at alpha 85. The library closes to the set's fill-formatter position and uses
            // its fill colour and fill alpha.
            mFillPath.set(mLinePath);
            mFillPath.lineTo(pts[2 * n - 2], mViewPortHandler.contentBottom());
            mFillPath.lineTo(pts[0], mViewPortHandler.contentBottom());
            mFillPath.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(mFillPath);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setAlpha(85);
                c.drawPath(mFillPath, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        c.drawPath(mLinePath, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = lineData.getEntryForHighlight(high);
            if (e == null) {
                continue;
            }
            float[] pt = new float[]{e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            high.setDraw(pt[0], pt[1]);
            drawHighlightLines(c, pt[0], pt[1], set);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            float[] pts = pixels(set);
            for (int i = 0; i < pts.length; i += 2) {
                if (!mViewPortHandler.isInBoundsX(pts[i])) {
                    continue;
                }
                mCirclePaint.setColor(set.getColor());
                c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mCirclePaint);
                // The hole is always drawn; the library checks the circle-hole setting first.
                mCirclePaint.setColor(set.getCircleHoleColor());
                c.drawCircle(pts[i], pts[i + 1], set.getCircleHoleRadius(), mCirclePaint);
            }
        }
    }
}
