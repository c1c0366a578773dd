/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.utils.Utils (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** Drawing helpers. */
public abstract class Utils {

    private static final Rect TEXT_BOUNDS = new Rect();
    private static final Paint.FontMetrics FONT_METRICS = new Paint.FontMetrics();

    /** Density-independent pixels to pixels (the system's density). */
    public static float convertDpToPixel(float dp) {
        // Always uses the system display metrics, unlike the library, which uses the metrics set
        // by Utils.init and returns dp unchanged before that call.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return dp * metrics.density;
    }

    public static int calcTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText);
    }

    public static int calcTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    /** Draws an x-axis label at (x, y), its box placed by the anchor (0.5/0 = centred below), turned by the angle. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
            float angleDegrees) {
        float lineHeight = paint.getFontMetrics(FONT_METRICS);
        paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
        float drawOffsetX = -TEXT_BOUNDS.left;
        float drawOffsetY = -FONT_METRICS.ascent;
        Paint.Align originalAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, drawOffsetX - TEXT_BOUNDS.width() * anchor.x, drawOffsetY - lineHeight * anchor.y, paint);
            c.restore();
        } else {
            drawOffsetX -= TEXT_BOUNDS.width() * anchor.x;
            drawOffsetY -= lineHeight * anchor.y;
            c.drawText(text, drawOffsetX + x, drawOffsetY + y, paint);
        }
        paint.setTextAlign(originalAlign);
    }
}
