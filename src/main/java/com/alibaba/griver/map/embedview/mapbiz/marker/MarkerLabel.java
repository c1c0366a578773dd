/*
 * Builds the bitmap for a map marker: a rounded speech bubble holding one line of text, drawn
 * above an optional icon bitmap, with the narrower of the two centered under the wider. bindData
 * reads the label's style from a JSON point, converts dp sizes to pixels and loads the text paint.
 * measure then sizes the bubble from the text bounds and the whole image from bubble, margin and
 * icon. getBitmapImpl allocates a bitmap of that size, draws bubble, text and icon in that order,
 * and hands it to the callback, so the three calls must run in that order. The JSON keys for the
 * text and its color are produced at runtime by decode.
 */
package com.alibaba.griver.map.embedview.mapbiz.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.base.common.utils.DensityUtil;
import com.alibaba.griver.map.embedview.mapbiz.ui.H5MapContainer;
import com.alibaba.griver.map.embedview.mapbiz.utils.H5MapUtils;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionRegistry;

class MarkerLabel extends MarkerStyle {

    /**
     * Shared by measure and drawText, so text is measured with the same size and typeface it is
     * drawn with; bindData sets its color and size.
     */
    private Paint mTextPaint;
    /**
     * Optional icon drawn below the bubble; when null its width and height stay 0 and the layout
     * reduces to the bubble alone.
     */
    private Bitmap mMarkerIcon;

    private int mMarkerWidth;
    private int mMarkerHeight;

    /**
     * Pixel size of the bubble, set by measure; the height includes the tail below the rounded
     * body.
     */
    private int mBubbleWidth;
    private int mBubbleHeight;

    private String mContent;
    private int mTextColor;
    private int mFontSize;
    private int mBorderRadius;
    private int mBgColor;
    /**
     * Horizontal padding in pixels on each side of the text; vertical padding is held separately
     * in mTopBottomPadding.
     */
    private int mPadding;
    private int mTopBottomPadding;

    /**
     * Vertical gap in pixels between the bubble's tail and the top of the icon.
     */
    private int mBubbleMargin;
    /**
     * Half the side of the rotated square that forms the tail, and also the height the tail adds
     * to the bubble.
     */
    private int mBubbleTailSize;

    // Control-flow counters used by decode()
    private static int decodeRound;
    private static int decodeParity = 1;
    private static int decodeOffsetKey = 1632443458;
    // Control-flow counters used by the instance methods
    private static int flowParity = 1;
    private static int flowRound;
    private static short[] encodedShorts;
    private static int decodeParam = 517219995;
    private static int decodeBase = -95737642;
    private static byte[] encodedBytes = {17, -88, -85, 35, -88, 49, -90, 19, -79, -79, -5, -60};

