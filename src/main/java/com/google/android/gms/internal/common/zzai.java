/*
 * Holds a fixed-size list backed by an array: the first zzc slots of zzb are its elements, and zza
 * is one shared empty instance built when the class loads. Reads go through get, which passes the
 * index, the count and a message string decoded at run time by decrypt to zzs.zza before reading
 * the slot. Bulk copies go through zza(Object[], int). Every list method also steps the static
 * counters branchCounter and branchState modulo 128, and their parity picks between code paths, so
 * these counters are state shared by all instances and threads.
 */
package com.google.android.gms.internal.common;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.CipherState;
import cipher.MethodCache;

import java.lang.reflect.Method;
import java.util.Objects;

import org.jspecify.nullness.NullMarked;

/**
 * List view over the front of an array; the constructor keeps the given array itself, so later
 * writes into that array show through the list.
 */
@NullMarked
final class zzai extends zzag {

    // Counters that drive the opaque branch conditions of the string decryption.
    private static int decryptCounter;
    private static int decryptState = 1;
    /**
     * Combined with a fixed mask inside decrypt; only initKey assigns it.
     */
    private static long key;
    // Counters that drive the opaque branch conditions of the list methods.
    private static int branchCounter;
    /**
     * Shared empty instance: a zero-length backing array and count 0, so size() returns 0.
     */
    static final zzag zza;
    private static int branchState;
    /**
     * Backing storage, which may be longer than zzc; only its first zzc entries count as elements,
     * as size, zzb() and zza(Object[], int) report.
     */
    final transient Object[] zzb;
    private final transient int zzc;

    static {
        branchState = 1;
        // initKey runs before zza is created, so key is set before any instance can reach decrypt
        // through get.
        initKey();
        zza = new zzai(new Object[0], 0);
        int step = branchCounter + 5;
        branchState = step % 128;
        if (step % 2 == 0) {
            int unused = 35 / 0;
        }
    }

    /**
     * Stores both values without checks; zzc must not exceed zzb.length, or System.arraycopy in
     * zza(Object[], int) throws IndexOutOfBoundsException.
     */
    zzai(Object[] zzb, int zzc) {
        this.zzb = zzb;
        this.zzc = zzc;
    }

    /**
     * Both branches make the same check and read and differ only in the seed given to decrypt. For
     * example, branchCounter 0 gives step 79, which is odd and takes the second branch;
     * branchCounter then becomes (79 + 71) % 128 = 22.
     */
    @Override
    public final Object get(int index) {
        int ignored = 2 % 2;
        int step = branchCounter + 79;
        branchState = step % 128;
        Object element;
        if (step % 2 == 0) {
            int count = this.zzc;
            int seed = 55399 >>> ViewConfiguration.getMinimumFlingVelocity() + 98;
            char[] encrypted = {'\u3cf1', '\ue491', '\u8c32', '\ub5c8', '\u5d7c'};
            Object[] result = new Object[1];
            decrypt(seed, encrypted, result);
            // Interning makes repeated calls share one String instance for the decoded message.
            zzs.zza(index, count, ((String) result[0]).intern());
            element = zzb[index];
        } else {
            int count = this.zzc;
            int seed = 55399 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char[] encrypted = {'\u3cf1', '\ue491', '\u8c32', '\ub5c8', '\u5d7c'};
            Object[] result = new Object[1];
            decrypt(seed, encrypted, result);
            zzs.zza(index, count, ((String) result[0]).intern());
            element = zzb[index];
        }
        // A null slot makes get throw NullPointerException instead of returning null.
        Objects.requireNonNull(element);
        int nextStep = branchState + 71;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return element;
    }

    @Override
    final int zza(Object[] dst, int offset) {
        int ignored = 2 % 2;
        int step = branchCounter + 47;
        branchState = step % 128;
        int parity = step % 2;
        // Copies the first zzc elements into dst starting at offset, so dst needs room for at least
        // offset + zzc entries. The return value is the position just past the last element written.
        System.arraycopy(zzb, 0, dst, offset, this.zzc);
        // For example, zzc 3 and offset 2 copy zzb[0..2] into dst[2..4] and return 5.
        int count = offset + this.zzc;
        int nextStep = branchCounter + 29;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return count;
    }

