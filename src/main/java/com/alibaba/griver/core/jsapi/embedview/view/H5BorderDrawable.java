/*
 * Paints a filled background and an optional stroked border onto a canvas, either as a plain
 * rectangle or with rounded corners. Setters hold the colors, border width, border style and
 * radius until drawing. draw runs drawBackground and then drawBorder. Both methods are public, so
 * a host view can call them separately around its own drawing. Both reuse one Paint and one RectF
 * on every call, so each method sets the paint style and color it needs before drawing.
 */
package com.alibaba.griver.core.jsapi.embedview.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class H5BorderDrawable extends Drawable {

    private Paint paint = new Paint();
    private RectF tmpRound = new RectF();
    private int backgroundColor = 0xffffffff;
    private float borderWidth;
    private int borderColor = 0xff000000;
    private String borderStyle = "solid";
    private PathEffect dashedEffect = null;
    private PathEffect dottedEffect = null;
    private float borderRadius;
    private static final PathEffect sSolidEffect;
    static {
        // A dash pattern of 1 on and 0 off gives a continuous line. It is set on the shared paint
        // so that a dash effect left from an earlier dotted or dashed draw is replaced.
        sSolidEffect = new DashPathEffect(new float[] {1, 0}, 0);
    }

    H5BorderDrawable() {
        paint.setAntiAlias(true);
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setBorder(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;

        // Dashes and gaps are four times the border width, while dots and gaps equal the width;
        // for example, width 2 gives an 8/8 dash and a 2/2 dot. Until this method runs, both
        // effects are null.
        float dashLength = 4 * borderWidth;
        dashedEffect = new DashPathEffect(new float[]{dashLength, dashLength}, 0);
        dottedEffect = new DashPathEffect(new float[]{borderWidth, borderWidth}, 0);
    }

    public void setBorderStyle(String style) {
        borderStyle = style;
    }

    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void draw(Canvas canvas) {
        drawBackground(canvas);
        drawBorder(canvas);
    }

    public void drawBackground(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        // The rectangle is inset by half the border width because a stroke is centered on the
        // rectangle's edge. For example, width 4 on a 100x50 canvas gives (2, 2, 98, 48), so the
        // whole stroke stays inside the canvas and the fill lies under it.
        tmpRound.set(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        if (borderRadius > 0) {
            canvas.drawRoundRect(tmpRound, borderRadius, borderRadius, paint);
        } else {
            canvas.drawRect(tmpRound, paint);
        }
    }

    public void drawBorder(Canvas canvas) {
        // A zero or negative width draws no border at all.
        if (borderWidth > 0) {
            int w = canvas.getWidth();
            int h = canvas.getHeight();
            tmpRound.set(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            // Styles are matched exactly. Any other value, including null or "solid", gets the
            // solid effect.
            if ("dotted".equals(borderStyle)) {
                paint.setPathEffect(dottedEffect);
            } else if ("dashed".equals(borderStyle)) {
                paint.setPathEffect(dashedEffect);
            } else {
                paint.setPathEffect(sSolidEffect);
            }
            if (borderRadius > 0) {
                canvas.drawRoundRect(tmpRound, borderRadius, borderRadius, paint);
            } else {
                canvas.drawRect(tmpRound, paint);
            }
        }
    }
}
