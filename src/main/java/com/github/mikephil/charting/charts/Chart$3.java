/*
 * Builds a lookup array for the switch map field, sized by the number of Bitmap.CompressFormat
 * constants, and marks the slots for PNG, WEBP and JPEG with 1, 2 and 3, leaving every other slot
 * 0. Each slot index comes from calling, by reflection, a no-argument Enum method on the constant,
 * whose name decodeString produces from the entries table and key. initTables must fill those two
 * fields before any decoding, which is why the static initializer calls it first. Helper methods
 * reached through ReflectionCache do the per-character work, and any failure escapes unchecked
 * through rethrow.
 */
package com.github.mikephil.charting.charts;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.ReflectionCache;

final class Chart$3 {
    /**
     * Encoded character table, seven chars long; every decodeString call reads a window of it
     * starting at its offset argument.
     */
    private static char[] entries;
    /**
     * Per-class key passed unchanged into the mixing helper for every character decoded.
     */
    private static long key;
    /**
     * Values 1, 2 and 3 tag the three formats handled below; a 0 slot means a format received no
     * tag.
     */
    static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        try {
            // Must run before the first decodeString call, because decodeString reads entries and
            // key.
            initTables();
            $SwitchMap$android$graphics$Bitmap$CompressFormat = new int[Bitmap.CompressFormat.values().length];
            try {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                int ordinal;
                try {
                    int length = TextUtils.indexOf("", "", 0) + 7;
                    int offset = Gravity.getAbsoluteGravity(0, 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char salt = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    Object[] result = new Object[1];
                    // The length, offset and salt come from platform calls; offset plus length
                    // must not exceed the seven entries, or the table read throws.
                    decodeString(length, offset, salt, result);
                    // Passing null as the parameter types selects a no-argument method, which is
                    // invoked on the constant, and its result is unboxed into the slot index.
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(format, null);
                } catch (Throwable e) {
                    // Unwraps a reflective wrapper so the real error is thrown; a NoSuchFieldError
                    // cause is swallowed by the catch just below, so this format is skipped.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$android$graphics$Bitmap$CompressFormat[ordinal] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
                int ordinal;
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // Length is 8 minus the sign of the scroll friction, so a positive friction
                    // yields 7.
                    int length = 8 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Offset is the sign of elapsedRealtime minus one, so a positive uptime yields
                    // 0.
                    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                    char salt = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] result = new Object[1];
                    decodeString(length, offset, salt, result);
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$android$graphics$Bitmap$CompressFormat[ordinal] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                int ordinal;
                try {
                    int length = TextUtils.getOffsetAfter("", 0) + 7;
                    int offset = -1 - android.os.Process.getGidForName("");
                    char salt = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] result = new Object[1];
                    decodeString(length, offset, salt, result);
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$android$graphics$Bitmap$CompressFormat[ordinal] = 3;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable thrown) {
            // Any other failure, checked or not, leaves the static initializer as is, so class
            // initialization fails.
            throw rethrow(thrown);
        }
    }

    // Decodes length chars of the table, starting at offset, into out[0].
    private static void decodeString(int length, int offset, char salt, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            Throwable e;
            while (true) {
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        // Second phase done: every decoded value has been narrowed, so the result
                        // string is published in out[0].
                        if (holder.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Keeps only the low 16 bits of the mixed long.
                        chars[holder.index] = (char) (int) decoded[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            // Helper f is looked up once and cached under this key, which is
                            // shared with the first phase, so whichever phase loads it first
                            // supplies it to the other.
                            Object method = ReflectionCache.methods.get(-1013946521);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) ((threadTime
                                        < -1L ? -1 : threadTime == -1L ? 0 : 1) + 33200),
                                        71 - View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 61958))
                                        .getMethod("f", Object.class, Object.class);
                                ReflectionCache.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    // Reached only after the inner loop broke on an exception, so control falls
                    // through to the rethrow below.
                    break;
                }
                // The slot is captured before the helpers run so the result lands in this round's
                // position of decoded.
                int position = holder.index;
                // Indexes the table relative to offset, so offset 0 and length 7 read the whole
                // table.
                char entry = entries[offset + holder.index];
                long value;
                try {
                    Object[] args = {(int) entry};
                    Object method = ReflectionCache.methods.get(-557190452);
                    if (method == null) {
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                55
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 61221)).getMethod("d", int.class);
                        ReflectionCache.methods.put(-557190452, method);
                    }
                    // Helper d widens the table char to a long that the mixing step consumes.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                long index = holder.index;
                long currentKey = Chart$3.key;
                long mixed;
                try {
                    // The mix depends on the char value, its position in the window, the class key
                    // and the caller's salt, so the same table char decodes differently at
                    // different positions.
                    Object[] args = new Object[4];
                    args[3] = (int) salt;
                    args[2] = currentKey;
                    args[1] = index;
                    args[0] = value;
                    Object method = ReflectionCache.methods.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                '0', 0, 0) + 7716), 53 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                TextUtils.lastIndexOf("", '0') + 77928))
                                .getMethod("e", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1442191299, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                decoded[position] = mixed;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.methods.get(-1013946521);
                    if (method == null) {
                        char classKey = (char) (View.getDefaultSize(0, 0) + 33201);
                        int classLength = TextUtils.lastIndexOf("", '0', 0) + 72;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 61957))
                                .getMethod("f", Object.class, Object.class);
                        ReflectionCache.methods.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success advances to the next char; only a failure reaches the break below.
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                break;
            }
            // Shared exit for every helper failure: a wrapped cause is thrown in place of its
            // reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resets both fields to fixed values; it runs at the start of the static initializer, so they
     * are set before decoding begins.
     */
    static void initTables() {
        entries = new char[]{'\u945a', '\uc181', '\u3fdd', '\u950e', '\uc343', '\u388a', '\u96fd'};
        key = 4883806367883641331L;
    }

    /**
     * Generic unchecked cast lets a checked Throwable leave without a throws clause. It never
     * returns, and the RuntimeException return type lets callers write throw rethrow(t) so flow
     * analysis sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
