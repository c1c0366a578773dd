/*
 * Builds a table that maps each RVEExecutorType constant to a case number (UI 1, IO 2, NETWORK 3,
 * NORMAL 4), and RVEDefaultThreadServiceImpl switches on that number. The static initializer sets
 * the three seed fields first. For each constant it then decodes a method name with decryptName,
 * invokes that no-argument Enum method on the constant reflectively, and uses the Integer result
 * as the array slot. decryptName reads the seeds, so initSeeds must run before any decode. A
 * NoSuchFieldError for one constant skips only that entry and leaves its slot 0; any other
 * throwable is rethrown and aborts class initialisation.
 */
package com.alibaba.ariver.ariverexthub.api.provider.impl;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.ariverexthub.api.model.RVEExecutorType;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.HiddenClassLoader;

/**
 * Package-private, so only code in this package, such as RVEDefaultThreadServiceImpl, reads the
 * table.
 */
class ExecutorTypeSwitchMap {
    /**
     * Each seed is XOR-masked and folded into every character decryptName produces; all three stay
     * at their zero default until initSeeds runs.
     */
    private static char charSeed;
    private static int intSeed;
    private static long longSeed;
    /**
     * Sized to the number of enum constants and indexed by the reflective call's result; slots
     * hold 1 to 4, and a slot left at 0 means no case was assigned.
     */
    static final int[] EXECUTOR_TYPE_CASES;

