package com.obsarix.shared.spannable;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span changes the typeface of text
 */
public class TypefaceSpan extends MetricAffectingSpan {
    private final String family;
    private final Typeface typeface;

    /**
     * Creates a span to change the {@link android.graphics.Typeface} of text.
     *
     * @param family The font family for this typeface.  Examples include
     *               "monospace", "serif", and "sans-serif".
     */
    public TypefaceSpan(String family) {
        this(family, null);
    }

    /**
     * Creates a span to change the {@link android.graphics.Typeface} of text.
     *
     * @param type The typeface.
     */
    public TypefaceSpan(Typeface type) {
        this(null, type);
    }

    private TypefaceSpan(String family, Typeface type) {
        this.family = family;
        typeface = type;
    }

    /**
     * Returns the font family used by this TypefaceSpan.
     *
     * @return The font family for this typeface.
     */
    public String getFamily() {
        return family;
    }

    /**
     * Returns the typeface used by this TypefaceSpan.
     *
     * @return The typeface.
     */
    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyToPaint(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyToPaint(paint);
    }

    private void applyToPaint(Paint paint) {
        if (typeface != null) {
            paint.setTypeface(typeface);
        } else if (family != null) {
            Typeface old = paint.getTypeface();
            int oldStyle = old == null ? 0 : old.getStyle();

            Typeface tf = Typeface.create(family, oldStyle);
            int fake = oldStyle & ~tf.getStyle();

            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(tf);
        }
    }

}
