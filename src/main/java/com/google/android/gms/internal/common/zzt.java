/*
 * Finds separator positions in a character sequence as a zzw subclass. zzd scans forward from a
 * start index and returns the first index whose character satisfies the predicate reached through
 * zza.zza, or -1 if none does. zzc gives the index right after a separator. Before scanning, zzd
 * builds a string with transformChars and passes it, along with the start index and the length, to
 * zzs.zzb. The static counters are shared by every instance and are rewritten on each step, but no
 * returned value depends on them.
 */
package com.google.android.gms.internal.common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ClassResolver;

final class zzt extends zzw {
    /**
     * Static counters kept modulo 128 by transformChars; the parity they give only chooses a
     * branch in the reversal loop.
     */
    private static int parityBase = 1;
    private static int parityCursor;
    private static int stateValue;
    /**
     * stepState and stateValue are also static and shared; zzd and zzc rewrite them in turn.
     */
    private static int stepState = 1;
    private static int keyValue = 1871919998;
    /**
     * Strategy whose zza.zza.zza(char) test decides which characters are separators.
     */
    final zzu zza;

    /**
     * The sequence passed to super is read back later as zzb.
     */
    zzt(zzu splitStrategy, zzx zzx, CharSequence charSequence) {
        super(zzx, charSequence);
        this.zza = splitStrategy;
    }

    /**
     * The start index is inclusive. For example, with "a,b" and a comma test, zzd(0) returns 1 and
     * zzd(2) returns -1.
     */
    @Override
    final int zzd(int i) {
        int i2 = 2 % 2;
        CharSequence charSequence = this.zzb;
        int length = charSequence.length();
        // These four values become transformChars' output length, per-char offset, reverse flag
        // and rotation, and cArr is the table those steps work on.
        int touchSlop = 5 - (ViewConfiguration.getTouchSlop() >> 8);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i3 = 128 - (packedPositionForChild < 0 ? -1 : packedPositionForChild == 0 ? 0 : 1);
        int indexOf = TextUtils.indexOf((CharSequence) "", '0') + 4;
        char[] cArr = {65529, 3, 65534, 13, 65530};
        Object[] objArr = new Object[1];
        transformChars(touchSlop, i3, true, indexOf, cArr, objArr);
        // This runs before the loop, so zzs.zzb sees the start index and length before any charAt
        // call is made.
        zzs.zzb(i, length, ((String) objArr[0]).intern());
        while (i < length) {
            // Only shared static state changes here; the parity in i5 and i7 is never read.
            int i4 = (stateValue + 61) % 128;
            stepState = i4;
            int i5 = i4 % 2;
            // The first match returns at once, so the earliest separator at or after i wins.
            if (this.zza.zza.zza(charSequence.charAt(i))) {
                return i;
            }
            i++;
            int i6 = (stepState + 125) % 128;
            stateValue = i6;
            int i7 = i6 % 2;
        }
        // Reached when no character from i to the end matches, including when i equals length.
        return -1;
    }

    // Decodes the encoded character table into objArr[0] through reflectively loaded helpers.
    private static void transformChars(int i, int i2, boolean z, int i3, char[] cArr, Object[] objArr) {
        // There are four stages: shift and keyed transform of each char, an optional rotation, an
        // optional reversal, then output through objArr.
        try {
            int i4 = 2 % 2;
            CipherState cipherState = new CipherState();
            // The output has length i, so cArr must hold at least i entries.
            char[] cArr2 = new char[i];
            cipherState.index = 0;
            while (cipherState.index < i) {
                cipherState.current = cArr[cipherState.index];
                // The offset i2 is added to the table entry before the keyed helper "s" is
                // applied.
                cArr2[cipherState.index] = (char) (i2 + cipherState.current);
                int index = cipherState.index;
                char c = cArr2[index];
                int key = keyValue;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The Method found by reflection is cached under a fixed key, so the lookup
                    // runs only when the cache has no entry.
                    Object method = ClassResolver.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.indexOf("", "") + 81,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 44105))
                                .getMethod("s", int.class, int.class);
                        ClassResolver.methodCache.put(-376865785, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective calls wrap the callee's exception; rethrowing the cause surfaces
                    // the original failure.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The helper's result replaces the shifted char at the same position.
                cArr2[index] = decoded;
                try {
                    // Nothing shown in this loop changes cipherState.index, so the loop only
                    // advances through this helper "u", which gets the state object twice.
                    Object[] args = {cipherState, cipherState};
                    Object method = ClassResolver.methodCache.get(-116375402);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ClassResolver.resolveClass((char) (50706
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                77 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                62132 - TextUtils.indexOf("", '0', 0))).getMethod("u", Object.class, Object.class);
                        ClassResolver.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // This rotates left by i3. For example, with i=5, shift 3 and ABCDE, the first copy
            // puts ABC at positions 2 to 4 and the second puts DE at positions 0 to 1, giving
            // DEABC. The shift must lie within 0..i or arraycopy throws.
            if (i3 > 0) {
                int i5 = parityBase + 105;
                parityCursor = i5 % 128;
                int i6 = i5 % 2;
                cipherState.shift = i3;
                char[] cArr3 = new char[i];
                System.arraycopy(cArr2, 0, cArr3, 0, i);
                System.arraycopy(cArr3, 0, cArr2, i - cipherState.shift, cipherState.shift);
                System.arraycopy(cArr3, cipherState.shift, cArr2, 0, i - cipherState.shift);
            }
            if (z) {
                char[] cArr5 = new char[i];
                cipherState.index = 0;
                while (cipherState.index < i) {
                    int i5 = parityBase + 13;
                    parityCursor = i5 % 128;
                    // The parity of parityBase+13 chooses the branch; parityBase itself never
                    // changes here, so the same branch is taken on every pass.
                    if (i5 % 2 != 0) {
                        cArr5[cipherState.index] = cArr2[i / cipherState.index];
                        try {
                            Object[] args = {cipherState, cipherState};
                            Object method = ClassResolver.methodCache.get(-116375402);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) (50705
                                        - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 76,
                                        TextUtils.lastIndexOf("", '0', 0) + 62134))
                                        .getMethod("u", Object.class, Object.class);
                                ClassResolver.methodCache.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        // This mirrors the index: with i=5, output position 0 takes input position
                        // 4 and position 4 takes 0.
                        cArr5[cipherState.index] = cArr2[(i - cipherState.index) - 1];
                        try {
                            Object[] args = {cipherState, cipherState};
                            Object method = ClassResolver.methodCache.get(-116375402);
                            if (method == null) {
                                char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 50705);
                                int i6 = 76 - (android.os.Process.myPid() >> 22);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ClassResolver.resolveClass(c, i6,
                                        62134
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("u", Object.class, Object.class);
                                ClassResolver.methodCache.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                // The reversed buffer becomes the working buffer that is then turned into the
                // string.
                cArr2 = cArr5;
            }
            // The method returns void, so the result goes back to the caller through the one-slot
            // array.
            objArr[0] = new String(cArr2);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Separators are one character long, so the next piece starts right after one; a separator at
     * 3 gives 4.
     */
    @Override
    final int zzc(int i) {
        int i2 = 2 % 2;
        // These counter updates only change static state and do not affect the return value.
        int i3 = (stepState + 93) % 128;
        stateValue = i3;
        int i4 = i3 % 2;
        int i5 = (stepState + 55) % 128;
        stateValue = i5;
        int i6 = i5 % 2;
        return i + 1;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