    static {
        try {
            // Must come first, because the decodes below read the seed fields and would otherwise
            // mix in zeros.
            initSeeds();
            EXECUTOR_TYPE_CASES = new int[RVEExecutorType.values().length];
            try {
                RVEExecutorType type = RVEExecutorType.UI;
                int index;
                try {
                    char keyChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    char[] table = {};
                    float minVolume = AudioTrack.getMinVolume();
                    // The three-way sign of minVolume (1, 0 or -1) is added to the base constant,
                    // so shift depends on the platform's reported minimum.
                    int shift = 1471937306 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char[] keys = {};
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decryptName(keyChar, table, shift, keys, encoded, out);
                    // The decoded name is looked up as a public no-argument method of Enum and
                    // invoked on the constant; its Integer result picks the slot written below.
                    index = (Integer) Enum.class.getMethod((String) out[0], null).invoke(type, null);
                } catch (Throwable e) {
                    // Reflective invoke wraps target failures in InvocationTargetException, so
                    // rethrowing the cause lets a NoSuchFieldError reach the catch that skips this
                    // entry.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // UI gets case 1, the only case getExecutor maps to the main-thread executor.
                EXECUTOR_TYPE_CASES[index] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                RVEExecutorType type = RVEExecutorType.IO;
                int index;
                try {
                    char keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    char[] table = {};
                    int shift = 1471937306 - Color.green(0);
                    char[] keys = {};
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decryptName(keyChar, table, shift, keys, encoded, out);
                    index = (Integer) Enum.class.getMethod((String) out[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // IO gets case 2, which getExecutor has no branch for, so IO falls to the pooled
                // default.
                EXECUTOR_TYPE_CASES[index] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                RVEExecutorType type = RVEExecutorType.NETWORK;
                int index;
                try {
                    char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    char[] table = {};
                    int shift = 1471937307 + TextUtils.lastIndexOf("", '0');
                    char[] keys = {};
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decryptName(keyChar, table, shift, keys, encoded, out);
                    index = (Integer) Enum.class.getMethod((String) out[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // NETWORK gets case 3 and, like IO, gets a pooled executor in getExecutor.
                EXECUTOR_TYPE_CASES[index] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                RVEExecutorType type = RVEExecutorType.NORMAL;
                int index;
                try {
                    char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    char[] table = {};
                    int shift = Gravity.getAbsoluteGravity(0, 0) + 1471937306;
                    char[] keys = {};
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decryptName(keyChar, table, shift, keys, encoded, out);
                    index = (Integer) Enum.class.getMethod((String) out[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // NORMAL gets case 4 and also ends in getExecutor's default branch.
                EXECUTOR_TYPE_CASES[index] = 4;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unwrapped; a throwable escaping a static initializer
            // aborts class initialisation.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Writes one decoded string to out[0]. It copies keys and table so the caller's arrays stay
     * unchanged, perturbs one entry of each copy, then walks encoded one character at a time. In
     * each step two cached helpers read a table index and a key index from state. A third helper
     * gets state, a scaled key char and a table char. A fourth returns a replacement table
     * character. The output char is the updated key entry XORed with the encoded char and the
     * three masked seeds.
     */
    private static void decryptName(char keyChar, char[] table, int shift, char[] keys, char[] encoded, Object[] out) {
        try {
            // CipherState holds the loop index and a result field; the helper methods receive it,
            // so the loop and helpers share progress through it.
            CipherState state = new CipherState();
            int keysLength = keys.length;
            char[] keyCopy = new char[keysLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keysLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Only key slot 0 and table slot 2 of the copies are changed before the loop; every
            // later change comes from the per-step helpers.
            keyCopy[0] ^= keyChar;
            tableCopy[2] += (char) shift;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.index = 0;
            while (state.index < encodedLength) {
                Throwable error;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each helper Method is resolved once through HiddenClassLoader and stored
                        // in its shared methodCache under a fixed key, so later calls and later
                        // decodes skip resolution.
                        Object method = HiddenClassLoader.methodCache.get(1479094806);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) HiddenClassLoader.resolveClass((char) (1
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 64,
                                    TextUtils.getOffsetBefore("", 0) + 94648)).getMethod("", Object.class);
                            HiddenClassLoader.methodCache.put(1479094806, method);
                        }
                        // tableIndex selects the table character that both mixing calls in this
                        // step read.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = HiddenClassLoader.methodCache.get(54284564);
                        if (method2 == null) {
                            char classKey = (char) (10742 - ExpandableListView.getPackedPositionType(0L));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method2 = ((Class) HiddenClassLoader.resolveClass(classKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 104,
                                    7039 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", Object.class);
                            HiddenClassLoader.methodCache.put(54284564, method2);
                        }
                        // keyIndex selects which key and table slot this step rewrites.
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        // Any failure in a helper leaves the labeled block, skipping the rest of
                        // the step and jumping to the unwrap-and-rethrow code after it.
                        error = e;
                        break step;
                    }
                    // The key char chosen by position mod 4 is multiplied by 32718; for position 5
                    // that is keyCopy[1] * 32718.
                    int mixedKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixedKey;
                        args[0] = state;
                        Object method = HiddenClassLoader.methodCache.get(-690698515);
                        if (method == null) {
                            char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 43236);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) HiddenClassLoader.resolveClass(classKey,
                                    74 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    100226 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, int.class, int.class);
                            HiddenClassLoader.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // The second mix uses the key at keyIndex rather than at position mod 4, with
                    // the same multiplier.
                    int mixedKey2 = keyCopy[keyIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixedKey2;
                        Object method = HiddenClassLoader.methodCache.get(1275198598);
                        if (method == null) {
                            char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                            int classOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 83;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) HiddenClassLoader.resolveClass(classKey, classOffset,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 123743))
                                    .getMethod("", int.class, int.class);
                            HiddenClassLoader.methodCache.put(1275198598, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // Both copies are rewritten at keyIndex, so later steps read the updated key
                    // and table; the key entry takes state.result, which the earlier helper call
                    // received state to update.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = state.result;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // Each seed is XORed with the same 64-bit mask and narrowed to long, int or
                    // char width before joining, and the combined value is cut to a char.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar
                            ^ (longSeed ^ 0xc0b5adc7530679beL)
                            ^ (int) (intSeed ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (charSeed ^ 0xc0b5adc7530679beL));
                    // Advancing and continuing skips the error handling that sits after the
                    // labeled block.
                    state.index++;
                    continue;
                }
                // Reached only through break step; it unwraps an InvocationTargetException cause
                // before rethrowing.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result has exactly one char per encoded char.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets the masks decryptName folds into each character; the static initializer calls it first,
     * and calling it again assigns the same values.
     */
    static void initSeeds() {
        longSeed = 420841296968523096L;
        intSeed = 1392933310;
        charSeed = '\u79be';
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
     * return type lets callers write throw rethrowUnchecked(...) so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
