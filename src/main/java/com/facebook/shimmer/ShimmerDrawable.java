/*
 * Draws a gradient band that slides across the drawable's bounds, driven by a ValueAnimator.
 * setShimmer stores the configuration, picks a Porter-Duff transfer mode, rebuilds the shader
 * through updateShader and replaces the animator, whose per-frame listener calls invalidateSelf.
 * draw then reads the animator's fraction, rotates and translates the shader's local matrix, and
 * fills the bounds rect with the paint. onBoundsChange copies the new size, rebuilds the shader
 * and starts the animator when autoStart is set and a callback is attached. Before building a
 * gradient, updateShader reads and writes static fields on reflectively loaded classes and
 * compares two ints from a returned state array, calling a reflectively named method when they
 * differ.
 */
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ImageFormat;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class ShimmerDrawable extends Drawable {
    /**
     * Static counters shared by every instance; decodeString writes flowStateNext from flowState
     * plus a constant, taken modulo 128.
     */
    private static int flowState = 0;
    private static int flowStateNext = 1;
    /**
     * Byte tables indexed by decodeNameFromTableD and decodeNameFromTableA respectively; both are
     * read by position only.
     */
    private static final byte[] encodedBytesD = {};
    private static final int encodedLengthE = 120;
    private static final byte[] encodedBytesA = {};
    private static final int encodedLengthB = 11;
    /**
     * Static counters updated in most methods, each time to the other counter plus a constant
     * modulo 128, so they stay in 0..127 while they start non-negative; they are shared by every
     * instance.
     */
    private static int recordCursor = 0;
    private static int recordCursorNext = 1;
    /**
     * Combined with a second constant in decodeString to form the fixed mask XORed onto every
     * value the first helper call returns.
     */
    private static long xorKey = -7387703923700806895L;
    /**
     * Anti-aliased paint that carries both the gradient shader and the transfer mode; draw fills
     * bounds with it.
     */
    private final Paint paint;
    /**
     * Local drawing rect sized to the drawable's width and height; draw uses it both for the fill
     * and for the rotation pivot.
     */
    private final Rect bounds;
    /**
     * Reset and rebuilt on every draw, then installed as the shader's local matrix so the gradient
     * moves without being recreated.
     */
    private final Matrix matrix;
    private Shimmer shimmer;
    /**
     * Null until setShimmer receives a non-null configuration; each later call replaces it with a
     * fresh animator.
     */
    private ValueAnimator animator;
    /**
     * One listener instance shared by every animator this drawable creates; each frame
     * invalidates, which makes the host call draw again.
     */
    private final ValueAnimator.AnimatorUpdateListener updateListener =
            animation -> invalidateSelf();

    /**
     * With no shimmer set, draw paints nothing and getOpacity returns -1 until setShimmer is
     * called.
     */
    public ShimmerDrawable() {
        paint = new Paint();
        bounds = new Rect();
        matrix = new Matrix();
        paint.setAntiAlias(true);
    }

    /**
     * Installs a configuration and rebuilds everything derived from it. Passing null clears the
     * field but leaves the current transfer mode, shader and animator in place, and draw then
     * paints nothing.
     */
    public final void setShimmer(Shimmer shimmer) {
        int seed = 2 % 2;
        int step = recordCursorNext + 91;
        recordCursor = step % 128;
        int parity = step % 2;
        this.shimmer = shimmer;
        // DST_IN keeps the existing pixels scaled by the gradient's alpha, while SRC_IN paints the
        // gradient's colours only where pixels already exist.
        if (shimmer != null) {
            PorterDuff.Mode mode;
            if (shimmer.alphaShimmer) {
                int next = recordCursorNext + 113;
                recordCursor = next % 128;
                int nextParity = next % 2;
                mode = PorterDuff.Mode.DST_IN;
            } else {
                mode = PorterDuff.Mode.SRC_IN;
            }
            paint.setXfermode(new PorterDuffXfermode(mode));
        }
        // Runs even for a null configuration; updateShader then returns without touching the
        // paint.
        updateShader();
        if (this.shimmer != null) {
            boolean started;
            // Records whether the old animator was running before cancelling it. Removing its
            // listeners stops it from invalidating this drawable after it has been replaced.
            if (animator != null) {
                started = animator.isStarted();
                animator.cancel();
                animator.removeAllUpdateListeners();
            } else {
                started = false;
            }
            // The value range and the duration both include repeatDelay. draw uses
            // getAnimatedFraction, which spans 0..1 over the whole duration, so the band's sweep
            // is stretched over duration plus delay rather than pausing.
            animator = ValueAnimator.ofFloat(0.0F,
                    this.shimmer.repeatDelay / this.shimmer.animationDuration + 1.0F);
            animator.setRepeatMode(this.shimmer.repeatMode);
            animator.setRepeatCount(this.shimmer.repeatCount);
            // For example, an animationDuration of 1000 and a repeatDelay of 500 give one cycle of
            // 1500.
            animator.setDuration(this.shimmer.animationDuration + this.shimmer.repeatDelay);
            animator.addUpdateListener(updateListener);
            // A new animator resumes only if its predecessor was already running; otherwise
            // startShimmer or startIfVisible has to start it.
            if (started) {
                int next = recordCursorNext + 79;
                recordCursor = next % 128;
                int nextParity = next % 2;
                animator.start();
            }
        }
        // Forces one redraw so the new mode and shader show even while the animator is idle.
        invalidateSelf();
    }

    // Decodes a string char by char through reflective helper calls.
    private static void decodeString(int key, char[] encoded, Object[] result) {
        try {
            int seed = 2 % 2;
            // The state object carries the key and the current index, and both helper calls
            // receive it. The loops never increment state.index themselves, so they rely on the
            // second helper call to advance it; without that they would not terminate.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // The first pass fills decoded with one long per input char; the second pass narrows
            // those longs to chars.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index < encoded.length) {
                    int position = state.index;
                    char symbol = encoded[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) symbol;
                        // The helper method is resolved once and kept in
                        // ReflectionCache.methodCache under a fixed integer key, so later calls
                        // skip the class load and lookup.
                        Object method = ReflectionCache.methodCache.get(25259728);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                    + 163884, (char) (6026 - View.MeasureSpec.getSize(0)),
                                    49 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(25259728, method);
                        }
                        // The helper is static (invoked with a null receiver) and must return a
                        // Long, or the cast fails and the error ends decoding through the failure
                        // path.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // The same mask is XORed onto every position, so each output depends only on
                    // the helper's return value for that char.
                    decoded[position] = value ^ (xorKey ^ 0xd2247f816e6624a2L);
                    try {
                        // This call shares cache key 112826473 with the second pass, so whichever
                        // pass runs first stores the method and the other reuses it.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(112826473);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(184277
                                    - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (26035 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    102 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(112826473, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    int step = flowState + 39;
                    flowStateNext = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Index reset so the second pass walks the same positions from zero, again
                // advanced only by the helper call.
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= encoded.length) {
                        // The result is handed back through result[0], an out-parameter array the
                        // caller supplies.
                        result[0] = new String(chars);
                        return;
                    }
                    int step = flowState + 53;
                    flowStateNext = step % 128;
                    int parity = step % 2;
                    // Narrowing keeps only the low 16 bits of each decoded long.
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(112826473);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(184277
                                    - KeyEvent.normalizeMetaState(0), (char) (TextUtils.getOffsetAfter("", 0) + 26035),
                                    103 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(112826473, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                }
                break;
            }
            // Reflective failures usually arrive wrapped in InvocationTargetException, so the
            // underlying cause is thrown when present, and sneakyThrow lets checked throwables
            // escape unchanged.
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
     * Starts the animation only when an animator exists, it is not already running and a host
     * callback is attached.
     */
    public final void startShimmer() {
        int seed = 2 % 2;
        if (animator != null) {
            int step = recordCursorNext + 87;
            recordCursor = step % 128;
            if (step % 2 != 0) {
                isShimmerStarted();
                ((Object) null).hashCode();
                throw null;
            }
            if (!isShimmerStarted()) {
                int next = recordCursorNext + 63;
                recordCursor = next % 128;
                int nextParity = next % 2;
                // invalidateSelf reaches the host only through the callback, so without one the
                // animator would tick with nothing being redrawn.
                if (getCallback() != null) {
                    int last = recordCursorNext + 77;
                    recordCursor = last % 128;
                    int lastParity = last % 2;
                    animator.start();
                }
            }
        }
    }

    /**
     * Cancels only a running animator; a null animator or one that is already stopped is a no-op.
     * A later start begins from the start of the range.
     */
    public final void stopShimmer() {
        int seed = 2 % 2;
        if (animator != null) {
            int step = recordCursorNext + 27;
            recordCursor = step % 128;
            int parity = step % 2;
            if (isShimmerStarted()) {
                animator.cancel();
                int next = recordCursor + 3;
                recordCursorNext = next % 128;
                int nextParity = next % 2;
            }
        }
    }

    /**
     * True only when an animator exists and reports isStarted, which also covers any start-delay
     * period before the first frame.
     */
    public final boolean isShimmerStarted() {
        int seed = 2 % 2;
        int step = recordCursor + 5;
        recordCursorNext = step % 128;
        int parity = step % 2;
        ValueAnimator valueAnimator = animator;
        boolean started;
        if (valueAnimator != null && valueAnimator.isStarted()) {
            int next = recordCursor + 63;
            recordCursorNext = next % 128;
            int nextParity = next % 2;
            started = true;
        } else {
            started = false;
        }
        return started;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        int seed = 2 % 2;
        int step = recordCursorNext + 43;
        recordCursor = step % 128;
        int width;
        int height;
        Rect drawRect;
        int origin;
        // Both branches copy the same width and height; only the rect's origin differs, 1 on the
        // odd-counter branch and 0 otherwise.
        if (step % 2 != 0) {
            super.onBoundsChange(rect);
            width = rect.width();
            height = rect.height();
            drawRect = this.bounds;
            origin = 1;
        } else {
            super.onBoundsChange(rect);
            width = rect.width();
            height = rect.height();
            drawRect = this.bounds;
            origin = 0;
        }
        // Only the size is kept, not rect's left and top, so drawing is laid out from a local
        // origin.
        drawRect.set(origin, origin, width, height);
        // The shader size depends on the bounds through widthRatio and heightRatio, so it must be
        // rebuilt here; startIfVisible can then auto-start once a real size exists.
        updateShader();
        startIfVisible();
        int next = recordCursor + 17;
        recordCursorNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Draws nothing until both a configuration and a shader exist; the shader appears only after
     * updateShader has seen non-zero bounds.
     */
    @Override
    public final void draw(Canvas canvas) {
        int seed = 2 % 2;
        if (shimmer != null && paint.getShader() != null) {
            // The travel distances extend the bounds by the tilt so the slanted band fully leaves
            // the rect at both ends. For a 200x100 rect with tilt 20, tan is about 0.364, giving
            // dy = 100 + 200*0.364 = 172.8 and dx = 200 + 0.364*100 = 236.4.
            float tan = (float) Math.tan(Math.toRadians(shimmer.tilt));
            float dy = bounds.height() + bounds.width() * tan;
            float dx = bounds.width() + tan * bounds.height();
            ValueAnimator valueAnimator = animator;
            float translateDx = 0.0F;
            float animatedFraction;
            // Without an animator the fraction stays 0, so the band is drawn at its starting
            // offset.
            if (valueAnimator != null) {
                animatedFraction = valueAnimator.getAnimatedFraction();
            } else {
                int step = recordCursor + 117;
                recordCursorNext = step % 128;
                if (step % 2 == 0) {
                    int quotient = 2 / 2;
                }
                animatedFraction = 0.0F;
            }
            // Direction 1 moves from -dy to +dy, direction 3 from +dy to -dy, direction 2 from +dx
            // to -dx, and every other value from -dx to +dx. With dx = 236.4 and a fraction of
            // 0.25, the default case gives -236.4 + 472.8*0.25 = -118.2.
            int direction = shimmer.direction;
            float translateDy;
            if (direction != 1) {
                int step = recordCursor + 109;
                int cursor = step % 128;
                recordCursorNext = cursor;
                int parity = step % 2;
                if (direction != 2) {
                    if (direction == 3) {
                        translateDy = dy + (-dy - dy) * animatedFraction;
                    } else {
                        float start = -dx;
                        translateDx = start + (dx - start) * animatedFraction;
                        translateDy = 0.0F;
                    }
                } else {
                    cursor += 109;
                    recordCursor = cursor % 128;
                    int cursorParity = cursor % 2;
                    translateDx = dx + (-dx - dx) * animatedFraction;
                    translateDy = 0.0F;
                }
            } else {
                float start = -dy;
                translateDy = start + (dy - start) * animatedFraction;
            }
            // The rotation pivots about the rect's centre and the translation is applied after it,
            // so the offset is measured along screen axes rather than the tilted axes.
            matrix.reset();
            matrix.setRotate(shimmer.tilt, bounds.width() / 2.0F, bounds.height() / 2.0F);
            matrix.postTranslate(translateDx, translateDy);
            paint.getShader().setLocalMatrix(matrix);
            // The whole rect is filled; the transfer mode chosen in setShimmer decides how the
            // gradient combines with what is already on the canvas.
            canvas.drawRect(bounds, paint);
        }
    }

    /**
     * Returns the android.graphics.PixelFormat codes: -3 (TRANSLUCENT) when clipToChildren or
     * alphaShimmer is set, and -1 (OPAQUE) otherwise, including when no configuration is set.
     */
    @Override
    public final int getOpacity() {
        int seed = 2 % 2;
        Shimmer current = shimmer;
        if (current != null) {
            int step = recordCursor + 47;
            recordCursorNext = step % 128;
            if (step % 2 == 0) {
                boolean clipToChildren = current.clipToChildren;
                ((Object) null).hashCode();
                throw null;
            }
            if (current.clipToChildren || shimmer.alphaShimmer) {
                int next = recordCursor + 39;
                recordCursorNext = next % 128;
                int nextParity = next % 2;
                return -3;
            }
        }
        int last = recordCursor + 93;
        recordCursorNext = last % 128;
        int lastParity = last % 2;
        return -1;
    }

    /**
     * Called from onBoundsChange. Starts the animator only when it exists and is idle, the
     * configuration has autoStart set and a host callback is attached.
     */
    final void startIfVisible() {
        int seed = 2 % 2;
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            Shimmer current = shimmer;
            if (current != null && current.autoStart) {
                int step = recordCursor + 123;
                recordCursorNext = step % 128;
                if (step % 2 == 0) {
                    getCallback();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (getCallback() != null) {
                    animator.start();
                }
            }
        }
        int last = recordCursor + 9;
        recordCursorNext = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    // Rebuilds the gradient shader; runs a reflective state check on the way.
    private void updateShader() {
        try {
            int seed = 2 % 2;
            int step = recordCursor + 27;
            recordCursorNext = step % 128;
            int parity = step % 2;
            // Uses getBounds rather than the local bounds field. A zero width or height returns
            // early and leaves any previous shader on the paint.
            Rect drawBounds = getBounds();
            int width = drawBounds.width();
            int height = drawBounds.height();
            if (width != 0 && height != 0) {
                Shimmer current = shimmer;
                if (current != null) {
                    // A positive fixedWidth takes precedence; otherwise the width comes from the
                    // ratio. For example, widthRatio 0.5 on a 301-pixel width gives
                    // Math.round(150.5) = 151.
                    int shaderWidth = current.fixedWidth;
                    if (shaderWidth <= 0) {
                        shaderWidth = Math.round(current.widthRatio * width);
                        int next = recordCursor + 105;
                        recordCursorNext = next % 128;
                        int nextParity = next % 2;
                    }
                    // Captured here for the height calculation after the state check; later lines
                    // read the shimmer field directly.
                    Shimmer config = shimmer;
                    Throwable failure;
                    // Three labelled blocks. Leaving stateReady means the state array was fetched
                    // from the cached object, reaching its end means the refresh path built and
                    // stored a new one, and breaking outer means a reflective call failed and the
                    // stored failure is rethrown below.
                    outer: {
                        int zero;
                        byte[] table;
                        int vertical;
                        Object[] state;
                        stateReady: {
                            refresh: {
                                try {
                                    // The loaded class exposes a static long timestamp under a
                                    // name decoded from encodedBytesA. A value of -1 forces the
                                    // refresh path.
                                    int classKey = 501 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    zero = 0;
                                    Class<?> holder = (Class<?>) ReflectionCache.loadClass(classKey,
                                            (char) TextUtils.getOffsetAfter("", 0),
                                            12 - Gravity.getAbsoluteGravity(0, 0));
                                    table = encodedBytesA;
                                    byte first = table[4];
                                    byte second = table[12];
                                    byte third = table[38];
                                    vertical = 1;
                                    Object[] name = new Object[1];
                                    decodeNameFromTableA(first, second, third, name);
                                    long stamp = holder.getField((String) name[0]).getLong(null);
                                    if (stamp == -1L) {
                                        break refresh;
                                    }
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int clockKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58188;
                                    char[] clockChars = {};
                                    Object[] clockName = new Object[1];
                                    decodeString(clockKey, clockChars, clockName);
                                    Class<?> clock = Class.forName((String) clockName[0]);
                                    int methodKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 49727;
                                    char[] methodChars = {};
                                    Object[] methodName = new Object[1];
                                    decodeString(methodKey, methodChars, methodName);
                                    // The refresh path is also taken when the stored timestamp
                                    // plus 1955 is less than the current value from the
                                    // reflectively named method; otherwise the cached object is
                                    // reused.
                                    if (stamp + 1955L
                                            < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                        break refresh;
                                    }
                                } catch (Exception error) {
                                    throw new RuntimeException();
                                }
                                Class<?> holder = (Class<?>) ReflectionCache.loadClass(501
                                        - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.argb(0, 0, 0, 0),
                                        12 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte first = table[10];
                                byte second = table[5];
                                byte third = (byte) -table[62];
                                Object[] name = new Object[1];
                                decodeNameFromTableA(first, second, third, name);
                                // The cached object sits in a second static field. It is passed
                                // with a slot number, computed from the fixed pair (-433541625,
                                // 0), to isValidPerfMetric, which returns the state array.
                                Object cached = holder.getField((String) name[0]).get(null);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = 0;
                                    args[0] = -433541625;
                                    Object method = ReflectionCache.methodCache.get(-88566349);
                                    if (method == null) {
                                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("",
                                                '0', 0, 0) + 502, (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                TextUtils.lastIndexOf("", '0') + 13);
                                        byte ownerFirst = table[10];
                                        byte ownerSecond = table[4];
                                        Object[] methodName = new Object[1];
                                        decodeNameFromTableA(ownerFirst, ownerSecond, (byte) (ownerSecond | 0x33), methodName);
                                        method = owner.getMethod((String) methodName[0], int.class,
                                                int.class);
                                        ReflectionCache.methodCache.put(-88566349, method);
                                    }
                                    int slot = (Integer) ((Method) method).invoke(null, args);
                                    Object[] slotArgs = new Object[2];
                                    slotArgs[1] = slot;
                                    slotArgs[0] = cached;
                                    Object slotMethod = ReflectionCache.methodCache.get(1917076233);
                                    if (slotMethod == null) {
                                        slotMethod = ((Class<?>) ReflectionCache.loadClass(Color.argb(0, 0, 0,
                                                0) + 2741, (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                                KeyEvent.normalizeMetaState(0) + 14))
                                                .getMethod("isValidPerfMetric", Object[].class, int.class);
                                        ReflectionCache.methodCache.put(1917076233, slotMethod);
                                    }
                                    state = (Object[]) ((Method) slotMethod).invoke(null, slotArgs);
                                    break stateReady;
                                } catch (Throwable error) {
                                    failure = error;
                                    break outer;
                                }
                            }
                            // Refresh path. It computes an int from this drawable through a
                            // reflectively named method, builds a new state array from that value
                            // together with 0 and -433541625, and stores it in the cache field.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int ownerKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12702;
                            char[] ownerChars = {};
                            Object[] ownerName = new Object[1];
                            decodeString(ownerKey, ownerChars, ownerName);
                            Class<?> owner = Class.forName((String) ownerName[0]);
                            int hashKey = View.resolveSizeAndState(0, 0, 0) + 63073;
                            char[] hashChars = {};
                            Object[] hashName = new Object[1];
                            decodeString(hashKey, hashChars, hashName);
                            int hash = ((Integer) owner.getMethod((String) hashName[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                Object[] args = new Object[3];
                                args[2] = -433541625;
                                args[1] = 0;
                                args[0] = hash;
                                Object method = ReflectionCache.methodCache.get(-2064573498);
                                if (method == null) {
                                    Class<?> factory = (Class<?>) ReflectionCache.loadClass(-16776715
                                            - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            12 - View.MeasureSpec.getMode(0));
                                    byte factoryFirst = table[4];
                                    byte factorySecond = table[12];
                                    byte factoryThird = table[38];
                                    Object[] methodName = new Object[1];
                                    decodeNameFromTableA(factoryFirst, factorySecond, factoryThird, methodName);
                                    method = factory.getMethod((String) methodName[0], int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(-2064573498, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break outer;
                            }
                            int holderKey = Drawable.resolveOpacity(0, 0) + 501;
                            char holderChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass(holderKey,
                                    holderChar, 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte first = table[10];
                            byte second = table[5];
                            byte third = (byte) -table[62];
                            Object[] name = new Object[1];
                            decodeNameFromTableA(first, second, third, name);
                            // The same field that the cached path reads, so later calls can reuse
                            // this state without rebuilding it.
                            holder.getField((String) name[0]).set(null, state);
                            long now;
                            try {
                                int clockKey = 58189 - KeyEvent.getDeadChar(0, 0);
                                char[] clockChars = {};
                                Object[] clockName = new Object[1];
                                decodeString(clockKey, clockChars, clockName);
                                Class<?> clock = Class.forName((String) clockName[0]);
                                int methodKey = View.resolveSize(0, 0) + 49727;
                                char[] methodChars = {};
                                Object[] methodName = new Object[1];
                                decodeString(methodKey, methodChars, methodName);
                                now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception error) {
                                throw new RuntimeException();
                            }
                            // The current value is boxed and written to the timestamp field, which
                            // opens a new reuse window for the check at the top.
                            Long stampValue = now;
                            Class<?> stampHolder = (Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                    0) + 501, (char) (TextUtils.indexOf("", '0') + 1), Color.argb(0, 0, 0, 0) + 12);
                            byte stampFirst = table[4];
                            byte stampSecond = table[12];
                            byte stampThird = table[38];
                            Object[] stampName = new Object[1];
                            decodeNameFromTableA(stampFirst, stampSecond, stampThird, stampName);
                            stampHolder.getField((String) stampName[0]).set(null, stampValue);
                        }
                        // Layout of the state array as used here: slots 0 and 1 hold int[] values
                        // that are compared, slots 2 to 8 hold strings, and slot 9 holds an int[]
                        // seed for the slot call.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        // When the two ints match, only the slot call runs; when they differ, a
                        // code is reported first and the same slot call follows.
                        if (actual == expected) {
                            int slotSeed = ((int[]) state[9])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = slotSeed;
                                Object method = ReflectionCache.methodCache.get(-88566349);
                                if (method == null) {
                                    int ownerKey = Color.rgb(0, 0, 0) + 16777717;
                                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(ownerKey,
                                            (char) (packed < 0L ? -1
                                            : packed == 0L ? 0 : 1),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 13);
                                    byte first = table[10];
                                    byte second = table[4];
                                    Object[] methodName = new Object[1];
                                    decodeNameFromTableA(first, second, (byte) (second | 0x33), methodName);
                                    method = owner.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-88566349, method);
                                }
                                int slot = (Integer) ((Method) method).invoke(null, args);
                                Object[] slotArgs = new Object[2];
                                slotArgs[1] = slot;
                                slotArgs[0] = state;
                                Object slotMethod = ReflectionCache.methodCache.get(1917076233);
                                if (slotMethod == null) {
                                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                                    slotMethod = ((Class<?>) ReflectionCache.loadClass(2741
                                            - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                            (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "") + 14))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(1917076233, slotMethod);
                                }
                                ((Method) slotMethod).invoke(null, slotArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break outer;
                            }
                        } else {
                            List<String> list = new ArrayList<>();
                            list.add((String) state[2]);
                            list.add((String) state[3]);
                            list.add((String) state[4]);
                            list.add((String) state[5]);
                            list.add((String) state[6]);
                            list.add((String) state[7]);
                            list.add((String) state[8]);
                            // expected ^ actual is an int that is sign-extended before the long
                            // XOR. Values 5 and 3 give 0x85e1101f00000006, whereas a negative XOR
                            // result inverts the upper 32 bits of the constant.
                            long code = expected ^ actual ^ 0x85e1101f00000000L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = -2048847842L;
                                args[0] = code;
                                byte[] tableD = encodedBytesD;
                                byte first = tableD[47];
                                byte second = tableD[16];
                                Object[] className = new Object[1];
                                decodeNameFromTableD(first, second, first, className);
                                Class<?> reporter = Class.forName((String) className[0]);
                                byte third = tableD[16];
                                byte fourth = tableD[47];
                                Object[] methodName = new Object[1];
                                decodeNameFromTableD(third, fourth, third, methodName);
                                // Class and method names come from encodedBytesD. The static
                                // method receives the packed code and the constant -2048847842L.
                                reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable error) {
                                // Unlike the other reflective calls, a failure here bypasses the
                                // outer label and is unwrapped and thrown straight to the method's
                                // catch.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            int slotSeed = ((int[]) state[9])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = slotSeed;
                                Object method = ReflectionCache.methodCache.get(-88566349);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("",
                                            "", 0) + 501, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            60 - AndroidCharacter.getMirror('0'));
                                    byte first = table[10];
                                    byte second = table[4];
                                    Object[] methodName = new Object[1];
                                    decodeNameFromTableA(first, second, (byte) (second | 0x33), methodName);
                                    method = owner.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-88566349, method);
                                }
                                int slot = (Integer) ((Method) method).invoke(null, args);
                                Object[] slotArgs = new Object[2];
                                slotArgs[1] = slot;
                                slotArgs[0] = state;
                                Object slotMethod = ReflectionCache.methodCache.get(1917076233);
                                if (slotMethod == null) {
                                    int ownerKey = (KeyEvent.getMaxKeyCode() >> 16) + 2741;
                                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                                    slotMethod = ((Class<?>) ReflectionCache.loadClass(ownerKey,
                                            (char) (packed < 0L ? -1
                                            : packed == 0L ? 0 : 1), Color.rgb(0, 0, 0) + 16777230))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(1917076233, slotMethod);
                                }
                                ((Method) slotMethod).invoke(null, slotArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break outer;
                            }
                        }
                        // A positive fixedHeight takes precedence; otherwise heightRatio scales
                        // the bounds height, rounded the same way as the width.
                        int shaderHeight = config.fixedHeight;
                        if (shaderHeight > 0) {
                            int next = recordCursorNext + 33;
                            recordCursor = next % 128;
                            int nextParity = next % 2;
                        } else {
                            shaderHeight = Math.round(config.heightRatio * height);
                        }
                        Shader shader;
                        // Shape 1 selects a radial gradient; any other value selects a linear one.
                        if (shimmer.shape != 1) {
                            int next = recordCursorNext + 113;
                            recordCursor = next % 128;
                            // vertical was set to 1 during the state check. Any direction other
                            // than 1 or 3 clears it, and direction 3 keeps it.
                            directionCheck: {
                                if (next % 2 != 0) {
                                    if (shimmer.direction == 1) {
                                        vertical = 0;
                                        break directionCheck;
                                    }
                                } else if (shimmer.direction == 1) {
                                    break directionCheck;
                                }
                                if (shimmer.direction != 3) {
                                    vertical = 0;
                                }
                            }
                            // For a vertical gradient the x extent is zeroed, so the line runs
                            // from (0,0) to (0, shaderHeight); otherwise it runs to (shaderWidth,
                            // 0), because zero holds 0. CLAMP repeats the end colours beyond that
                            // span.
                            if (vertical != 0) {
                                int reset = recordCursorNext + 105;
                                recordCursor = reset % 128;
                                int resetParity = reset % 2;
                                shaderWidth = 0;
                            }
                            int endY = vertical != 0 ? shaderHeight : zero;
                            shader = new LinearGradient(0.0F, 0.0F, shaderWidth, endY, shimmer.colors,
                                    shimmer.positions, Shader.TileMode.CLAMP);
                        } else {
                            // The radius is the larger side divided by sqrt 2, half the diagonal
                            // of a square with that side. A 100x60 shader gives a radius of about
                            // 70.7 centred at (50, 30).
                            shader = new RadialGradient(shaderWidth / 2.0F, shaderHeight / 2.0F,
                                    (float) (Math.max(shaderWidth, shaderHeight) / Math.sqrt(2.0)),
                                    shimmer.colors, shimmer.positions,
                                    Shader.TileMode.CLAMP);
                        }
                        // The new shader replaces the previous one; draw supplies its position
                        // through the local matrix on each frame.
                        paint.setShader(shader);
                        return;
                    }
                    // Reached only by breaking outer. The reflective cause is preferred over its
                    // InvocationTargetException wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            // Routes every throwable, checked ones included, out of this method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        int seed = 2 % 2;
        int step = recordCursor + 73;
        recordCursorNext = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void setAlpha(int alpha) {
        int seed = 2 % 2;
        int step = recordCursorNext + 11;
        recordCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a string of length + 17 chars; a length of 3, for example, yields 20 chars. Each char
     * after the first is the previous one plus the next table byte minus 2, with table reads
     * starting at index offset + 5.
     */
    private static void decodeNameFromTableA(byte seed, int length, int offset, Object[] result) {
        byte[] table = encodedBytesA;
        int value = seed * 2 + 103;
        int size = length + 17;
        int index = offset + 4;
        // The String(byte[], int) constructor with a high byte of 0 maps each byte to a char in
        // 0..255.
        byte[] chars = new byte[size];
        int position;
        if (table == null) {
            value = value + index - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            index++;
            chars[position] = (byte) value;
            // The loop writes the char first and then checks the count, so exactly size chars are
            // produced.
            if (nextPosition == size) {
                result[0] = new String(chars, 0);
                return;
            }
            value = value + table[index] - 2;
            position = nextPosition;
        }
    }

    /**
     * Produces 44 - lengthSeed*41 chars: 44 for a seed of 0 and 3 for a seed of 1, while larger
     * seeds give a negative size and an array-size exception. Callers pass bytes, which widen to
     * short.
     */
    private static void decodeNameFromTableD(short offsetSeed, short valueSeed, short lengthSeed, Object[] result) {
        int value = valueSeed * 75 + 36;
        int index = 5 - offsetSeed * 2;
        int shift = lengthSeed * 41;
        byte[] table = encodedBytesD;
        byte[] chars = new byte[44 - shift];
        int last = 43 - shift;
        int position;
        if (table == null) {
            position = 0;
            value = value + last - 3;
        } else {
            position = 0;
        }
        // Each step adds the next table byte minus 3 to the running value, reading from index 6 -
        // offsetSeed*2 onward, until position reaches last.
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                result[0] = new String(chars, 0);
                return;
            }
            position++;
            index++;
            value = value + table[index] - 3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged at runtime. Declaring a
        // RuntimeException return lets callers write throw sneakyThrow(x), which the compiler
        // treats as ending the path.
        throw (T) thrown;
    }
}
