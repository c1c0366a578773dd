/*
 * Presents a fixed window of a parent zzag list as a list of its own, reading elements through the
 * parent instead of holding any. The window is the pair zza (start within the parent) and zzb
 * (length). get, subList and zzh shift caller indexes by zza after range checks in zzs, while zzc
 * and zzb report the window's start and end by adding to the parent's own zzc. The static counters
 * stateA and stateB are shared by all instances and advanced on each call. The private decrypt
 * routine builds the message string that get passes to its index check.
 */
package com.google.android.gms.internal.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.CheckForNull;

import cipher.PairCipherState;
import cipher.ReflectionCache;

final class zzaf extends zzag {
    /**
     * Counters used only by decrypt, shared by every call. Each step adds a constant and keeps the
     * value below 128 with % 128, and the parity of a step picks a branch.
     */
    private static int stateCounter;
    private static int stateIndex = 1;
    /**
     * Same scheme as stateCounter and stateIndex, but advanced by the instance methods. Because
     * the fields are static, every zzaf instance moves the same two values.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Character table read by decrypt. Each entry is passed through a converter method loaded by
     * reflection before the converted copy serves as the cipher grid.
     */
    private static char[] alphabet = {};
    /**
     * Goes through the same converter as the table entries, and the converted char becomes the
     * grid width for all row and column arithmetic in decrypt.
     */
    private static char sentinel = '\u67df';
    /**
     * Number of elements in the window. size returns it, get checks indexes against it, and zzh
     * checks slice bounds against it.
     */
    final transient int zzb;
    /**
     * The list this view reads through. get, zzg, zzc, zzb and zzh all delegate to it.
     */
    final zzag zzc;
    /**
     * Start of the window inside zzc, added to every caller index before it reaches the parent.
     * Example: with zza 3, get(2) reads parent element 5.
     */
    final transient int zza;

    /**
     * Stores the window without checking it against the parent's size, so the caller must pass an
     * offset and length that fit inside parent.
     */
    zzaf(zzag parent, int offset, int length) {
        super();
        this.zzc = parent;
        this.zza = offset;
        this.zzb = length;
    }

    /**
     * Checks index against zzb, not the parent's size, so an index past the window fails even when
     * the parent has an element there. The message for that check comes from decrypt and is
     * interned. A valid index is shifted by zza and read from the parent.
     */
    @Override
    public final Object get(int index) {
        if (2 % 2 != 0) {
        }
        int step = stateA + 31;
        stateB = step % 128;
        int parity = step % 2;
        int size = this.zzb;
        // Single-slot array that decrypt fills with the decoded String, since decrypt returns
        // nothing.
        Object[] decoded = new Object[1];
        decrypt(new char[0], (byte) (TextUtils.indexOf("", '0') + 96), 6 + TextUtils.indexOf("", '0', 0), decoded);
        zzs.zza(index, size, ((String) decoded[0]).intern());
        Object element = this.zzc.get(index + this.zza);
        int nextStep = stateA + 61;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return element;
    }

    /**
     * Gives the same slice as zzh; the List return type lets callers use the standard subList
     * while the object stays a zzag.
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        if (2 % 2 != 0) {
        }
        int step = stateB + 3;
        stateA = step % 128;
        if (step % 2 != 0) {
            zzh(fromIndex, toIndex);
            throw null;
        }
        return zzh(fromIndex, toIndex);
    }

    /**
     * Validates fromIndex and toIndex against this window's length through zzs.zzc, then asks the
     * parent for the shifted range, so the new view is taken from the parent rather than layered
     * on this one. Example: with offset 4, zzh(1, 3) becomes parent.zzh(5, 7).
     */
    @Override
    public final zzag zzh(int fromIndex, int toIndex) {
        if (2 % 2 != 0) {
        }
        int step = stateB + 83;
        stateA = step % 128;
        if (step % 2 != 0) {
        }
        zzs.zzc(fromIndex, toIndex, this.zzb);
        zzag parent = this.zzc;
        int offset = this.zza;
        zzag slice = parent.zzh(offset + fromIndex, offset + toIndex);
        int nextStep = stateA + 101;
        stateB = nextStep % 128;
        int parity = nextStep % 2;
        return slice;
    }

