/*
 * Builds a table that maps each CLToken.TokenType ordinal to a small case number (TRUE 1, FALSE 2,
 * NULL 3, UNKNOWN 4), and CLToken.validate reads it to choose its branch. The static initializer
 * first fills switchKeys, then gets each constant's ordinal through a reflective no-argument
 * method on Enum whose name comes from decodeSwitchKeys. decodeSwitchKeys runs the switchKeys
 * through a reflectively loaded int-to-int method, then runs a 16-round Feistel loop over pairs of
 * ints, and decodeSwitchNames produces the method name that loader needs. Any checked failure
 * leaves through rethrowUnchecked.
 */
package androidx.constraintlayout.core.parser;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.ReflectionCache;

final class CLToken$1 {
    // Key schedule used by decodeSwitchKeys.
    private static int[] switchKeys;
    /**
     * Byte source for decodeSwitchNames, which subtracts successive entries from a running value
     * to produce each output byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int cipherLength;
    /**
     * Indexed by TokenType ordinal, so its length equals values().length and every ordinal is a
     * valid index; any entry that is not assigned below keeps the default 0.
     */
    static final int[] $SwitchMap$androidx$constraintlayout$core$parser$CLToken$TokenType;

    static {
        try {
            cipherLength = 58;
            // Must run before any decodeSwitchKeys call, because the decoder reads switchKeys and
            // would see null otherwise.
            initSwitchKeys();
            // The array is sized from the enum itself, so adding a constant grows the table
            // without changing this line.
            $SwitchMap$androidx$constraintlayout$core$parser$CLToken$TokenType = new int[CLToken.TokenType.values().length];
            try {
                CLToken.TokenType type = CLToken.TokenType.TRUE;
                int ordinal;
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The length is 8 minus the sign of the thread time: a positive time gives 7,
                    // a time of exactly 0 gives 8.
                    int nameLength = 8 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int[] encodedName = {};
                    Object[] decoded = new Object[1];
                    decodeSwitchKeys(nameLength, encodedName, decoded);
                    // The decoded string names a no-argument method on Enum that is invoked on the
                    // constant, and its Integer result is used as the array index.
                    ordinal = (Integer) Enum.class.getMethod((String) decoded[0], null).invoke(type, null);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present and the caller sees the original error rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$constraintlayout$core$parser$CLToken$TokenType[ordinal] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                CLToken.TokenType type = CLToken.TokenType.FALSE;
                int ordinal;
                try {
                    // combineMeasuredStates ORs its arguments, so (0, 0) yields 0 and the length
                    // is 7.
                    int nameLength = View.combineMeasuredStates(0, 0) + 7;
                    int[] encodedName = {};
                    Object[] decoded = new Object[1];
                    decodeSwitchKeys(nameLength, encodedName, decoded);
                    ordinal = (Integer) Enum.class.getMethod((String) decoded[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$constraintlayout$core$parser$CLToken$TokenType[ordinal] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                CLToken.TokenType type = CLToken.TokenType.NULL;
                int ordinal;
                try {
                    // Any key-repeat timeout below 65536 shifts to 0, which gives a length of 7.
                    int nameLength = 7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int[] encodedName = {};
                    Object[] decoded = new Object[1];
                    decodeSwitchKeys(nameLength, encodedName, decoded);
                    ordinal = (Integer) Enum.class.getMethod((String) decoded[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$constraintlayout$core$parser$CLToken$TokenType[ordinal] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                CLToken.TokenType type = CLToken.TokenType.UNKNOWN;
                int ordinal;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // A complex value of 0 converts to a fraction of 0.0, so the sign term is 0
                    // and the length is 7.
                    int nameLength = 7 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int[] encodedName = {};
                    Object[] decoded = new Object[1];
                    decodeSwitchKeys(nameLength, encodedName, decoded);
                    ordinal = (Integer) Enum.class.getMethod((String) decoded[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$constraintlayout$core$parser$CLToken$TokenType[ordinal] = 4;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable undeclared) {
            // Converts any checked Throwable from the block above into an unchecked throw, because
            // a static initializer cannot declare checked exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes pairs of ints with a 16-round block cipher into result[0].
    private static void decodeSwitchKeys(int length, int[] encoded, Object[] result) {
        try {
            // Carries the two 32-bit halves (left, right) and the pair index that the reflective
            // helpers advance between blocks.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each encoded int yields two chars, so the output holds twice as many chars as
            // encoded has ints; only the first length chars are kept at the end.
            char[] output = new char[encoded.length * 2];
            int[] keys = switchKeys;
            Integer keyMethodId = 1475278742;
            Throwable failure;
            decode: {
                // First pass: each key goes through a reflectively resolved static int-to-int
                // method. A null switchKeys skips the mapping, and keys then stays null.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int mapped;
                        try {
                            Object[] args = {key};
                            // The Method is cached under keyMethodId, so the class load and name
                            // decoding happen only on the first miss and later keys reuse it.
                            Object method = ReflectionCache.methods.get(keyMethodId);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                                        >> 16), 28 - Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 820);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                // With all three arguments 0, decodeSwitchNames builds a one-byte
                                // name, as traced in that method.
                                decodeSwitchNames(zero, zeroCopy, zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(keyMethodId, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure while mapping aborts the whole decode and drops to the
                            // rethrow after the labelled block.
                            failure = e;
                            break decode;
                        }
                        mappedKeys[k] = mapped;
                    }
                    keys = mappedKeys;
                }
                // keyCount comes from the first mapped array, and the round keys are then filled
                // from a second, separately mapped pass over switchKeys.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = switchKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] mappedSource = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(keyMethodId);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                        >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 28,
                                        Color.green(0) + 820);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                decodeSwitchNames(zero, zeroCopy, zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(keyMethodId, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedSource[k] = mapped;
                    }
                    sourceKeys = mappedSource;
                }
                // Copies exactly keyCount entries. The rounds read indices 0 to 17, so at least 18
                // keys are needed.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Each block takes the ints at state.index and state.index + 1, so encoded
                        // must have an even length or the second read goes past the end.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Rebuilds each 32-bit half from its high and low 16-bit chars. The chars
                        // are unsigned, so no sign extension mixes into the high half.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key order is flipped before the rounds and flipped back after them
                        // (a second swap below), so roundKeys is in its starting order when each
                        // block begins.
                        BlockCipherState.swapKeyOrder(roundKeys);
                        // Each round XORs left with its round key, passes the mixed value through
                        // a reflective helper to get the new right half, and moves the old right
                        // half into left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.mixRound(state.left);
                            int nextRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (46264
                                            - View.resolveSize(0, 0)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 68,
                                            81858 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                nextRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = nextRight;
                        }
                        // Undoes the swap made by the final round, then XORs in keys 16 and 17 as
                        // the output step.
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.swapKeyOrder(roundKeys);
                        // Block at pair index i writes output[2i] to output[2i+3]; for example i =
                        // 2 fills positions 4 through 7.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(952260705);
                            if (method == null) {
                                char classSeed = (char) (TextUtils.indexOf("", "") + 30923);
                                int classLength = TextUtils.indexOf("", "", 0, 0) + 52;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                                        58769
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Truncating to length drops the padding chars that come from the last block.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only after a break. The same cause-unwrapping applies to the failure that
            // triggered it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    static void initSwitchKeys() {
        // Assigns a new array on each call, so calling it again resets whatever keys
        // decodeSwitchKeys will read next.
        switchKeys = new int[]{};
    }

    // Decodes a byte sequence from encodedBytes into result[0].
    private static void decodeSwitchNames(short seed, int start, int lengthFactor, Object[] result) {
        byte[] source = encodedBytes;
        // The output has 1 - 3 * lengthFactor bytes; a lengthFactor of 0 gives one byte.
        int scaled = lengthFactor * 3;
        // The read position starts at 3 - 4 * start and is pre-incremented before every read.
        int sourceIndex = 3 - start * 4;
        int value = seed * 3 + 99;
        byte[] bytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int index;
        if (source == null) {
            // When there is no source array, the starting value comes from the index arithmetic
            // instead of the seed.
            value = sourceIndex + -lastIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            sourceIndex++;
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            // The loop stops after writing index lastIndex. With lastIndex 0 it returns after one
            // write, before any source byte is read.
            if (index == lastIndex) {
                // The hibyte-0 String constructor maps each byte b to char (b & 0xff), so bytes
                // above 127 do not become negative chars.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -source[sourceIndex];
            index = nextIndex;
        }
    }

    /**
     * Because generic casts are erased, throwing as T lets a checked Throwable escape without
     * being declared. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(e) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