    /**
     * Caches the icon's pixel size once, since the layout math in every later call reads these
     * fields rather than the bitmap.
     */
    public MarkerLabel(H5MapContainer h5MapContainer, Bitmap markerIcon) {
        super(h5MapContainer);
        mMarkerIcon = markerIcon;
        if (markerIcon != null) {
            mMarkerWidth = markerIcon.getWidth();
            mMarkerHeight = mMarkerIcon.getHeight();
            int i = flowParity + 59;
            flowRound = i % 128;
            if (i % 2 == 0) {
                int i2 = 2 % 2;
            }
        } else {
            mMarkerWidth = 0;
            mMarkerHeight = 0;
            int i = 2 % 2;
        }
        // Text is drawn left-aligned in a sans-serif, anti-aliased face; the stroke width only
        // matters if the paint is switched to a stroke style, since the default style is fill.
        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1.5f));
        int i = flowRound + 11;
        flowParity = i % 128;
        int i2 = i % 2;
    }

    /**
     * Reads text, colors, font size, corner radius and padding from the point and returns this for
     * chaining; when no Context is available it returns without binding, leaving the fields as
     * they were.
     */
    @Override
    public MarkerStyle bindData(JSONObject point) {
        int i = 2 % 2;
        Context context = getContext();
        if (context == null) {
            int i3 = flowRound + 109;
            flowParity = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return this;
        }
        // The arguments for decode are built from platform calls and constants; the string it
        // writes to objArr[0] becomes the JSON key for the label text.
        long threadTime = SystemClock.currentThreadTimeMillis();
        short contentAddend = (short) (111 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        int contentLengthSeed = KeyEvent.normalizeMetaState(0) - 38;
        int contentSeed = 459338235 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte contentXorKey = (byte) (Drawable.resolveOpacity(0, 0) - 49);
        int contentOffset = 1694092110 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] objArr = new Object[1];
        decode(contentAddend, contentLengthSeed, contentSeed, contentXorKey, contentOffset, objArr);
        // fastjson's getString returns null for a missing key, so mContent is null then, and
        // measure needs it to be non-null.
        mContent = point.getString(((String) objArr[0]).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        short colorAddend = (short) (91 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        int colorLengthSeed = -38 - View.combineMeasuredStates(0, 0);
        int colorSeed = 459338234 - TextUtils.indexOf("", '0', 0);
        byte colorXorKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 97);
        int colorOffset = 1694092118 - View.resolveSize(0, 0);
        // A second decode call yields the JSON key whose value gives the text color.
        Object[] objArr2 = new Object[1];
        decode(colorAddend, colorLengthSeed, colorSeed, colorXorKey, colorOffset, objArr2);
        // The one-argument overload is used for text color, while bgColor below passes -1, which
        // as an Android color int is opaque white.
        mTextColor = H5MapUtils.convertRGBAColor(point.getString(((String) objArr2[0]).intern()));
        // Each dp value falls back to a default when the key is absent: 14 dp font, 20 dp corners,
        // 10 dp padding.
        mFontSize = DensityUtil.dip2px(context, H5MapUtils.getFloatValue(point, "fontSize", 14.0f));
        mBorderRadius = DensityUtil.dip2px(context, H5MapUtils.getFloatValue(point, "borderRadius", 20.0f));
        mBgColor = H5MapUtils.convertRGBAColor(point.getString("bgColor"), -1);
        mPadding = DensityUtil.dip2px(context, H5MapUtils.getFloatValue(point, "padding", 10.0f));
        // Vertical padding scales with the text: a 28 px font gives 14 px above and below the
        // text.
        mTopBottomPadding = mFontSize / 2;
        mBubbleTailSize = DensityUtil.dip2px(context, 4.0f);
        mBubbleMargin = DensityUtil.dip2px(context, 5.0f);
        // The paint must be updated here, before measure, so getTextBounds in measure uses the new
        // size.
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mFontSize);
        int i2 = flowRound + 87;
        flowParity = i2 % 128;
        int i4 = i2 % 2;
        return this;
    }

    /**
     * Draws the bubble body as a rounded rectangle over the full bubble width, minus the tail
     * height, then the tail as a small rounded square turned 45 degrees, centered under the body.
     */
    private void drawBubble(Canvas canvas) {
        int i = 2 % 2;
        Paint paint = new Paint();
        int left = 1;
        paint.setAntiAlias(true);
        paint.setColor(mBgColor);
        // setAlpha replaces the alpha of the color just set, so the background is always fully
        // opaque whatever alpha mBgColor carried.
        paint.setAlpha(255);
        RectF rectF = new RectF();
        rectF.set(0f, 0f, mBubbleWidth, mBubbleHeight - mBubbleTailSize);
        if (mBubbleWidth >= mMarkerWidth) {
            int i4 = flowRound + 89;
            flowParity = i4 % 128;
            if (i4 % 2 != 0) {
                left = 0;
            }
        } else {
            // When the icon is wider the bubble is centered over it: icon 100 px, bubble 60 px
            // gives left = 20.
            left = (mMarkerWidth - mBubbleWidth) / 2;
        }
        // The translate is undone by restoreToCount, so drawText and drawMarkerIcon compute their
        // own offsets from the untouched origin.
        int save = canvas.save();
        canvas.translate(left, 0.0f);
        canvas.drawRoundRect(rectF, mBorderRadius, mBorderRadius, paint);
        int i2 = mBubbleWidth / 2;
        // The square has side 2*tail, so rotated by 45 degrees its half-diagonal is tail*sqrt(2);
        // placing its center that far above the bottom puts the lower point on mBubbleHeight. With
        // tail 8 px: 8*1.414 = 11.3, cast to 11, center at height minus 11, and the point lands
        // within a pixel of the bottom while the upper half overlaps the body.
        int sqrt = mBubbleHeight - ((int) (mBubbleTailSize * Math.sqrt(2.0d)));
        rectF.set(i2 - mBubbleTailSize, sqrt - mBubbleTailSize, i2 + mBubbleTailSize, sqrt + mBubbleTailSize);
        // A nested save lets the rotation be dropped before the outer translate is restored, so
        // the two transforms unwind in reverse order.
        int save2 = canvas.save();
        canvas.rotate(45.0f, rectF.centerX(), rectF.centerY());
        canvas.drawRoundRect(rectF, 2.0f, 2.0f, paint);
        canvas.restoreToCount(save2);
        canvas.restoreToCount(save);
        int i3 = flowParity + 39;
        flowRound = i3 % 128;
        if (i3 % 2 != 0) {
            int i5 = 24 / 0;
        }
    }

    /**
     * Places the icon at y = bubble height plus margin, which is exactly measure's total height
     * minus the icon height, so the icon ends at the bitmap's bottom edge.
     */
    private void drawMarkerIcon(Canvas canvas) {
        int i = 2 % 2;
        int i2 = flowRound + 61;
        flowParity = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        if (mMarkerIcon == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        int left;
        // A bubble wider than the icon centers the icon under it: bubble 80 px, icon 40 px gives
        // left = 20.
        if (mMarkerWidth >= mBubbleWidth) {
            int i3 = flowRound + 23;
            flowParity = i3 % 128;
            int i4 = i3 % 2;
            left = 0;
        } else {
            left = (mBubbleWidth - mMarkerWidth) / 2;
        }
        int save = canvas.save();
        canvas.translate(left, mBubbleHeight + mBubbleMargin);
        canvas.drawBitmap(mMarkerIcon, 0.0f, 0.0f, paint);
        canvas.restoreToCount(save);
    }

    /**
     * Draws mContent on one baseline, vertically centered in the bubble body and shifted right by
     * the horizontal padding.
     */
    private void drawText(Canvas canvas) {
        int i = 2 % 2;
        int i2 = flowRound + 93;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // The baseline sits at half the body height minus half of (top + bottom); top is negative.
        // For a 40 px body with top -30 and bottom 8: 20 + 15 - 4 = 31. The body half uses integer
        // division.
        int i4 = (int) (((((mBubbleHeight - mBubbleTailSize) / 2) - (fontMetrics.top / 2.0f)) - (fontMetrics.bottom / 2.0f)) + 0.0f);
        int left;
        if (mBubbleWidth >= mMarkerWidth) {
            int i5 = flowParity + 115;
            flowRound = i5 % 128;
            int i6 = i5 % 2;
            left = 0;
        } else {
            // This horizontal offset must match drawBubble's, or the text would drift off the
            // bubble when the icon is wider.
            left = (mMarkerWidth - mBubbleWidth) / 2;
            int i5 = flowRound + 59;
            flowParity = i5 % 128;
            int i6 = i5 % 2;
        }
        // x is the bubble's left edge plus padding, which works because the paint is left-aligned.
        canvas.drawText(mContent, left + mPadding, i4, mTextPaint);
    }

    /**
     * Sizes the bubble from the text's tight bounds plus padding and tail, and the whole image as
     * the wider of bubble and icon by bubble, margin and icon stacked; it reads mContent and the
     * paint state set in bindData.
     */
    @Override
    public boolean measure() {
        int i = 2 % 2;
        Rect rect = new Rect();
        mTextPaint.getTextBounds(mContent, 0, mContent.length(), rect);
        // Shifting left by one doubles the padding: 100 px of text with 20 px padding gives a 140
        // px bubble.
        mBubbleWidth = rect.width() + (mPadding << 1);
        // With 20 px text height, 14 px vertical padding and an 8 px tail: 20 + 28 + 8 = 56 px.
        mBubbleHeight = rect.height() + (mTopBottomPadding << 1) + mBubbleTailSize;
        mMeasuredWidth = Math.max(mBubbleWidth, mMarkerWidth);
        // This equals mBubbleHeight + mMarkerHeight + mBubbleMargin; continuing the example with a
        // 48 px icon and 10 px margin: 56 + 48 + 10 = 114 px.
        mMeasuredHeight = rect.height() + (mTopBottomPadding << 1) + mBubbleTailSize + mMarkerHeight + mBubbleMargin;
        int i2 = flowRound + 53;
        flowParity = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Needs measure to have run: Bitmap.createBitmap throws IllegalArgumentException for a zero or
     * negative width or height.
     */
    @Override
    public void getBitmapImpl(MarkerStyle.Callback callback) {
        int i = 2 % 2;
        Bitmap createBitmap = Bitmap.createBitmap(mMeasuredWidth, mMeasuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The draw order matters: the text has to be drawn after the bubble or the bubble's fill
        // would cover it.
        drawBubble(canvas);
        drawText(canvas);
        drawMarkerIcon(canvas);
        // The finished bitmap goes to the caller through the callback, with 0 as the second
        // argument.
        callback.call(createBitmap, 0);
        int i2 = flowRound + 121;
        flowParity = i2 % 128;
        if (i2 % 2 == 0) {
            int length = 17 / 0;
        }
    }

    // Decodes one of the encoded strings held in encodedBytes / encodedShorts and stores it in out[0].
    private static void decode(short addend, int lengthSeed, int seed, byte xorKey, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // length starts as the result of helper "B" applied to lengthSeed and this base; -1
            // from it means the length must instead be read from the tables.
            int base = MarkerLabel.decodeBase;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthSeed;
                    // Each helper Method is looked up once and then cached under a fixed integer
                    // key, so later calls skip the class load and getMethod.
                    Object method = ReflectionRegistry.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) (58720
                                - (android.os.Process.myPid() >> 22)), KeyEvent.keyCodeFromString("") + 77,
                                AndroidCharacter.getMirror('0') + 14084)).getMethod("B", int.class, int.class);
                        ReflectionRegistry.methodCache.put(-2112946726, method);
                    }
                    // Method.invoke wraps any exception thrown by the helper; the catch keeps it
                    // in error and leaves the labeled block for the unwrapping at its end.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int lengthKnown;
                if (length == -1) {
                    lengthKnown = 0;
                } else {
                    lengthKnown = 1;
                }
                // lengthMissing is 1 exactly when the helper returned -1, and selects the
                // table-driven way of finding the length.
                int lengthMissing = lengthKnown ^ 1;
                if (lengthMissing != 0) {
                    // Each table byte is first passed through helper "A", one element at a time,
                    // into a fresh array before the length is read.
                    byte[] source = encodedBytes;
                    if (source != null) {
                        int count = source.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int i2 = decodeRound + 23;
                            decodeParity = i2 % 128;
                            if (i2 % 2 == 0) {
                                byte raw = source[index];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionRegistry.methodCache.get(-63910087);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.loadClass((char) (37775
                                                - TextUtils.indexOf("", '0', 0, 0)), View.MeasureSpec.getMode(0) + 61,
                                                71766 - View.resolveSizeAndState(0, 0, 0))).getMethod("A", int.class);
                                        ReflectionRegistry.methodCache.put(-63910087, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                decoded[index] = value;
                                index >>= 1;
                            } else {
                                byte raw = source[index];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionRegistry.methodCache.get(-63910087);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.loadClass((char) ((ViewConfiguration.getScrollBarSize()
                                                >> 8) + 37776),
                                                61 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                71766 - Color.alpha(0))).getMethod("A", int.class);
                                        ReflectionRegistry.methodCache.put(-63910087, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                decoded[index] = value;
                                index++;
                            }
                            int i3 = decodeParity + 1;
                            decodeRound = i3 % 128;
                            int i4 = i3 % 2;
                        }
                        source = decoded;
                    }
                    // With the byte table available the length is one table entry, found through
                    // another "B" call on offset; otherwise it comes from encodedShorts.
                    if (source != null) {
                        int i2 = decodeRound + 63;
                        decodeParity = i2 % 128;
                        int i3 = i2 % 2;
                        byte[] bytes = encodedBytes;
                        int offsetKey = decodeOffsetKey;
                        int lengthIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ReflectionRegistry.methodCache.get(-2112946726);
                            if (method == null) {
                                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 58721);
                                int classLength = 77 - TextUtils.indexOf("", "", 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionRegistry.loadClass(classKey, classLength,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 14133)).getMethod("B", int.class, int.class);
                                ReflectionRegistry.methodCache.put(-2112946726, method);
                            }
                            lengthIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        length = (byte) ((byte) (int) (bytes[lengthIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (MarkerLabel.decodeBase ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (decodeOffsetKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (MarkerLabel.decodeBase ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A non-positive length skips character generation, so out[0] receives an empty
                // string.
                if (length > 0) {
                    int i2 = decodeRound + 39;
                    decodeParity = i2 % 128;
                    int start;
                    int adjust;
                    if (i2 % 2 == 0) {
                        start = offset / length / 5 << (int) (decodeOffsetKey - 5318197418285279475L);
                        if (lengthMissing != 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        start = offset + length - 2 + (int) (decodeOffsetKey ^ 0x49ce085ffa4b28f3L);
                        if (lengthKnown == 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    }
                    // state.index marks where reading starts in the table; the loop below walks it
                    // backwards, one entry per character.
                    state.index = start + adjust;
                    int param = MarkerLabel.decodeParam;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = param;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (ViewConfiguration.getTouchSlop()
                                    >> 8), TextUtils.lastIndexOf("", '0', 0) + 59,
                                    TextUtils.getCapsMode("", 0, 0) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionRegistry.methodCache.put(1541101638, method);
                        }
                        // Helper "C" gets the shared state, seed, decodeParam and builder; its
                        // result is treated as the builder, and state.current is appended as the
                        // first character.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] source = encodedBytes;
                    if (source != null) {
                        int count = source.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (source[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        source = decoded;
                    }
                    int step;
                    int useBytes;
                    // useBytes picks the byte table over encodedShorts; step starts at 1 because
                    // the first character was already appended.
                    if (source != null) {
                        step = 1;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                        step = 1;
                    }
                    // Builds the remaining length - 1 characters, each being the previous
                    // character plus ((entry + addend) XOR xorKey), so every character depends on
                    // the one before it.
                    while (true) {
                        state.counter = step;
                        if (state.counter >= length) {
                            break;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (value + addend) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (value + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        step = state.counter + 1;
                    }
                }
                String decodedString = builder.toString();
                int i2 = decodeRound + 57;
                decodeParity = i2 % 128;
                if (i2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The result is returned through out[0] because the method itself returns void.
                out[0] = decodedString;
                return;
            }
            // Reflective calls wrap the helper's exception in an InvocationTargetException, so the
            // cause is thrown when present, to surface the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves decode unchecked through sneakyThrow,
            // so callers need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is rethrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
