/*
 * Builds a lookup table that maps UnauthenticatedTransactionOperation constants to the case
 * numbers 1, 2 and 3 used by the switch in UnauthenticatedOperationResponseData.buildFromBytes.
 * The static initializer fills the table once, when the class loads. For each of three constants
 * it decodes a method name with decodeName, invokes that no-argument Enum method reflectively on
 * the constant, and uses the Integer result as the table slot. decodeName rebuilds a string from
 * encodedChars through reflective character transforms, an optional rotation, reversal and shift,
 * while decodeBytes derives a name from nameBytes. Reflective failures are rethrown unchecked
 * through sneakyThrow.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.unauthenticated;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.sms.communication.objects.protocol.enums.UnauthenticatedTransactionOperation;

import java.lang.reflect.Method;

import decoding.ClassResolver;
import decoding.LoopState;

final class UnauthenticatedOperationResponseData$3 {
    /**
     * Source characters for decodeName, assigned by initEncodedChars. When non-null, every char is
     * passed through a reflective one-argument transform into a fresh array, so this array itself
     * is never modified.
     */
    private static char[] encodedChars;
    /**
     * Read by decodeBytes as a run of differences, each subtracted from a running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameShift;
    /**
     * One slot per enum constant. A slot that is never assigned stays 0, which matches none of the
     * cases in buildFromBytes, so that operation ends in its UnsupportedOperationException.
     */
    static final int[] $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation;

    static {
        nameShift = 8;
        // Must run before the first decodeName call below, because decodeName reads encodedChars.
        initEncodedChars();
        // Sized from values().length; an index outside that range would throw
        // ArrayIndexOutOfBoundsException instead of filling a slot.
        $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation = new int[UnauthenticatedTransactionOperation.values().length];
        // Each block catches NoSuchFieldError, so a constant absent from the enum at runtime
        // leaves its slot at 0 and does not fail class initialization.
        try {
            final UnauthenticatedTransactionOperation operation = UnauthenticatedTransactionOperation.CUSTOMER_NAME_SEARCH;
            final int index;
            try {
                final Object[] methodName = new Object[1];
                // decodeName returns void and writes the decoded name into methodName[0].
                decodeName(true, new int[]{}, new byte[]{0, 1, 1, 1, 1, 0, 1}, methodName);
                // A null parameter-type array selects a public no-argument method, and the boxed
                // Integer result is unboxed to give the slot index.
                index = (Integer) Enum.class.getMethod((String) methodName[0], (Class<?>[]) null).invoke(operation, (Object[]) null);
            } catch (Throwable e) {
                // Reflection wraps a thrown exception in InvocationTargetException, so the cause
                // is rethrown when present and the wrapper itself is rethrown otherwise.
                final Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // Case 1 makes buildFromBytes create a CustomerNameSearchResponse.
            $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation[index] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            final UnauthenticatedTransactionOperation operation = UnauthenticatedTransactionOperation.TRANSACTION_DETAILS;
            final int index;
            try {
                final Object[] methodName = new Object[1];
                decodeName(true, new int[]{}, new byte[]{0, 1, 1, 1, 1, 0, 1}, methodName);
                index = (Integer) Enum.class.getMethod((String) methodName[0], (Class<?>[]) null).invoke(operation, (Object[]) null);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // Case 2 makes buildFromBytes create a TransactionDetailsResponse.
            $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation[index] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            final UnauthenticatedTransactionOperation operation = UnauthenticatedTransactionOperation.UNDEFINED_REQUEST;
            final int index;
            try {
                final Object[] methodName = new Object[1];
                decodeName(true, new int[]{}, new byte[]{0, 1, 1, 1, 1, 0, 1}, methodName);
                index = (Integer) Enum.class.getMethod((String) methodName[0], (Class<?>[]) null).invoke(operation, (Object[]) null);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // Case 3 makes buildFromBytes create an UnknownUnauthenticatedOperationResponse.
            $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation[index] = 3;
        } catch (NoSuchFieldError e) {
        }
    }

    // Decodes an obfuscated name and stores it into out[0]
    private static void decodeName(boolean reverse, int[] params, byte[] flags, Object[] out) {
        // Holds the loop position, which the reflective advance call further down also receives.
        final LoopState state = new LoopState();
        // params holds, in this order, the start offset into chars, the length to take, a
        // subtracted shift and a left rotation.
        final int start = params[0];
        final int length = params[1];
        final int shift = params[2];
        final int rotation = params[3];

        char[] chars = encodedChars;
        if (chars != null) {
            final int count = chars.length;
            final char[] decoded = new char[count];
            for (int i = 0; i < count; i++) {
                final char value = chars[i];
                final char decodedValue;
                try {
                    // Each reflective method is resolved once, stored in ClassResolver.methodCache
                    // under a fixed key, and reused on later calls.
                    Object method = ClassResolver.methodCache.get(1548644703);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.loadClass((char) TextUtils.indexOf("", ""),
                                39 - Color.green(0), 59891 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("", int.class);
                        ClassResolver.methodCache.put(1548644703, method);
                    }
                    decodedValue = (Character) ((Method) method).invoke(null, (int) value);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                decoded[i] = decodedValue;
            }
            chars = decoded;
        }

        char[] result = new char[length];
        // Takes length chars beginning at start, so start + length must not exceed chars.length.
        System.arraycopy(chars, start, result, 0, length);

        // flags chooses, for each position, one of two two-argument transforms. Each transform
        // receives the current char and the previously decoded char, so flags needs at least
        // length entries.
        if (flags != null) {
            final char[] decoded = new char[length];
            state.position = 0;
            char previous = '\0';
            while (state.position < length) {
                if (flags[state.position] == 1) {
                    final int position = state.position;
                    final char current = result[state.position];
                    final char value;
                    try {
                        Object method = ClassResolver.methodCache.get(-1736663975);
                        if (method == null) {
                            final Class<?> type = (Class<?>) ClassResolver.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                    4 - TextUtils.getOffsetBefore("", 0), 1236 - KeyEvent.normalizeMetaState(0));
                            final byte seed = (byte) 0;
                            final byte seedCopy = seed;
                            final Object[] methodName = new Object[1];
                            decodeBytes(seed, seedCopy, seedCopy, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.methodCache.put(-1736663975, method);
                        }
                        value = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    decoded[position] = value;
                } else {
                    final int position = state.position;
                    final char current = result[state.position];
                    final char value;
                    try {
                        Object method = ClassResolver.methodCache.get(-178555178);
                        if (method == null) {
                            method = ((Class<?>) ClassResolver.loadClass((char) (25606 - TextUtils.lastIndexOf("", '0', 0)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 80,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32347))
                                    .getMethod("", int.class, int.class);
                            ClassResolver.methodCache.put(-178555178, method);
                        }
                        value = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    decoded[position] = value;
                }
                // previous comes from the decoded output and not from the input, so each position
                // depends on the result before it.
                previous = decoded[state.position];
                // Advances the loop position
                try {
                    // The position is advanced by a reflective call that receives state twice, not
                    // by position++. The loop ends only if that call moves position forward.
                    Object method = ClassResolver.methodCache.get(1457873240);
                    if (method == null) {
                        final char classSeed = (char) KeyEvent.normalizeMetaState(0);
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class<?>) ClassResolver.loadClass(classSeed,
                                88 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                110294 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(1457873240, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
            result = decoded;
        }

        // Rotates left by rotation. Example: "abcde" with rotation 2 copies "ab" to result[3..4]
        // and "cde" to result[0..2], giving "cdeab".
        if (rotation > 0) {
            final char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            final int remaining = length - rotation;
            System.arraycopy(copy, 0, result, remaining, rotation);
            System.arraycopy(copy, rotation, result, 0, remaining);
        }

        // Reverses the chars in place order, so "cdeab" becomes "baedc".
        if (reverse) {
            final char[] reversed = new char[length];
            state.position = 0;
            while (state.position < length) {
                reversed[state.position] = result[length - state.position - 1];
                state.position++;
            }
            result = reversed;
        }

        // Subtracts params[2] from every char; with a shift of 1, 'b' becomes 'a'.
        if (shift > 0) {
            state.position = 0;
            while (state.position < length) {
                result[state.position] = (char) (result[state.position] - params[2]);
                state.position++;
            }
        }

        out[0] = new String(result);
    }

    /**
     * Replaces encodedChars with a new array; the static initializer calls it before any decoding.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * Starts with value = 112 - first*4 and index = 4 - second*2, and writes third*4 + 1 bytes.
     * Each byte is the current value, after which source[index] is subtracted and index advances.
     * When third is 0, the loop returns after writing one byte without reading source.
     */
    @SuppressWarnings("deprecation")
    private static void decodeBytes(byte first, int second, byte third, Object[] out) {
        int value = 112 - first * 4;
        int index = 4 - second * 2;
        final byte[] source = nameBytes;
        final int last = third * 4;
        final byte[] bytes = new byte[last + 1];
        int position;
        // A null source shifts the starting index by one and adjusts value before the loop.
        if (source == null) {
            final int previousIndex = index;
            position = 0;
            index++;
            value += -previousIndex;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This deprecated constructor turns each byte into a char with a high byte of 0,
                // which is why deprecation warnings are suppressed.
                out[0] = new String(bytes, 0);
                return;
            }
            final byte next = source[index];
            position++;
            index++;
            value += -next;
        }
    }

    /**
     * The cast to the type variable T is erased at runtime, so any Throwable, checked exceptions
     * included, leaves without a throws clause. The method never returns; its return type only
     * lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