    // Decodes an encrypted string literal through reflectively loaded helper methods.
    private static void decrypt(int seed, char[] chars, Object[] out) {
        // Decoding makes two passes over a CipherState seeded with seed. The first turns each char
        // into a long through the reflective method y and mixes it with key; the second narrows
        // each long back to a char. state.position is only moved by the reflective method D, so
        // both loops rely on D to advance it and end.
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.position = 0;
            // decryptCounter plus 113 sets the parity: even mixes the value with the masked key by
            // remainder, odd by XOR.
            while (state.position < chars.length) {
                int step = decryptCounter + 113;
                decryptState = step % 128;
                if (step % 2 == 0) {
                    int index = state.position;
                    char c = chars[state.position];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Looked-up methods are cached under fixed integer keys, so loadClass and
                        // getMethod run only when the cache has no entry; y and D each use one key
                        // on every path.
                        Object method = MethodCache.cache.get(122266030);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                    + 29452), TextUtils.indexOf("", "", 0, 0) + 49,
                                    ExpandableListView.getPackedPositionChild(0L) + 55747))
                                    .getMethod("y", int.class, Object.class, Object.class);
                            MethodCache.cache.put(122266030, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps errors thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error; a throwable with no cause, such as a failed lookup, is
                        // rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[index] = value % (key ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.cache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 71,
                                    44431 - KeyEvent.normalizeMetaState(0))).getMethod("D", Object.class, Object.class);
                            MethodCache.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the odd-parity code below, so that code runs only when
                        // step is odd.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = state.position;
                char c = chars[state.position];
                Throwable e;
                // A failure in either call stores its throwable in e and leaves the block, so both
                // calls share one unwrap-and-rethrow; a successful step continues the loop and
                // never reaches it.
                failed: {
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = MethodCache.cache.get(122266030);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (29451
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    49 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 55746))
                                    .getMethod("y", int.class, Object.class, Object.class);
                            MethodCache.cache.put(122266030, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break failed;
                    }
                    values[index] = value ^ (key ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.cache.get(-2007556291);
                        if (method == null) {
                            char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) MethodCache.loadClass(classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 71,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44431))
                                    .getMethod("D", Object.class, Object.class);
                            MethodCache.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        e = caught;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Resetting position to 0 lets D walk the array again. The cast keeps only the low 16
            // bits of each long, e.g. 0x10041 becomes 0x41.
            char[] decoded = new char[length];
            state.position = 0;
            while (state.position < chars.length) {
                int step = decryptCounter + 119;
                decryptState = step % 128;
                int parity = step % 2;
                decoded[state.position] = (char) (int) values[state.position];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.cache.get(-2007556291);
                    if (method == null) {
                        char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) MethodCache.loadClass(classKey,
                                72 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                44431 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("D", Object.class, Object.class);
                        MethodCache.cache.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is passed back through out[0] rather than returned; callers cast it to
            // String.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Rethrows through sneakyThrow without wrapping, so callers see the original exception
            // type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The static initializer calls this before creating zza.
     */
    static void initKey() {
        key = 630238294991846424L;
    }

    /**
     * Returns the backing array itself, not a copy, so writes through it change this list; it can
     * be longer than size().
     */
    @Override
    final Object[] zzg() {
        int ignored = 2 % 2;
        int step = branchCounter + 69;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return zzb;
    }

    /**
     * Returns false whatever the counters hold; the counter updates do not affect the result.
     */
    @Override
    final boolean zzf() {
        int ignored = 2 % 2;
        int step = branchCounter + 13;
        int state = branchState = step % 128;
        int parity = step % 2;
        int nextStep = state + 11;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return false;
    }

    /**
     * On the path that returns, the result is 0; with zzb() returning zzc, this marks the range
     * [0, zzc) of the backing array that holds elements.
     */
    @Override
    final int zzc() {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 73;
        branchCounter = step % 128;
        int parity = step % 2;
        int nextStep = state + 111;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 0;
    }

    /**
     * On the path that returns, gives the element count zzc, the same value as size().
     */
    @Override
    final int zzb() {
        int ignored = 2 % 2;
        int step = branchCounter + 73;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return zzc;
    }

    /**
     * Returns zzc after stepping both counters. For example, branchState 1 gives step 40, so
     * branchCounter becomes 40, and branchState then becomes (40 + 125) % 128 = 37.
     */
    @Override
    public final int size() {
        int ignored = 2 % 2;
        int step = branchState + 39;
        int counter = branchCounter = step % 128;
        int parity = step % 2;
        int count = this.zzc;
        int nextStep = counter + 125;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return count;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
