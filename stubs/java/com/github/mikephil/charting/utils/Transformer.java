/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.utils.Transformer (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/** Maps chart values to pixels: value-to-pixel matrix, then the touch matrix, then the offsets. */
public class Transformer {

    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix mPixelToValueMatrixBuffer = new Matrix();
    private final Matrix mMBuffer = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Scales the values to the content size: x in [xChartMin, xChartMin + deltaX], y likewise. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = mViewPortHandler.contentWidth() / deltaX;
        float scaleY = mViewPortHandler.contentHeight() / deltaY;
        // NaN (0/0 when both the content size and the range are zero) also becomes 0 here; the
        // library resets only an infinite scale.
        if (Float.isInfinite(scaleX) || Float.isNaN(scaleX)) {
            scaleX = 0f;
        }
        if (Float.isInfinite(scaleY) || Float.isNaN(scaleY)) {
            scaleY = 0f;
        }
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    /**
     * Takes no inverted flag, so the y axis is never flipped, unlike the library's
     * prepareMatrixOffset(boolean inverted).
     */
    public void prepareMatrixOffset() {
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
    }

    private Matrix valueToPixelMatrix() {
        mMBuffer.set(mMatrixValueToPx);
        mMBuffer.postConcat(mViewPortHandler.getMatrixTouch());
        mMBuffer.postConcat(mMatrixOffset);
        return mMBuffer;
    }

    /** Turns (x, y, x, y ...) values into pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        valueToPixelMatrix().mapPoints(pts);
    }

    /** Turns (x, y ...) pixels into values in place. */
    public void pixelsToValue(float[] pixels) {
        Matrix tmp = mPixelToValueMatrixBuffer;
        tmp.reset();
        valueToPixelMatrix().invert(tmp);
        tmp.mapPoints(pixels);
    }

    /** The chart values at the given pixel (a pooled point). */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] pts = new float[]{x, y};
        pixelsToValue(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }

    /** The pixel of the given chart values (a pooled point). */
    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = new float[]{x, y};
        pointValuesToPixel(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }
}
