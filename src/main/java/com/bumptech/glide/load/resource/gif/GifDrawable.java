/*
 * Draws an animated GIF as an Android Drawable by showing bitmaps that a GifFrameLoader produces,
 * and that loader is held in a GifDrawableState shared by every drawable built from it. start and
 * setVisible subscribe this drawable to the loader's callback list, and the first subscriber sets
 * the loader running. The loader then calls onFrameReady, which invalidates, counts completed
 * loops, and stops and notifies animation callbacks once maxLoopCount is reached. draw fits the
 * current frame, or the first frame before any has loaded, into a destination rectangle recomputed
 * after bounds change, and recycle releases the loader's bitmaps, targets and decoder.
 * getFrameTransformation first runs a reflective check whose response and timestamp are cached in
 * static fields before it returns the loader's transformation.
 */
package com.bumptech.glide.load.resource.gif;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import runtime.ClassResolver;
import runtime.DecodeCursor;

/**
 * Implements FrameCallback so the loader can push new frames to it, and Animatable plus
 * Animatable2Compat so views and callers can start, stop and observe the animation through the
 * standard interfaces.
 */
public class GifDrawable extends Drawable implements GifFrameLoader.FrameCallback, Animatable, Animatable2Compat {
    /**
     * Static counters used only inside decodeString, each advanced and reduced modulo 128, so they
     * always stay in 0..127; they are shared by all instances.
     */
    private static int decodeStateCounter;
    private static int decodeStepCounter = 1;
    /**
     * Matches the -1 that setLoopCount accepts without checks and that onFrameReady treats as
     * having no loop limit.
     */
    public static final int LOOP_FOREVER = -1;

    /**
     * Passing this value to setLoopCount makes the limit come from the decoder's own total
     * iteration count instead of the caller.
     */
    public static final int LOOP_INTRINSIC = 0;
    /**
     * Fallback source of values in decodeString, read only when keyTable is null.
     */
    private static short[] shortKeyTable;
    /**
     * Byte table read by decodeName at fixed indexes chosen in getFrameTransformation;
     * memberNameMask below is ANDed with constants to give decodeName its offset seeds.
     */
    private static final byte[] memberNameTable = {};
    private static final int memberNameMask;
    /**
     * Byte table read by decodeFieldName and also indexed directly in getFrameTransformation to
     * produce the seeds for the cache field names.
     */
    private static final byte[] fieldNameTable;
    private static final int fieldNameSeed;
    /**
     * Counters shared by every instance and updated modulo 128 by almost every method below, so
     * concurrent drawables interleave their updates; the values each method returns are read from
     * instance state, not from these counters.
     */
    private static int stateCounter;
    private static int stepCounter;
    /**
     * Key values fed into decodeString, either XORed with a fixed long constant or passed as
     * arguments to reflectively resolved methods.
     */
    private static int keyOffset;
    private static int keyBase;
    private static int keyParameter;
    private static byte[] keyTable;
    /**
     * Set once by recycle and never cleared; draw then draws nothing, and subscribe and setVisible
     * fail their precondition checks.
     */
    private boolean recycled;
    /**
     * Created lazily by registerAnimationCallback and only read by onFrameReady when the loop
     * limit is reached, so it stays null while nobody registers.
     */
    private List<Animatable2Compat.AnimationCallback> animationCallbacks;
    /**
     * Counts completed passes through the frames; start resets it to 0 and onFrameReady increments
     * it when the last frame index is shown.
     */
    private int loopIteration;
    /**
     * Created lazily by draw, setAlpha or setColorFilter, so alpha and color filter set before the
     * first draw are kept on the same Paint object.
     */
    private Paint paint;
    /**
     * Records that start was requested even while invisible, so setVisible(true) can subscribe
     * later without another start call.
     */
    private boolean isStarted;
    /**
     * Set by onBoundsChange so draw recomputes destRect once instead of on every frame.
     */
    private boolean boundsChanged;
    private Rect destRect;
    /**
     * True while this drawable is in the loader's callback list; subscribe uses it to return early
     * instead of adding itself twice.
     */
    private boolean running;
    /**
     * Starts true so that start subscribes immediately when no visibility change has happened yet.
     */
    private boolean visible = true;
    /**
     * -1 means no limit, so the animation only ends through stop or when there is no host
     * callback.
     */
    private int maxLoopCount = -1;
    /**
     * Returned by getConstantState; every GifDrawable created from it shares the same frameLoader,
     * its callbacks list and its bitmaps.
     */
    private final GifDrawableState state;

    static {
        memberNameMask = 215;
        fieldNameTable = new byte[]{};
        fieldNameSeed = 141;
        stateCounter = 0;
        stepCounter = 1;
        // These three values are consumed by decodeString, keyOffset and keyBase after XOR with
        // the same long constant and keyParameter as an argument to the resolved character method.
        keyOffset = 1127900508;
        keyBase = -95737620;
        keyParameter = -1730582546;
        keyTable = new byte[]{};
    }

    /**
     * Used by GifDrawableState.newDrawable; Preconditions.checkNotNull makes a null state fail
     * here rather than on the first frame access.
     */
    GifDrawable(GifDrawableState gifDrawableState) {
        this.state = Preconditions.checkNotNull(gifDrawableState);
    }

    /**
     * The bitmapPool argument is ignored; the call delegates to the constructor below, which takes
     * its pool from the Glide instance instead.
     */
    @Deprecated
    public GifDrawable(Context context, GifDecoder gifDecoder, BitmapPool bitmapPool, Transformation<Bitmap> transformation, int frameWidth, int frameHeight, Bitmap bitmap) {
        this(context, gifDecoder, transformation, frameWidth, frameHeight, bitmap);
    }

    /**
     * Builds a new GifFrameLoader from the Glide singleton for this context, so every call through
     * this constructor gets its own loader rather than a shared one.
     */
    public GifDrawable(Context context, GifDecoder gifDecoder, Transformation<Bitmap> transformation, int frameWidth, int frameHeight, Bitmap bitmap) {
        this(new GifDrawableState(new GifFrameLoader(Glide.get(context), gifDecoder, frameWidth, frameHeight, transformation, bitmap)));
    }

