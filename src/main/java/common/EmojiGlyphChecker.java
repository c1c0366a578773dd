/*
 * Tells EmojiCompat whether the font can draw a span of text by copying the chars from start to
 * end into a string and passing it to PaintCompat.hasGlyph with a fixed 10-unit TextPaint.
 */
package common;

import android.text.TextPaint;

import androidx.core.graphics.PaintCompat;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiGlyphChecker implements EmojiCompat.GlyphChecker {
    private static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();

    private final TextPaint paint;

    public EmojiGlyphChecker() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }

    @Override
    public final boolean hasGlyph(CharSequence charSequence, int i, int i2, int i3) {
        // Each thread gets its own reusable builder, so concurrent checks never share a buffer.
        ThreadLocal<StringBuilder> threadLocal = builderCache;
        if (threadLocal.get() == null) {
            threadLocal.set(new StringBuilder());
        }
        StringBuilder sb = threadLocal.get();
        // The builder is cleared before each reuse. For a start of 2 and an end of 4, only the
        // chars at indices 2 and 3 are copied.
        sb.setLength(0);
        while (i < i2) {
            sb.append(charSequence.charAt(i));
            i++;
        }
        return PaintCompat.hasGlyph(this.paint, sb.toString());
    }
}
