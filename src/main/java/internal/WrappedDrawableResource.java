/*
 * Wraps a Drawable as a Glide Resource that reports the drawable's runtime class and a size
 * derived from its intrinsic dimensions, while recycle runs a reflection-driven check of stored
 * state. wrap, getResourceClass, getSize and recycle each step a pair of static counters. The
 * three decode helpers turn the static byte and short tables into class, method and field names,
 * and hand them back through one-element Object[] out-parameters. Reflected methods are looked up
 * once and then kept in ReflectionLoader.methodCache under fixed int keys, so all later calls
 * share them. recycle first reads a stored stamp and reuses the stored state while the stamp is
 * inside its window; otherwise it rebuilds the state and saves the state, then the stamp. It then
 * passes the state to a shared method, with one extra call when two of its entries differ, and
 * rethrows any Throwable unchecked after unwrapping reflection wrappers to their cause.
 */
package internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class WrappedDrawableResource
        extends DrawableResource<Drawable> {
    /**
     * Counters stepped by adding a constant to one and storing the sum mod 128 in the other; they
     * start at 0 and 1 and every sum is nonnegative, so both stay within 0..127.
     */
    private static int frameCounterA = 0;
    private static int frameCounterB = 1;
    /**
     * Seeds used by decodeChars: seedB and seedA go to the cached length lookup, seedC goes to the
     * first-char helper, and seedA and seedB are also XORed with a long constant to shift table
     * positions and lengths.
     */
    private static int seedA = 452035252;
    private static int seedB = -95737706;
    private static int seedC = 1000895471;
    /**
     * Fallback source for decodeChars when dataBytes is null, read with the same XOR and offset
     * rules as dataBytes but in 16-bit units.
     */
    private static short[] shortTable = null;
    private static byte[] dataBytes = new byte[]{};
    /**
     * Counters inside decodeChars, stepped in the same mod-128 way as frameCounterA and
     * frameCounterB.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Source tables for decodeString and decodeText respectively; recycle also reads entries of
     * both to build the arguments it passes to those helpers.
     */
    private static final byte[] byteTableA = new byte[]{};
    private static final byte[] byteTableD = new byte[]{};
    private static final int keyB = 165;
    private static final int keyE = 151;

    /**
     * Returns null for a null drawable and a new instance otherwise. Example with frameCounterA at
     * 0: frameCounterB becomes 81, then 55 on the non-null path, and frameCounterA ends as (103 +
     * 55) % 128 = 30; on the null path it ends as (103 + 81) % 128 = 56.
     */
    public static Resource<Drawable> wrap(Drawable drawable) {
        int zero = 2 % 2;
        int counter = frameCounterA;
        int tmp0 = 81 + counter;
        frameCounterB = tmp0 % 128;
        int entryParity = tmp0 % 2;
        WrappedDrawableResource promise = null;
        if (drawable != null) {
            promise = new WrappedDrawableResource(drawable);
            int tmp1 = 55 + frameCounterA;
            frameCounterB = tmp1 % 128;
            int createParity = tmp1 % 2;
        }
        int tmp2 = 103 + frameCounterB;
        frameCounterA = tmp2 % 128;
        int exitParity = tmp2 % 2;
        return promise;
    }

    /**
     * Private, and within this class only wrap calls it, after wrap has already turned a null
     * drawable into a null result.
     */
    private WrappedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        // Returns the drawable's runtime class cast to Class<Drawable>; the cast is unchecked
        // because getClass yields Class<? extends Drawable>. With frameCounterA at 0 the sum is
        // 115, which is odd, so the class is returned.
        int zero = 2 % 2;
        int counter = frameCounterA;
        int tmp0 = 115 + counter;
        frameCounterB = tmp0 % 128;
        int parity = tmp0 % 2;
        Drawable drawable = this.drawable;
        if (parity == 0) {
            drawable.getClass();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        // The size formula is chosen by counter parity. An odd sum gives width * height * 4; an
        // even sum gives (width + height) >>> 4, because + binds tighter than >>>. Example for a
        // 10x20 drawable: odd gives 800, even gives 30 >>> 4 = 1.
        int zero = 2 % 2;
        int counter = frameCounterA;
        int tmp0 = 57 + counter;
        frameCounterB = tmp0 % 128;
        int parity = tmp0 % 2;
        int size = parity != 0
                ? this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4
                : this.drawable.getIntrinsicWidth() + this.drawable.getIntrinsicHeight() >>> 4;
        // Floors the result at 1, so a zero-width drawable, whose product is 0, still reports a
        // size of 1.
        return Math.max(1, size);
    }

    // Reuses the stored state while its stamp is current, otherwise rebuilds and stores it, then checks it.
    @Override
    public final void recycle() {
        // Every Throwable from the steps below, checked or not, leaves through rethrowUnchecked at
        // the end, so recycle propagates exceptions that its override signature cannot declare.
        try {
            int zero = 2 % 2;
            int tmp0 = frameCounterB + 121;
            frameCounterA = tmp0 % 128;
            int parity = tmp0 % 2;
            byte[] bytes;
            long stamp;
            try {
                // Reads a static long stamp from a class obtained through ReflectionLoader; the
                // field name is decoded from entries 32 and 41 of byteTableA. Any failure here
                // becomes a bare RuntimeException that does not carry the original cause.
                Class holder = (Class) ReflectionLoader.loadClass((char) View.MeasureSpec.getMode(0),
                        28 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -16776727 - Color.rgb(0, 0, 0));
                bytes = byteTableA;
                Object[] fieldName = new Object[1];
                decodeString(bytes[32], bytes[32], (byte) -bytes[41], fieldName);
                stamp = holder.getField((String) fieldName[0]).getLong(null);
            } catch (Exception e) {
                throw new RuntimeException();
            }
            Object[] state;
            // The labeled block either reuses stored state and leaves through break cache, or
            // falls through to rebuild it; both paths assign state before the comparison that
            // follows.
            cache: {
                // A stamp of -1 skips the window test and goes straight to the rebuild path.
                if (stamp != -1L) {
                    int tmp1 = frameCounterB + 99;
                    frameCounterA = tmp1 % 128;
                    int parity1 = tmp1 % 2;
                    // Reuse window: the stored state counts as current while stamp + 1942 is at
                    // least the latest value. Example: a stamp of 10000 gives 11942, so a latest
                    // value of 11500 reuses the state and 12000 rebuilds it.
                    long expiry = stamp + 1942L;
                    long latest;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] className = new Object[1];
                        // The class and method that supply the latest value are named by
                        // decodeChars. The method is found with getDeclaredMethod and no parameter
                        // types and is invoked with a null receiver, so it must be a static
                        // no-argument method returning a Long.
                        decodeChars((short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                1042064709 - View.resolveSizeAndState(0, 0, 0),
                                (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 124),
                                ExpandableListView.getPackedPositionType(0L) - 102,
                                524637624 - TextUtils.lastIndexOf("", '0'), className);
                        Class<?> source = Class.forName((String) className[0]);
                        float minVolume = AudioTrack.getMinVolume();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] methodName = new Object[1];
                        decodeChars((short) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1042064713,
                                (byte) (-49 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                (KeyEvent.getMaxKeyCode() >> 16) - 102,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 524637646, methodName);
                        latest = ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Inside the window the stored state is read from a second static field. It is
                    // passed through the cached values(Object[], int, int) method with 1465170771
                    // and 0, and the Object[] that comes back becomes state.
                    if (expiry >= latest) {
                        Class holder = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                View.combineMeasuredStates(0, 0) + 28, 489 - View.resolveSizeAndState(0, 0, 0));
                        Object[] fieldName = new Object[1];
                        decodeString((byte) -bytes[41], (byte) -bytes[41], bytes[32], fieldName);
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = {stored, 1465170771, 0};
                            // loadClass and getMethod run only when the cache misses. Key 58211187
                            // is shared by all three lookups of values(Object[], int, int) in this
                            // method, so whichever runs first fills it for the others.
                            Object method = ReflectionLoader.methodCache.get(58211187);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionLoader.loadClass(
                                        (char) (64762 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        43 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        1985 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionLoader.methodCache.put(58211187, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflective invoke wraps the callee's exception; rethrowing the cause
                            // when there is one lets the callee's own exception escape instead of
                            // the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        break cache;
                    }
                }
                // Rebuild path: a decoded checker class receives this resource through a static
                // method taking one Object and returns an int that seeds the new state.
                float pointLength = PointF.length(0.0F, 0.0F);
                Object[] className = new Object[1];
                decodeChars((short) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        1042064718 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        (byte) ((ViewConfiguration.getTouchSlop() >> 8) - 11),
                        Gravity.getAbsoluteGravity(0, 0) - 102,
                        (KeyEvent.getMaxKeyCode() >> 16) + 524637662, className);
                Class<?> checker = Class.forName((String) className[0]);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] methodName = new Object[1];
                decodeChars((short) Color.red(0),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1042064717,
                        (byte) (61 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 102,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 524637678, methodName);
                int checkValue = ((Integer) checker.getMethod((String) methodName[0], Object.class).invoke(null, this))
                        .intValue();
                try {
                    // The check value and 1465170771 go to a static (int, int) method cached under
                    // key 1170213592, whose name decodeText builds from byteTableD entries 8, 43
                    // and 4.
                    Object[] args = {checkValue, 1465170771};
                    Object method = ReflectionLoader.methodCache.get(1170213592);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class loaded = (Class) ReflectionLoader.loadClass(
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                52 - View.MeasureSpec.getMode(0),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 55693);
                        byte[] table = byteTableD;
                        Object[] name = new Object[1];
                        decodeText(table[8], table[43], table[4], name);
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        ReflectionLoader.methodCache.put(1170213592, method);
                    }
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The state is stored before the stamp, so if the state write fails the stamp
                // keeps its old value and the next call does not reuse state that was never saved.
                // The field name is decoded with the same decodeString arguments as on the reuse
                // path.
                long uptimeMillis = SystemClock.uptimeMillis();
                Class stateHolder = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (byte) KeyEvent.getModifierMetaStateMask() + 29,
                        490 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                Object[] stateField = new Object[1];
                decodeString((byte) -bytes[41], (byte) -bytes[41], bytes[32], stateField);
                stateHolder.getField((String) stateField[0]).set(null, state);
                // The latest value is read again through a decoded static method and boxed into
                // the stamp field. That field's name uses the same decodeString arguments as the
                // initial stamp read, so the next call's window starts from this rebuild.
                long latest;
                try {
                    long uptimeNow = SystemClock.uptimeMillis();
                    Object[] sourceName = new Object[1];
                    decodeChars((short) (ViewConfiguration.getLongPressTimeout() >> 16),
                            1042064709 - Color.alpha(0),
                            (byte) (124 - TextUtils.getOffsetBefore("", 0)),
                            MotionEvent.axisFromString("") - 101,
                            (uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1) + 524637624, sourceName);
                    Class<?> source = Class.forName((String) sourceName[0]);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object[] sourceMethod = new Object[1];
                    decodeChars((short) Color.red(0),
                            Gravity.getAbsoluteGravity(0, 0) + 1042064713,
                            (byte) (-49 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            -101 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            524637647 - ExpandableListView.getPackedPositionGroup(0L), sourceMethod);
                    latest = ((Long) source.getDeclaredMethod((String) sourceMethod[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxed = latest;
                float pointLength1 = PointF.length(0.0F, 0.0F);
                Class stampHolder = (Class) ReflectionLoader.loadClass(
                        (char) (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1), Color.red(0) + 28,
                        489 - (ViewConfiguration.getScrollBarSize() >> 8));
                Object[] stampField = new Object[1];
                decodeString(bytes[32], bytes[32], (byte) -bytes[41], stampField);
                stampHolder.getField((String) stampField[0]).set(null, boxed);
            }
            // state must hold int arrays at indexes 0, 1 and 3, whose first elements are read, and
            // a String or null at index 2; equal first elements at 0 and 1 take the short path.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                int token = ((int[]) state[3])[0];
                try {
                    // Matching path: the state and its token from state[3][0] go through
                    // values(Object[], int, int), and the method returns.
                    Object[] args = {state, token, 0};
                    Object method = ReflectionLoader.methodCache.get(58211187);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionLoader.loadClass(
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 64762),
                                43 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                android.os.Process.getGidForName("") + 1986))
                                .getMethod("values", Object[].class, int.class, int.class);
                        ReflectionLoader.methodCache.put(58211187, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tmp1 = frameCounterA + 5;
                frameCounterB = tmp1 % 128;
                int parity1 = tmp1 % 2;
                return;
            }
            new ArrayList<>().add((String) state[2]);
            // expected ^ actual is computed as an int, sign-extended to long, then XORed with a
            // constant whose low 32 bits are zero, so the low word keeps the XOR. Example: 5 and 3
            // give 6 in the low word; since the two values differ on this path, that word is never
            // zero.
            long mixed = expected ^ actual ^ 0xf3b8c03c00000000L;
            int counter = frameCounterA;
            int tmp2 = counter + 49;
            frameCounterB = tmp2 % 128;
            int parity2 = tmp2 % 2;
            int tmp3 = counter + 105;
            frameCounterB = tmp3 % 128;
            int parity3 = tmp3 % 2;
            // The mixed value and -205995988L go to a static (long, long) method whose class and
            // name decodeText builds from byteTableD. After that the state is still passed through
            // values(Object[], int, int), as on the matching path.
            try {
                Object[] args = {mixed, -205995988L};
                byte[] table = byteTableD;
                Object[] className = new Object[1];
                decodeText((byte) 36, (byte) (table[51] - 1), table[43], className);
                Class<?> target = Class.forName((String) className[0]);
                byte start = (byte) (table[51] - 1);
                Object[] methodName = new Object[1];
                decodeText(start, (byte) (start | 0x4b), (byte) -table[6], methodName);
                target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int token = ((int[]) state[3])[0];
            try {
                Object[] args = {state, token, 0};
                Object method = ReflectionLoader.methodCache.get(58211187);
                if (method == null) {
                    method = ((Class) ReflectionLoader.loadClass(
                            (char) (64762 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43,
                            Color.argb(0, 0, 0, 0) + 1985))
                            .getMethod("values", Object[].class, int.class, int.class);
                    ReflectionLoader.methodCache.put(58211187, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw in front of it tells the compiler
            // that this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string from shortTable or dataBytes into result[0].
    private static void decodeChars(short limit, int not, byte offset, int index, int count, Object[] result) {
        // A cached static method maps index and seedB to a length, and a result of -1 switches to
        // table mode, where the length is recomputed from dataBytes, or from shortTable when
        // dataBytes is null. The first char comes from a helper that fills the CharDecodeState.
        // Each later char adds ((value + limit) ^ offset) to the previous char, reading table
        // entries downward from seedField.
        try {
            int zero = 2 % 2;
            CharDecodeState onretainnoncust = new CharDecodeState();
            StringBuilder sb = new StringBuilder();
            int seed = seedB;
            int length;
            try {
                Object[] args = {index, seed};
                Object method = ReflectionLoader.methodCache.get(-2112946726);
                if (method == null) {
                    method = ((Class) ReflectionLoader.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 58721),
                            (byte) KeyEvent.getModifierMetaStateMask() + 78,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 14132)).getMethod("", int.class, int.class);
                    ReflectionLoader.methodCache.put(-2112946726, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            int fromTable;
            // -1 is the only value that selects table mode. fromTable is also added into seedField
            // below, which moves the start of the downward walk up by one in that mode.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int tmp = cursorA + 55;
                cursorB = tmp % 128;
                int parity = tmp % 2;
                // Each dataBytes entry is mapped through a cached one-argument method. The mapped
                // copy only decides between the byte and short branches, because the length read
                // below indexes dataBytes itself.
                byte[] bytes = dataBytes;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    for (int i = 0; i < size; i++) {
                        byte value = bytes[i];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionLoader.methodCache.get(-63910087);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionLoader.loadClass((char) ((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 37777),
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 61,
                                        71766 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionLoader.methodCache.put(-63910087, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        decoded[i] = decodedValue;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] table = dataBytes;
                    int seedValue = seedA;
                    int position;
                    try {
                        Object[] args = {count, seedValue};
                        Object method = ReflectionLoader.methodCache.get(-2112946726);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionLoader.loadClass((char) (58720 - TextUtils.getTrimmedLength("")),
                                    77 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    14131 - MotionEvent.axisFromString(""))).getMethod("", int.class, int.class);
                            ReflectionLoader.methodCache.put(-2112946726, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // The casts keep only low bits: (int) of the long XOR drops the high word, and
                    // the byte or short cast trims further, so the byte branch yields -128..127
                    // and the short branch -32768..32767.
                    length = (byte) ((byte) (int) (table[position] ^ 0x49ce085ffa4b28f3L)
                            + (int) (seedB ^ 0x49ce085ffa4b28f3L));
                } else {
                    length = (short) ((short) (int) (shortTable[count
                            + (int) (seedA ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                            + (int) (seedB ^ 0x49ce085ffa4b28f3L));
                }
            }
            // A zero or negative length skips all decoding, and result[0] receives the builder
            // while it is still empty.
            if (length > 0) {
                int tmp = cursorB + 53;
                cursorA = tmp % 128;
                int parity = tmp % 2;
                // seedField is the first table index that the per-char loop reads, and each char
                // steps it down by one.
                onretainnoncust.seedField = count + length - 2 + (int) (seedA ^ 0x49ce085ffa4b28f3L) + fromTable;
                int seedValue = seedC;
                Object appended;
                try {
                    // The helper receives the state, not, seedC and the builder, and must set
                    // state.current. The object it returns is treated as a StringBuilder and
                    // receives the first char.
                    Object[] args = {onretainnoncust, not, seedValue, sb};
                    Object method = ReflectionLoader.methodCache.get(1541101638);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                >> 16), TextUtils.indexOf("", "", 0, 0) + 58,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 63389))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionLoader.methodCache.put(1541101638, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                ((StringBuilder) appended).append(onretainnoncust.current);
                // accumulator carries the previous char, so each step is relative. Example:
                // accumulator 'a' (97), value 1, limit 0 and offset 3 give 1 ^ 3 = 2, so the next
                // char is 'c' (99).
                onretainnoncust.accumulator = onretainnoncust.current;
                // As in table mode, the XORed copy of dataBytes only sets useBytes; the loop below
                // reads dataBytes directly and XORs each entry again.
                byte[] bytes = dataBytes;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    int tmp1 = cursorB + 9;
                    cursorA = tmp1 % 128;
                    int parity1 = tmp1 % 2;
                    int i = 0;
                    while (i < size) {
                        int tmp2 = cursorB + 41;
                        cursorA = tmp2 % 128;
                        if (tmp2 % 2 != 0) {
                            decoded[i] = (byte) (int) (bytes[i] ^ 0x49ce085ffa4b28f3L);
                            continue;
                        }
                        decoded[i] = (byte) (int) (bytes[i] ^ 0x49ce085ffa4b28f3L);
                        i++;
                    }
                    bytes = decoded;
                }
                int useBytes;
                if (bytes != null) {
                    int tmp3 = cursorB + 117;
                    cursorA = tmp3 % 128;
                    int parity3 = tmp3 % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // step counts chars already written and starts at 1 for the helper's char, so a
                // completed loop produces length chars in all.
                onretainnoncust.step = 1;
                while (onretainnoncust.step < length) {
                    int tmp4 = cursorB + 69;
                    cursorA = tmp4 % 128;
                    if (tmp4 % 2 != 0) {
                        int trap = 40 / 0;
                    }
                    if (useBytes != 0) {
                        byte value = (byte) (int) (dataBytes[onretainnoncust.seedField--] ^ 0x49ce085ffa4b28f3L);
                        // The sum of value and limit is cast back to byte before the XOR, so it
                        // wraps within -128..127; the final char cast wraps the total into
                        // 0..65535.
                        onretainnoncust.current = (char) (onretainnoncust.accumulator + ((byte) (value + limit) ^ offset));
                    } else {
                        short value = (short) (int) (shortTable[onretainnoncust.seedField--] ^ 0x49ce085ffa4b28f3L);
                        onretainnoncust.current = (char) (onretainnoncust.accumulator + ((short) (value + limit) ^ offset));
                        int tmp5 = cursorB + 107;
                        cursorA = tmp5 % 128;
                        int parity5 = tmp5 % 2;
                    }
                    sb.append(onretainnoncust.current);
                    onretainnoncust.accumulator = onretainnoncust.current;
                    onretainnoncust.step++;
                }
            }
            result[0] = sb.toString();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string from byteTableA into result[0].
    private static void decodeString(int key, byte keyOffset, short bound, Object[] result) {
        // Writes 25 - keyOffset * 5 bytes. The first byte is bound * 18 + 67, and each later one
        // is the previous value minus the next byteTableA entry minus 1, reading upward from key *
        // 24 + 4. Example: keyOffset 1 gives 20 bytes, and bound 1 makes the first byte 85. A
        // keyOffset above 4 leaves no room for the first write.
        int value = bound * 18 + 67;
        byte[] source = byteTableA;
        int shift = keyOffset * 5;
        int position = key * 24 + 4;
        byte[] buffer = new byte[25 - shift];
        int last = 24 - shift;
        int index;
        if (source == null) {
            int next = value + -position;
            position++;
            value = next - 1;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            buffer[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) sets every char's high byte to zero, so each char is the
                // byte's unsigned value; for example, byte -1 becomes char 255.
                result[0] = new String(buffer, 0);
                return;
            }
            index++;
            byte current = source[position];
            position++;
            value = value + -current - 1;
        }
    }

    // Decodes a string from byteTableD into result[0].
    private static void decodeText(byte size, byte base, int offset, Object[] result) {
        // Writes size + 3 bytes starting from 111 - base. The index is incremented before each
        // read, so the first entry used is offset + 5, and each entry is added to the running
        // value minus 1, where decodeString subtracts instead. Example: size 2 gives 5 bytes, and
        // base 11 makes the first byte 100.
        int position = offset + 4;
        byte[] source = byteTableD;
        int length = size + 3;
        int value = 111 - base;
        byte[] buffer = new byte[length];
        int index;
        if (source == null) {
            value = value + position - 1;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            buffer[index] = (byte) value;
            if (next == length) {
                // As in decodeString, a high byte of zero makes each char the unsigned value of
                // its byte.
                result[0] = new String(buffer, 0);
                return;
            }
            position++;
            value = value + source[position] - 1;
            index = next;
        }
    }

    /**
     * The cast to T is unchecked under erasure, so any Throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type exists only so callers can write throw
     * rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