    /**
     * Adds the decoder's byte size to the loader's firstFrameSize; for example 40000 decoder bytes
     * and a 10000-byte first frame report 50000.
     */
    public int getSize() {
        int zero = 2 % 2;
        int next = stepCounter + 37;
        stateCounter = next % 128;
        int parity = next % 2;
        GifFrameLoader frameLoader = this.state.frameLoader;
        int size = frameLoader.gifDecoder.getByteSize() + frameLoader.firstFrameSize;
        int next2 = stepCounter + 21;
        stateCounter = next2 % 128;
        int parity2 = next2 % 2;
        return size;
    }

    /**
     * Returns the loader's firstFrame field directly; after recycle that field has been set to
     * null, so callers may receive null.
     */
    public Bitmap getFirstFrame() {
        int zero = 2 % 2;
        int next = stepCounter + 125;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            Bitmap firstFrame = this.state.frameLoader.firstFrame;
            ((Object) null).hashCode();
            throw null;
        }
        Bitmap firstFrame = this.state.frameLoader.firstFrame;
        int next2 = stepCounter + 85;
        stateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int failureValue = 83 / 0;
        }
        return firstFrame;
    }

    /**
     * Passes both values straight to the loader, so every drawable sharing this state sees the new
     * transformation.
     */
    public void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap bitmap) {
        int zero = 2 % 2;
        int next = stateCounter + 17;
        stepCounter = next % 128;
        int parity = next % 2;
        this.state.frameLoader.setFrameTransformation(transformation, bitmap);
        if (parity == 0) {
            throw null;
        }
    }

    // Rebuilds an obfuscated string from the key tables and stores it in result[0].
    private static void decodeString(short delta, int salt, byte mask, int lengthKey, int offset, Object[] result) {
        // Works in three stages: a string length is obtained either from a resolved method or,
        // when that method returns -1, from the key tables; then a resolved four-argument method
        // produces the first character into the cursor; then the remaining characters are derived
        // one at a time from the previous one. Any reflection failure leaves the decode block, is
        // unwrapped to its cause and rethrown unchecked.
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            StringBuilder builder = new StringBuilder();
            int base = keyBase;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthKey;
                    // Resolved methods are cached in ClassResolver.methodCache under integer keys,
                    // so the class lookup and getMethod run only the first time a key is missing.
                    Object method = ClassResolver.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) (58719
                                - TextUtils.indexOf("", '0', 0)), 76 - TextUtils.lastIndexOf("", '0'),
                                14132 - View.MeasureSpec.getMode(0))).getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(-2112946726, method);
                    }
                    // The result is a length unless it is -1, which switches to reading the length
                    // from keyTable or shortKeyTable below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Builds a converted copy of keyTable through a resolved byte method; the copy
                    // is only used for the non-null check that follows, while the length byte
                    // itself is read from keyTable.
                    byte[] table = GifDrawable.keyTable;
                    if (table != null) {
                        int next = decodeStateCounter + 121;
                        decodeStepCounter = next % 128;
                        int tableLength;
                        byte[] decoded;
                        int index;
                        if (next % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            // When this branch is taken the loop starts at 1, so element 0 of the
                            // copy stays 0 and only the remaining elements are converted.
                            index = 1;
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            index = 0;
                        }
                        for (; index < tableLength; index++) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ClassResolver.methodCache.get(-63910087);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ClassResolver.resolveClass((char) (37777
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            android.os.Process.getGidForName("") + 62,
                                            71766 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", int.class);
                                    ClassResolver.methodCache.put(-63910087, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] keys = GifDrawable.keyTable;
                        int offsetKey = GifDrawable.keyOffset;
                        int keyIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ClassResolver.methodCache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) (58768
                                        - AndroidCharacter.getMirror('0')), (android.os.Process.myTid() >> 22) + 77,
                                        14132 - Color.argb(0, 0, 0, 0))).getMethod("", int.class, int.class);
                                ClassResolver.methodCache.put(-2112946726, method);
                            }
                            // The resolved method maps offset and keyOffset to the index of the
                            // length byte inside keyTable.
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The length is a table byte XORed with the long constant plus keyBase
                        // XORed with the same constant, truncated to a byte, so it ranges from
                        // -128 to 127.
                        length = (byte) ((byte) (int) (keys[keyIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyBase ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // With no byte table the length comes from shortKeyTable at offset plus
                        // the XORed keyOffset, combined the same way but kept as a short.
                        length = (short) ((short) (int) (shortKeyTable[offset
                                + (int) (GifDrawable.keyOffset ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyBase ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of 0 or less skips character generation, leaving result[0] as the empty
                // builder's string.
                if (length > 0) {
                    int next = decodeStepCounter + 77;
                    int nextState = next % 128;
                    decodeStateCounter = nextState;
                    int parity = next % 2;
                    // The start position is offset + length - 2 plus the XORed keyOffset, moved
                    // one further when the length came from the tables.
                    int start = offset + length - 2 + (int) (GifDrawable.keyOffset ^ 0x49ce085ffa4b28f3L);
                    int adjust;
                    if (fromTable != 0) {
                        nextState += 21;
                        decodeStepCounter = nextState % 128;
                        int parity2 = nextState % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    cursor.index = start + adjust;
                    int parameter = keyParameter;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = parameter;
                        args[1] = salt;
                        args[0] = cursor;
                        Object method = ClassResolver.methodCache.get(1541101638);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ClassResolver.resolveClass((char) ((elapsedCpuTime
                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    58 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    63389 - View.MeasureSpec.getMode(0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ClassResolver.methodCache.put(1541101638, method);
                        }
                        // This call writes the first character into cursor.current and returns the
                        // builder, which is why the returned object is cast and appended to.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(cursor.current);
                    // Every later character is computed relative to previous, so it must hold the
                    // character just appended before the loop starts.
                    cursor.previous = cursor.current;
                    byte[] table = GifDrawable.keyTable;
                    if (table != null) {
                        int next2 = decodeStepCounter + 55;
                        decodeStateCounter = next2 % 128;
                        int tableLength;
                        byte[] decoded;
                        int index;
                        if (next2 % 2 != 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            index = 1;
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            index = 0;
                        }
                        for (; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        table = decoded;
                    }
                    int useTable = table != null ? 1 : 0;
                    // The count starts at 1 because the first character is already appended; a
                    // length of 5 therefore runs the loop four times.
                    cursor.count = 1;
                    while (cursor.count < length) {
                        if (useTable != 0) {
                            int next3 = decodeStepCounter + 113;
                            decodeStateCounter = next3 % 128;
                            char c;
                            if (next3 % 2 != 0) {
                                byte value = (byte) (int) (GifDrawable.keyTable[cursor.index++] - 5318197418285279475L);
                                c = (char) (cursor.previous >> ((byte) (value >> delta) ^ mask));
                            } else {
                                // On this path the cursor walks keyTable backwards, and each
                                // character is the previous one plus the key byte shifted by delta
                                // and XORed with mask.
                                byte value = (byte) (int) (GifDrawable.keyTable[cursor.index--] ^ 0x49ce085ffa4b28f3L);
                                c = (char) (cursor.previous + ((byte) (value + delta) ^ mask));
                            }
                            cursor.current = c;
                        } else {
                            // The short-table path also walks backwards and combines values the
                            // same additive way, using 16-bit entries.
                            short value = (short) (int) (shortKeyTable[cursor.index--] ^ 0x49ce085ffa4b28f3L);
                            cursor.current = (char) (cursor.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(cursor.current);
                        cursor.previous = cursor.current;
                        cursor.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method, which declares none, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public Transformation<Bitmap> getFrameTransformation() {
        // The returned transformation is the loader's field; before reaching it the method obtains
        // a response array, either from a static cache field when its timestamp is still within
        // the window or freshly from a resolved checker, then compares two entries of that
        // response and passes it to a resolved valueOf method. Failures from the valueOf calls are
        // unwrapped and rethrown unchecked at the end.
        try {
            int zero = 2 % 2;
            Throwable failure;
            check: {
                Object[] response;
                resolved: {
                    byte[] names;
                    refresh: {
                        // Reuses the cached result unless it is missing or expired.
                        try {
                            // Resolves the holder class whose static fields hold the cached
                            // response and its timestamp.
                            char c = (char) (View.combineMeasuredStates(0, 0) + 48266);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) ClassResolver.resolveClass(c,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 947);
                            // Seeds come from fixed positions 7, 19 and 20 of fieldNameTable, so
                            // the same field names are decoded on every call; this order of seeds
                            // names the timestamp field.
                            names = fieldNameTable;
                            byte first = names[7];
                            byte second = (byte) names[19];
                            Object[] fieldName = new Object[1];
                            decodeFieldName((byte) -first, second, (byte) first, fieldName);
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            // A stored timestamp of -1 means nothing is cached yet, which forces
                            // the refresh path.
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            // The cache stays valid until the stored timestamp plus 1885 in the
                            // units of the clock read below.
                            long deadline = timestamp + 1885L;
                            short delta = (short) Color.blue(0);
                            int salt = -1653755581 - TextUtils.lastIndexOf("", '0');
                            byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int lengthKey = -32 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int offset = 1183756882 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            Object[] className = new Object[1];
                            decodeString(delta, salt, mask, lengthKey, offset, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            short delta2 = (short) Color.green(0);
                            int salt2 = -1653755576 - Color.green(0);
                            byte mask2 = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                            int lengthKey2 = -32 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int offset2 = View.combineMeasuredStates(0, 0) + 1183756903;
                            Object[] methodName = new Object[1];
                            decodeString(delta2, salt2, mask2, lengthKey2, offset2, methodName);
                            // Both the clock class and the method name are decoded at run time;
                            // once the current reading passes the deadline the refresh path runs.
                            if (deadline < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception error) {
                            // Any failure while checking the cache turns into a RuntimeException
                            // without a message or cause.
                            throw new RuntimeException();
                        }
                        int next = stepCounter + 107;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        Class holder = (Class) ClassResolver.resolveClass((char) (48266
                                - (ViewConfiguration.getTapTimeout() >> 16)), 21 - android.os.Process.getGidForName(""),
                                TextUtils.getOffsetAfter("", 0) + 948);
                        // The seeds are reordered from the timestamp case (19, -7, -20), which
                        // decodes the name of the field holding the cached object itself.
                        byte first = (byte) names[19];
                        byte second = (byte) -names[7];
                        byte third = (byte) -names[20];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, third, fieldName);
                        Object cached = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -396233613;
                            args[0] = cached;
                            Object method = ClassResolver.methodCache.get(-835165593);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) TextUtils.getOffsetAfter("",
                                        0), AndroidCharacter.getMirror('0') - 18,
                                        2077 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ClassResolver.methodCache.put(-835165593, method);
                            }
                            // The cached object is passed through valueOf with fixed arguments to
                            // produce the response array, skipping the checker call entirely.
                            response = (Object[]) ((Method) method).invoke(null, args);
                            break resolved;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break check;
                        }
                    }
                    // Refresh path: a class and a no-argument static method are decoded and
                    // invoked to obtain a Context; passing null as the argument array is accepted
                    // for a method without parameters.
                    short delta = (short) Color.red(0);
                    int salt = ExpandableListView.getPackedPositionType(0L) - 1653755580;
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte mask = (byte) (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
                    int lengthKey = -32 - (android.os.Process.myTid() >> 22);
                    int offset = KeyEvent.getDeadChar(0, 0) + 1183756918;
                    Object[] className = new Object[1];
                    decodeString(delta, salt, mask, lengthKey, offset, className);
                    Class<?> contextSource = Class.forName((String) className[0]);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short delta2 = (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int salt2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1653755579;
                    byte mask2 = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int lengthKey2 = (ViewConfiguration.getPressedStateDuration() >> 16) - 32;
                    int offset2 = 1183756943 - MotionEvent.axisFromString("");
                    Object[] methodName = new Object[1];
                    decodeString(delta2, salt2, mask2, lengthKey2, offset2, methodName);
                    Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    // The application context replaces the returned one before it is handed to the
                    // checker; a null context skips this and later also skips storing the cache.
                    if (context != null) {
                        int next = stateCounter + 17;
                        stepCounter = next % 128;
                        if (next % 2 == 0) {
                            context = context.getApplicationContext();
                            int failureValue = 44 / 0;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    short delta3 = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int salt3 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 1653755571;
                    byte mask3 = (byte) Color.green(0);
                    int lengthKey3 = KeyEvent.keyCodeFromString("") - 32;
                    int offset3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1183756962;
                    Object[] className2 = new Object[1];
                    decodeString(delta3, salt3, mask3, lengthKey3, offset3, className2);
                    Class<?> hashSource = Class.forName((String) className2[0]);
                    short delta4 = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int salt4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1653755572;
                    byte mask4 = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    double quartSecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int lengthKey4 = (quartSecDegrees2 > 0.0 ? 1 : quartSecDegrees2 == 0.0 ? 0 : -1)
                            - 32;
                    int offset4 = (android.os.Process.myTid() >> 22) + 1183756978;
                    Object[] methodName2 = new Object[1];
                    decodeString(delta4, salt4, mask4, lengthKey4, offset4, methodName2);
                    // A decoded static method taking an Object is applied to this drawable and
                    // returns the int identity passed to the checker.
                    int identity = ((Integer) hashSource.getMethod((String) methodName2[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[4];
                        args[3] = -396233613;
                        args[2] = 0;
                        args[1] = identity;
                        args[0] = context;
                        // Class and method names come from memberNameTable; the offset seeds are
                        // memberNameMask ANDed with constants, for example 215 & 0x3a0 = 128, so
                        // decodeName starts reading at index 131 - 128 + 1 = 4, and 215 & 0x17a =
                        // 82.
                        byte[] table = memberNameTable;
                        byte first = (byte) (table[112] + 1);
                        byte second = (byte) -table[70];
                        int maskBase = memberNameMask;
                        Object[] className3 = new Object[1];
                        decodeName(first, second, (short) (maskBase & 0x3a0), className3);
                        Class<?> checker = Class.forName((String) className3[0]);
                        byte third = (byte) -table[44];
                        byte fourth = (byte) table[61];
                        Object[] methodName3 = new Object[1];
                        decodeName(third, fourth, (short) (maskBase & 0x17a), methodName3);
                        // The checker receives the context, the identity, 0 and a fixed int, and
                        // returns the response array used below.
                        response = (Object[]) checker.getMethod((String) methodName3[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable thrown) {
                        // Exceptions from the checker are unwrapped to their cause and escape
                        // immediately rather than through the shared failure handling.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Only with a non-null context are the response and the current clock reading
                    // stored in the holder's static fields, so calls within the window reuse them.
                    if (context != null) {
                        Class holder = (Class) ClassResolver.resolveClass((char) (48266
                                - Gravity.getAbsoluteGravity(0, 0)), 22 - (ViewConfiguration.getTouchSlop() >> 8),
                                948 - View.resolveSize(0, 0));
                        byte first = (byte) names[19];
                        byte second = (byte) -names[7];
                        byte third = (byte) -names[20];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, third, fieldName);
                        holder.getField((String) fieldName[0]).set(null, response);
                        long now;
                        try {
                            short delta5 = (short) Gravity.getAbsoluteGravity(0, 0);
                            int salt5 = View.getDefaultSize(0, 0) - 1653755580;
                            byte mask5 = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                            int lengthKey5 = AndroidCharacter.getMirror('0') - 80;
                            int offset5 = TextUtils.indexOf("", '0') + 1183756882;
                            Object[] className4 = new Object[1];
                            decodeString(delta5, salt5, mask5, lengthKey5, offset5, className4);
                            Class<?> clockClass = Class.forName((String) className4[0]);
                            short delta6 = (short) (android.os.Process.myTid() >> 22);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int salt6 = -1653755575 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte mask6 = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int lengthKey6 = View.resolveSizeAndState(0, 0, 0) - 32;
                            int offset6 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1183756903;
                            Object[] methodName4 = new Object[1];
                            decodeString(delta6, salt6, mask6, lengthKey6, offset6, methodName4);
                            now = ((Long) clockClass.getDeclaredMethod((String) methodName4[0]).invoke(null)).longValue();
                        } catch (Exception error) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        Class holder2 = (Class) ClassResolver.resolveClass((char) (48265
                                - ImageFormat.getBitsPerPixel(0)), TextUtils.lastIndexOf("", '0', 0, 0) + 23,
                                -16776268 - Color.rgb(0, 0, 0));
                        byte fourth = names[7];
                        byte fifth = (byte) names[19];
                        Object[] fieldName2 = new Object[1];
                        decodeFieldName((byte) -fourth, fifth, (byte) fourth, fieldName2);
                        holder2.getField((String) fieldName2[0]).set(null, timestamp);
                    }
                }
                // The response is an array whose entries 0 and 1 are int[] compared by their first
                // elements, entries 2 and 3 are strings, and entry 4 is an int[] holding a token.
                int expected = ((int[]) response[1])[0];
                int actual = ((int[]) response[0])[0];
                // Both branches end by passing the response and its token to the same resolved
                // valueOf method; only a mismatch additionally reports a code first.
                if (actual == expected) {
                    int token = ((int[]) response[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = response;
                        Object method = ClassResolver.methodCache.get(-835165593);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (-1
                                    - TextUtils.indexOf("", '0', 0)), 29 - MotionEvent.axisFromString(""),
                                    2077 - Color.green(0))).getMethod("valueOf", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(-835165593, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break check;
                    }
                } else {
                    List list = new ArrayList<>();
                    list.add((String) response[2]);
                    list.add((String) response[3]);
                    // expected ^ actual is computed as an int and then sign-extended before the
                    // long XOR; for expected 5 and actual 3 the code is 0xae55a6cc00000006, while
                    // a negative int result would flip the constant's upper bits.
                    long code = expected ^ actual ^ 0xae55a6cc00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1370118420L;
                        args[0] = code;
                        // memberNameMask & 0x16f is 71, which becomes the length seed for the
                        // reporter class name.
                        byte first = (byte) (memberNameMask & 0x16f);
                        byte[] table = memberNameTable;
                        byte second = (byte) -table[3];
                        Object[] className = new Object[1];
                        decodeName(first, second, (short) (second + 4), className);
                        Class<?> reporter = Class.forName((String) className[0]);
                        byte third = (byte) table[16];
                        byte fourth = (byte) third;
                        Object[] methodName = new Object[1];
                        decodeName(third, fourth, (short) fourth, methodName);
                        // The reporter method receives the code and a fixed long; exceptions from
                        // it are unwrapped and rethrown directly.
                        reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int token = ((int[]) response[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = response;
                        Object method = ClassResolver.methodCache.get(-835165593);
                        if (method == null) {
                            char c = (char) Drawable.resolveOpacity(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ClassResolver.resolveClass(c,
                                    30 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    2078 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(-835165593, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break check;
                    }
                }
                return this.state.frameLoader.transformation;
            }
            // Failures from the valueOf calls land here and are unwrapped to their cause like
            // those in decodeString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * asReadOnlyBuffer gives a view sharing the decoder's bytes with its own position and limit,
     * so callers can read it but cannot write through it.
     */
    public ByteBuffer getBuffer() {
        int zero = 2 % 2;
        int next = stepCounter + 101;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            this.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
            ((Object) null).hashCode();
            throw null;
        }
        ByteBuffer asReadOnlyBuffer = this.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        int next2 = stepCounter + 51;
        stateCounter = next2 % 128;
        int parity = next2 % 2;
        return asReadOnlyBuffer;
    }

    /**
     * Reads the count from the decoder on every call rather than caching it.
     */
    public int getFrameCount() {
        int zero = 2 % 2;
        int next = stepCounter + 67;
        stateCounter = next % 128;
        int frameCount;
        if (next % 2 != 0) {
            frameCount = this.state.frameLoader.gifDecoder.getFrameCount();
            int failureValue = 89 / 0;
        } else {
            frameCount = this.state.frameLoader.gifDecoder.getFrameCount();
        }
        int next2 = stepCounter + 51;
        stateCounter = next2 % 128;
        int parity = next2 % 2;
        return frameCount;
    }

    /**
     * Returns -1 until the loader has a current frame target, for example right after construction
     * or after recycle clears it.
     */
    public int getFrameIndex() {
        int zero = 2 % 2;
        int next = stepCounter + 115;
        stateCounter = next % 128;
        int parity = next % 2;
        GifFrameLoader.DelayTarget current = this.state.frameLoader.current;
        int index;
        if (current != null) {
            int next2 = stepCounter + 13;
            stateCounter = next2 % 128;
            int parity2 = next2 % 2;
            index = current.index;
            int next3 = stepCounter + 83;
            stateCounter = next3 % 128;
            int parity3 = next3 % 2;
        } else {
            index = -1;
        }
        return index;
    }

    /**
     * Both this drawable and its loader must be idle; the flag tells the loader to begin again at
     * the first frame, and clearing pendingTarget drops a frame queued from the previous run
     * before start subscribes again.
     */
    public void startFromFirstFrame() {
        int zero = 2 % 2;
        Preconditions.checkArgument(!this.running, "You cannot restart a currently running animation.");
        GifFrameLoader frameLoader = this.state.frameLoader;
        Preconditions.checkArgument(!frameLoader.isRunning, "Can't restart a running animation");
        frameLoader.startFromFirstFrame = true;
        GifFrameLoader.DelayTarget pendingTarget = frameLoader.pendingTarget;
        if (pendingTarget != null) {
            int next = stateCounter + 117;
            stepCounter = next % 128;
            int parity = next % 2;
            frameLoader.requestManager.clear(pendingTarget);
            frameLoader.pendingTarget = null;
        }
        start();
        int next = stepCounter + 3;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int failureValue = 56 / 0;
        }
    }

    /**
     * Resets the loop counter so a new run gets its full loop allowance; when invisible it only
     * records isStarted and subscribing waits for setVisible(true).
     */
    @Override
    public void start() {
        int zero = 2 % 2;
        int next = stateCounter + 91;
        int nextState = next % 128;
        stepCounter = nextState;
        int parity = next % 2;
        this.isStarted = true;
        this.loopIteration = 0;
        if (this.visible) {
            nextState += 31;
            stateCounter = nextState % 128;
            int parity2 = nextState % 2;
            subscribe();
            if (parity2 != 0) {
                int failureValue = 99 / 0;
            }
        }
    }

    /**
     * Unsubscribes from the loader; frames already delivered stay drawn.
     */
    @Override
    public void stop() {
        int zero = 2 % 2;
        int next = stateCounter + 69;
        stepCounter = next % 128;
        this.isStarted = next % 2 == 0;
        unsubscribe();
        int next2 = stepCounter + 9;
        stateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * A single-frame GIF is never subscribed and only invalidated so its still frame draws.
     * Otherwise an already running drawable returns at once; a new one joins the loader's
     * callbacks, the first subscriber sets the loader running and requests the next frame, and a
     * successful subscription also ends in invalidateSelf. A cleared loader or a second entry for
     * this drawable raises IllegalStateException.
     */
    private void subscribe() {
        int zero = 2 % 2;
        Preconditions.checkArgument(!this.recycled, "You cannot start a recycled Drawable. Ensure thatyou clear any references to the Drawable when clearing the corresponding request.");
        subscribed: {
            if (this.state.frameLoader.gifDecoder.getFrameCount() != 1) {
                if (!this.running) {
                    this.running = true;
                    GifFrameLoader gifFrameLoader = this.state.frameLoader;
                    if (gifFrameLoader.isCleared) {
                        throw new IllegalStateException("Cannot subscribe to a cleared frame loader");
                    }
                    int next = stateCounter + 9;
                    stepCounter = next % 128;
                    duplicate: {
                        if (next % 2 == 0) {
                            boolean contains = gifFrameLoader.callbacks.contains(this);
                            int failureValue = 88 / 0;
                            if (contains) {
                                break duplicate;
                            }
                        } else if (gifFrameLoader.callbacks.contains(this)) {
                            break duplicate;
                        }
                        boolean isEmpty = gifFrameLoader.callbacks.isEmpty();
                        gifFrameLoader.callbacks.add(this);
                        // Only the first subscriber starts loading; later subscribers rely on the
                        // frames the running loader already delivers.
                        if (isEmpty) {
                            int next2 = stateCounter + 91;
                            stepCounter = next2 % 128;
                            int parity = next2 % 2;
                            if (!gifFrameLoader.isRunning) {
                                gifFrameLoader.isRunning = true;
                                gifFrameLoader.isCleared = false;
                                gifFrameLoader.loadNextFrame();
                            }
                        }
                        break subscribed;
                    }
                    throw new IllegalStateException("Cannot subscribe twice in a row");
                }
                return;
            }
        }
        invalidateSelf();
        int next = stateCounter + 41;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            int remainder = 2 % 5;
        }
    }

    /**
     * Removes this drawable from the loader's callbacks and sets the loader not running only when
     * the list becomes empty, so other drawables sharing the loader keep animating.
     */
    private void unsubscribe() {
        int zero = 2 % 2;
        int next = stateCounter + 123;
        stepCounter = next % 128;
        stillUsed: {
            GifFrameLoader gifFrameLoader;
            if (next % 2 == 0) {
                this.running = false;
                gifFrameLoader = this.state.frameLoader;
                gifFrameLoader.callbacks.remove(this);
                if (!gifFrameLoader.callbacks.isEmpty()) {
                    break stillUsed;
                }
            } else {
                this.running = false;
                gifFrameLoader = this.state.frameLoader;
                gifFrameLoader.callbacks.remove(this);
                if (!gifFrameLoader.callbacks.isEmpty()) {
                    break stillUsed;
                }
            }
            int next2 = stateCounter + 33;
            stepCounter = next2 % 128;
            int parity = next2 % 2;
            gifFrameLoader.isRunning = false;
            int next3 = stepCounter + 93;
            stateCounter = next3 % 128;
            int parity2 = next3 % 2;
        }
        int next4 = stateCounter + 33;
        stepCounter = next4 % 128;
        if (next4 % 2 == 0) {
            int failureValue = 23 / 0;
        }
    }

    /**
     * Hiding unsubscribes but keeps isStarted, so showing again resumes the animation; a recycled
     * drawable fails the precondition. The result comes from Drawable.setVisible, which reports
     * whether visibility changed.
     */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        int zero = 2 % 2;
        int next = stateCounter + 71;
        stepCounter = next % 128;
        int parity = next % 2;
        Preconditions.checkArgument(!this.recycled, "Cannot change the visibility of a recycled resource. Ensure that you unset the Drawable from your View before changing the View's visibility.");
        this.visible = visible;
        if (!visible) {
            int next2 = stateCounter + 27;
            stepCounter = next2 % 128;
            if (next2 % 2 == 0) {
                unsubscribe();
                throw null;
            }
            unsubscribe();
        } else if (this.isStarted) {
            subscribe();
        }
        return super.setVisible(visible, restart);
    }

    /**
     * Intrinsic size is the loader's frame width, the frameWidth given at construction.
     */
    @Override
    public int getIntrinsicWidth() {
        int zero = 2 % 2;
        int next = stepCounter + 99;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int width = this.state.frameLoader.width;
            ((Object) null).hashCode();
            throw null;
        }
        int width = this.state.frameLoader.width;
        int next2 = stateCounter + 7;
        stepCounter = next2 % 128;
        int parity = next2 % 2;
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        int zero = 2 % 2;
        int next = stepCounter + 57;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int height = this.state.frameLoader.height;
            ((Object) null).hashCode();
            throw null;
        }
        int height = this.state.frameLoader.height;
        int next2 = stepCounter + 71;
        stateCounter = next2 % 128;
        int parity = next2 % 2;
        return height;
    }

    /**
     * Reports whether this drawable is subscribed, not whether the shared loader is loading
     * frames.
     */
    @Override
    public boolean isRunning() {
        int zero = 2 % 2;
        int next = stateCounter + 79;
        int nextState = next % 128;
        stepCounter = nextState;
        if (next % 2 == 0) {
            throw null;
        }
        boolean running = this.running;
        nextState += 47;
        stateCounter = nextState % 128;
        if (nextState % 2 != 0) {
            int failureValue = 37 / 0;
        }
        return running;
    }

    /**
     * Only marks the bounds as changed; draw recomputes the destination rectangle lazily at the
     * next draw.
     */
    @Override
    protected void onBoundsChange(Rect rect) {
        int zero = 2 % 2;
        int next = stepCounter + 109;
        stateCounter = next % 128;
        boolean z;
        if (next % 2 != 0) {
            super.onBoundsChange(rect);
            z = false;
        } else {
            super.onBoundsChange(rect);
            z = true;
        }
        this.boundsChanged = z;
        int next2 = stateCounter + 45;
        stepCounter = next2 % 128;
        int parity = next2 % 2;
    }

    /**
     * Nothing is drawn once recycled. After a bounds change Gravity.apply places the intrinsic
     * size inside the bounds; with gravity 119, Gravity.FILL, a 100x50 GIF in bounds 0,0,300,300
     * gets the whole 300x300 rectangle.
     */
    @Override
    public void draw(Canvas canvas) {
        int zero = 2 % 2;
        if (this.recycled) {
            return;
        }
        if (this.boundsChanged) {
            int next = stepCounter + 49;
            stateCounter = next % 128;
            int intrinsicWidth;
            int intrinsicHeight;
            Rect bounds;
            int gravity;
            hasRect: {
                if (next % 2 != 0) {
                    intrinsicWidth = getIntrinsicWidth();
                    intrinsicHeight = getIntrinsicHeight();
                    bounds = getBounds();
                    Rect rect = this.destRect;
                    gravity = 36;
                    if (rect != null) {
                        break hasRect;
                    }
                } else {
                    intrinsicWidth = getIntrinsicWidth();
                    intrinsicHeight = getIntrinsicHeight();
                    bounds = getBounds();
                    Rect rect = this.destRect;
                    gravity = 119;
                    if (rect != null) {
                        break hasRect;
                    }
                }
                this.destRect = new Rect();
            }
            Gravity.apply(gravity, intrinsicWidth, intrinsicHeight, bounds, this.destRect);
            this.boundsChanged = false;
        }
        GifFrameLoader gifFrameLoader = this.state.frameLoader;
        GifFrameLoader.DelayTarget current = gifFrameLoader.current;
        Bitmap bitmap;
        if (current != null) {
            int next = stateCounter + 65;
            stepCounter = next % 128;
            int parity = next % 2;
            bitmap = current.resource;
        } else {
            // Before the loader delivers any frame, the first frame given at construction is
            // drawn.
            bitmap = gifFrameLoader.firstFrame;
        }
        // If no bounds change was ever seen, the destination is an empty Rect, so drawBitmap draws
        // into a zero-sized area.
        if (this.destRect == null) {
            this.destRect = new Rect();
        }
        Rect rect2 = this.destRect;
        if (this.paint == null) {
            // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap when it is scaled into
            // the destination rectangle.
            this.paint = new Paint(2);
        }
        canvas.drawBitmap(bitmap, null, rect2, this.paint);
    }

    /**
     * Only updates the shared Paint; no invalidation is requested here, so the change shows at the
     * next draw.
     */
    @Override
    public void setAlpha(int alpha) {
        int zero = 2 % 2;
        int next = stateCounter + 29;
        stepCounter = next % 128;
        int parity = next % 2;
        if (this.paint == null) {
            this.paint = new Paint(2);
        }
        this.paint.setAlpha(alpha);
        int next2 = stepCounter + 95;
        stateCounter = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        int zero = 2 % 2;
        int next = stateCounter + 23;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (this.paint == null) {
            this.paint = new Paint(2);
        }
        this.paint.setColorFilter(colorFilter);
        int next2 = stateCounter + 29;
        stepCounter = next2 % 128;
        int parity = next2 % 2;
    }

    /**
     * Walks up the callback chain past wrapping drawables to reach the host; with no host the
     * animation stops, since nothing would draw the frame. Otherwise it invalidates, counts a loop
     * when the last frame index is shown, and at the limit notifies every registered callback and
     * stops. With 10 frames, index 9 ends a loop, so a limit of 3 stops after the third pass.
     */
    @Override
    public void onFrameReady() {
        int zero = 2 % 2;
        int next = stepCounter + 19;
        stateCounter = next % 128;
        int parity = next % 2;
        Drawable.Callback callback = getCallback();
        while (callback instanceof Drawable) {
            callback = ((Drawable) callback).getCallback();
        }
        if (callback == null) {
            stop();
            invalidateSelf();
            return;
        }
        invalidateSelf();
        if (getFrameIndex() == getFrameCount() - 1) {
            int next2 = stateCounter + 85;
            stepCounter = next2 % 128;
            int parity2 = next2 % 2;
            this.loopIteration++;
        }
        int maxLoopCount = this.maxLoopCount;
        if (maxLoopCount != -1 && this.loopIteration >= maxLoopCount) {
            List<Animatable2Compat.AnimationCallback> list = this.animationCallbacks;
            if (list != null) {
                int size = list.size();
                int index = 0;
                while (index < size) {
                    this.animationCallbacks.get(index).onAnimationEnd(this);
                    index++;
                    int next3 = stateCounter + 23;
                    stepCounter = next3 % 128;
                    int parity3 = next3 % 2;
                }
            }
            stop();
        }
    }

    /**
     * Returns the shared state, so drawables created from it use the same loader as this one.
     */
    @Override
    public Drawable.ConstantState getConstantState() {
        int zero = 2 % 2;
        int stepValue = stepCounter;
        int next = stepValue + 111;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        GifDrawableState gifDrawableState = this.state;
        stepValue += 75;
        stateCounter = stepValue % 128;
        int parity = stepValue % 2;
        return gifDrawableState;
    }

    /**
     * Marks the drawable recycled, clears every loader callback including those of other drawables
     * sharing it, returns the first frame to the bitmap pool, clears the current, next and pending
     * targets, clears the decoder and marks the loader cleared so a later subscribe throws.
     */
    public void recycle() {
        int zero = 2 % 2;
        int next = stateCounter + 99;
        stepCounter = next % 128;
        GifFrameLoader gifFrameLoader;
        Bitmap firstFrame;
        if (next % 2 == 0) {
            this.recycled = true;
            gifFrameLoader = this.state.frameLoader;
            gifFrameLoader.callbacks.clear();
            firstFrame = gifFrameLoader.firstFrame;
            if (firstFrame != null) {
                gifFrameLoader.bitmapPool.put(firstFrame);
                gifFrameLoader.firstFrame = null;
            }
        } else {
            this.recycled = true;
            gifFrameLoader = this.state.frameLoader;
            gifFrameLoader.callbacks.clear();
            firstFrame = gifFrameLoader.firstFrame;
            if (firstFrame != null) {
                gifFrameLoader.bitmapPool.put(firstFrame);
                gifFrameLoader.firstFrame = null;
            }
        }
        gifFrameLoader.isRunning = false;
        GifFrameLoader.DelayTarget current = gifFrameLoader.current;
        if (current != null) {
            int next2 = stepCounter + 63;
            stateCounter = next2 % 128;
            if (next2 % 2 != 0) {
                gifFrameLoader.requestManager.clear(current);
                gifFrameLoader.current = null;
                ((Object) null).hashCode();
                throw null;
            }
            gifFrameLoader.requestManager.clear(current);
            gifFrameLoader.current = null;
        }
        GifFrameLoader.DelayTarget nextTarget = gifFrameLoader.next;
        if (nextTarget != null) {
            int next3 = stateCounter + 101;
            stepCounter = next3 % 128;
            int parity = next3 % 2;
            gifFrameLoader.requestManager.clear(nextTarget);
            gifFrameLoader.next = null;
        }
        GifFrameLoader.DelayTarget pendingTarget = gifFrameLoader.pendingTarget;
        if (pendingTarget != null) {
            gifFrameLoader.requestManager.clear(pendingTarget);
            gifFrameLoader.pendingTarget = null;
        }
        gifFrameLoader.gifDecoder.clear();
        gifFrameLoader.isCleared = true;
        int next4 = stepCounter + 79;
        stateCounter = next4 % 128;
        int parity2 = next4 % 2;
    }

    /**
     * Accepts any positive count, -1 for forever and 0 for the decoder's own count; other
     * negatives throw IllegalArgumentException. For 0 the decoder's total iteration count is used,
     * and a total of 0 becomes -1, so 0 with a decoder total of 3 stores 3.
     */
    public void setLoopCount(int loopCount) {
        int zero = 2 % 2;
        int fallback = -1;
        validated: {
            if (loopCount <= 0) {
                int stepValue = stepCounter;
                int next = stepValue + 101;
                stateCounter = next % 128;
                int parity = next % 2;
                if (loopCount != -1) {
                    stepValue += 65;
                    stateCounter = stepValue % 128;
                    if (stepValue % 2 != 0) {
                        int failureValue = 37 / 0;
                        if (loopCount == 0) {
                            break validated;
                        }
                    } else if (loopCount == 0) {
                        break validated;
                    }
                    throw new IllegalArgumentException("Loop count must be greater than 0, or equal to GlideDrawable.LOOP_FOREVER, or equal to GlideDrawable.LOOP_INTRINSIC");
                }
            }
        }
        if (loopCount == 0) {
            int totalIterationCount = this.state.frameLoader.gifDecoder.getTotalIterationCount();
            this.maxLoopCount = totalIterationCount != 0 ? totalIterationCount : fallback;
            int next = stateCounter + 55;
            stepCounter = next % 128;
            int parity = next % 2;
            return;
        }
        this.maxLoopCount = loopCount;
    }

    /**
     * Null callbacks are ignored, and the same callback registered twice is added twice and
     * notified twice.
     */
    @Override
    public void registerAnimationCallback(Animatable2Compat.AnimationCallback animationCallback) {
        int zero = 2 % 2;
        int next = stateCounter + 39;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (animationCallback == null) {
            return;
        }
        if (this.animationCallbacks == null) {
            this.animationCallbacks = new ArrayList<>();
            int next2 = stepCounter + 71;
            stateCounter = next2 % 128;
            int parity = next2 % 2;
        }
        this.animationCallbacks.add(animationCallback);
    }

    /**
     * Returns false when no list exists yet or the callback is null; otherwise removes one
     * occurrence and reports whether it was found.
     */
    @Override
    public boolean unregisterAnimationCallback(Animatable2Compat.AnimationCallback animationCallback) {
        int zero = 2 % 2;
        int stepValue = stepCounter;
        int next = stepValue + 1;
        stateCounter = next % 128;
        List<Animatable2Compat.AnimationCallback> list;
        if (next % 2 != 0) {
            list = this.animationCallbacks;
            int failureValue = 26 / 0;
            if (list == null) {
                return false;
            }
        } else {
            list = this.animationCallbacks;
            if (list == null) {
                return false;
            }
        }
        stepValue += 85;
        int nextState = stepValue % 128;
        stateCounter = nextState;
        int parity = stepValue % 2;
        if (animationCallback != null) {
            nextState += 23;
            stepCounter = nextState % 128;
            int parity2 = nextState % 2;
            boolean remove = list.remove(animationCallback);
            if (parity2 == 0) {
                int failureValue = 28 / 0;
            }
            return remove;
        }
        return false;
    }

    /**
     * Empties the list but keeps it allocated; when no callback was ever registered there is
     * nothing to clear.
     */
    @Override
    public void clearAnimationCallbacks() {
        int zero = 2 % 2;
        int next = stepCounter + 75;
        stateCounter = next % 128;
        List<Animatable2Compat.AnimationCallback> list;
        if (next % 2 != 0) {
            list = this.animationCallbacks;
            int failureValue = 27 / 0;
            if (list != null) {
                list.clear();
            }
        } else {
            list = this.animationCallbacks;
            if (list != null) {
                list.clear();
            }
        }
        int next2 = stepCounter + 111;
        stateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * -2 is the value of PixelFormat.TRANSPARENT.
     */
    @Override
    public int getOpacity() {
        int zero = 2 % 2;
        int next = stepCounter + 3;
        stateCounter = next % 128;
        return next % 2 != 0 ? 48 : -2;
    }

    // Rebuilds an obfuscated field name from the field name table and stores it in result[0].
    private static void decodeFieldName(byte lengthSeed, byte valueSeed, byte offsetSeed, Object[] result) {
        // Builds lengthSeed * 19 + 6 bytes; the first is valueSeed * 33 + 85, and each next one is
        // the previous minus table[index] minus 4, with index starting at offsetSeed + 5. For
        // lengthSeed 1 that is 25 bytes, and new String(bytes, 0) turns each byte into a character
        // in 0..255.
        byte[] table = fieldNameTable;
        int index = offsetSeed + 4;
        int length = lengthSeed * 19 + 6;
        int value = valueSeed * 33 + 85;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = index + -length - 4;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            position++;
            index++;
            if (position == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            value = value + -table[index] - 4;
        }
    }

    // Rebuilds an obfuscated class or method name from the member name table and stores it in result[0].
    private static void decodeName(byte lengthSeed, byte valueSeed, short offsetSeed, Object[] result) {
        // Builds lengthSeed + 3 bytes; the first is valueSeed + 36, and each next one is the
        // previous plus table[index] plus 1, with index starting at 132 - offsetSeed, so an offset
        // seed of 128 reads from index 4 on.
        int value = valueSeed + 36;
        byte[] table = memberNameTable;
        int index = 131 - offsetSeed;
        byte[] decoded = new byte[lengthSeed + 3];
        int last = lengthSeed + 2;
        int position;
        if (table == null) {
            position = 0;
            value = last + value + 1;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            index++;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte step = table[index];
            position++;
            value = value + step + 1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Constant state that owns the shared GifFrameLoader; every newDrawable call creates a fresh
     * GifDrawable over the same loader, so recycling one affects all of them.
     */
    static final class GifDrawableState extends Drawable.ConstantState {
        final GifFrameLoader frameLoader;

        GifDrawableState(GifFrameLoader gifFrameLoader) {
            this.frameLoader = gifFrameLoader;
        }

        /**
         * The Resources argument is ignored and the plain newDrawable is used.
         */
        @Override
        public final Drawable newDrawable(Resources resources) {
            return newDrawable();
        }

        @Override
        public final Drawable newDrawable() {
            return new GifDrawable(this);
        }

        /**
         * Returns 0, so no configuration change is reported as affecting this state.
         */
        @Override
        public final int getChangingConfigurations() {
            return 0;
        }
    }
}