    // Decodes a string with a pair cipher over the character table, then removes the XOR mask.
    private static void decrypt(char[] encoded, byte key, int length, Object[] out) {
        try {
            if (2 % 2 != 0) {
            }
            // Holds the pair position, both characters and their row and column coordinates. One
            // instance is passed to every reflected call during this decode.
            PairCipherState state = new PairCipherState();
            char[] table = alphabet;
            if (table != null) {
                int step = stateIndex + 115;
                stateCounter = step % 128;
                int parity = step % 2;
                int tableSize = table.length;
                char[] converted = new char[tableSize];
                // Builds a converted copy of the table, one char at a time, and that copy replaces
                // table for the rest of the decode.
                for (int position = 0; position < tableSize; position++) {
                    char c = table[position];
                    char convertedChar;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up once and cached under a fixed key, so later
                        // conversions and later decodes reuse it instead of loading the class
                        // again.
                        Object method = ReflectionCache.methodCache.get(-1045268735);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char classKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int classLength = 96 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    91472 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-1045268735, method);
                        }
                        convertedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[position] = convertedChar;
                }
                table = converted;
            }
            char c2 = sentinel;
            char gridWidth;
            try {
                Object[] args = {(int) c2};
                Object method = ReflectionCache.methodCache.get(-1045268735);
                if (method == null) {
                    char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionCache.loadClass(classKey,
                            96 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 91472)).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-1045268735, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] result = new char[length];
            int pairLength;
            // In the subtraction branch, an odd length leaves one trailing char outside the pairs.
            // It is decoded alone by subtracting key, and pairLength shrinks to the even part.
            // Example: length 7 gives pairLength 6 and result[6] = encoded[6] - key.
            if (length % 2 != 0) {
                int step = stateCounter + 111;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    pairLength = length + 58;
                    result[pairLength] = (char) (encoded[pairLength] / key);
                } else {
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - key);
                }
            } else {
                pairLength = length;
            }
            // With fewer than two paired characters, only the XOR pass below runs.
            if (pairLength > 1) {
                int step = stateIndex + 105;
                stateCounter = step % 128;
                int parity = step % 2;
                state.position = 0;
                // Walks the input two chars at a time. pairLength is even here, so position + 1
                // stays inside the paired range.
                while (state.position < pairLength) {
                    int loopStep = stateIndex + 81;
                    stateCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position];
                    } else {
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position + 1];
                    }
                    // A doubled pair skips the grid, and each char is simply shifted back by key.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (char) (state.firstChar - key);
                        result[state.position + 1] = (char) (state.secondChar - key);
                    } else {
                        int lookup;
                        try {
                            // The thirteen arguments interleave the shared state and gridWidth in
                            // the order of the reflected method's parameter list. The int it
                            // returns is compared with state.secondColumn to choose the grid rule.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridWidth;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridWidth;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridWidth;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridWidth;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1449363889);
                            if (method == null) {
                                char classKey = (char) View.getDefaultSize(0, 0);
                                int classLength = 102 - TextUtils.indexOf("", '0');
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 90300))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-1449363889, method);
                            }
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // On a match, a second reflected call supplies the first char's table
                        // index, and the second index is computed as row * width + column.
                        // Example: width 5, row 2, column 3 gives index 13.
                        if (lookup == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridWidth;
                                args[8] = state;
                                args[7] = (int) gridWidth;
                                args[6] = (int) gridWidth;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridWidth;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-2055468986);
                                if (method == null) {
                                    char classKey = (char) (Color.blue(0) + 54147);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            104 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            125898 - (ViewConfiguration.getTouchSlop() >> 8)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(-2055468986, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns back by one.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            // gridWidth is added before subtracting 1, so column 0 wraps to the
                            // last column instead of going negative. Example: width 5 gives (0 + 5
                            // - 1) % 5 = 4.
                            int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else {
                            // Different rows and columns: swap the columns.
                            int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                            int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                            // Each char takes the other's column on its own row. Example:
                            // coordinates (1,0) and (3,2) decode to the table entries at (1,2) and
                            // (3,0).
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        }
                    }
                    // Advances to the next pair in every branch, including the doubled-char case.
                    state.position += 2;
                }
            }
            int step = stateCounter + 7;
            stateIndex = step % 128;
            int parity = step % 2;
            // Applied last and to every position, including an odd trailing char. Since XOR is its
            // own inverse, the same constant both masks and unmasks.
            for (int position = 0; position < length; position++) {
                result[position] = (char) (result[position] ^ 13722);
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Delegates to the parent, so this view reports the parent's array rather than one of its own.
     */
    @Override
    @CheckForNull
    final Object[] zzg() {
        if (2 % 2 != 0) {
        }
        int step = stateA + 107;
        stateB = step % 128;
        if (step % 2 == 0) {
            this.zzc.zzg();
            ((Object) null).hashCode();
            throw null;
        }
        Object[] array = this.zzc.zzg();
        int nextStep = stateB + 33;
        stateA = nextStep % 128;
        int parity = nextStep % 2;
        return array;
    }

    /**
     * Reports true for this view without consulting the parent.
     */
    @Override
    final boolean zzf() {
        if (2 % 2 != 0) {
        }
        int state = stateB;
        int step = state + 13;
        stateA = step % 128;
        int parity = step % 2;
        int nextStep = state + 91;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 67 / 0;
        }
        return true;
    }

    /**
     * In the addition branch, adds zza to the parent's zzc, giving this view's start in the
     * numbering the parent uses. Example: parent start 2 and zza 3 give 5.
     */
    @Override
    final int zzc() {
        if (2 % 2 != 0) {
        }
        int step = stateB + 113;
        stateA = step % 128;
        int zzc = step % 2 != 0 ? this.zzc.zzc() - this.zza : this.zzc.zzc() + this.zza;
        int nextStep = stateB + 31;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return zzc;
        }
        throw null;
    }

    /**
     * End position: the parent's zzc plus zza plus zzb, which is the start from zzc plus the
     * window length. Example: parent start 2, zza 3 and zzb 4 give 9.
     */
    @Override
    final int zzb() {
        if (2 % 2 != 0) {
        }
        int step = stateB + 97;
        stateA = step % 128;
        int parity = step % 2;
        int zzc = this.zzc.zzc() + this.zza + this.zzb;
        int nextStep = stateA + 17;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return zzc;
    }

    /**
     * Returns zzb, the window length, however many elements the parent holds.
     */
    @Override
    public final int size() {
        if (2 % 2 != 0) {
        }
        int state = stateB;
        int step = state + 37;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int size = this.zzb;
        int nextStep = state + 5;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return size;
    }

    /**
     * Generics erase the cast to T, so the original Throwable is thrown unchanged while the
     * compiler treats it as unchecked. The RuntimeException return type only lets callers write
     * throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
