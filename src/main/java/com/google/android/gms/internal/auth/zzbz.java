/*
 * Converts the object's string form into a byte array, using an encoding name that is rebuilt at
 * run time instead of written as a literal. toByteArray gathers five small numbers from platform
 * calls and passes them to decodeString. decodeString rebuilds the name into a one-element array
 * by looking up and invoking helper methods "A", "B" and "C" through a shared method cache, then
 * walking the static tables one entry at a time. Static counters are stepped along the way. Any
 * failure inside the decoder escapes unchecked.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionCache;

public abstract class zzbz extends FastSafeParcelableJsonResponse {
    /**
     * flowCounter and flowMarker are stepped by fixed amounts and reduced mod 128 at several
     * branch points in decodeString, so each stays within 0..127.
     */
    private static int flowCounter;
    private static int flowMarker = 1;
    /**
     * baseKey and offsetKey are XORed with the 64-bit constant and cast to int before use, so only
     * the low 32 bits of that constant take part.
     */
    private static int baseKey = -95737610;
    private static int charSeed = 14597845;
    private static int serializeCounter;
    private static int serializeMarker = 1;
    private static int offsetKey = -1900809339;
    /**
     * Tables read by decodeString: encodedShorts is read on the branches where encodedBytes is
     * null, and encodedBytes supplies both the length and the step values.
     */
    private static short[] encodedShorts;
    private static byte[] encodedBytes = {-13, -8, 20, 1, 12};

    @Override
    public final byte[] toByteArray() {
        // serializeMarker is derived from serializeCounter mod 128, both before and after
        // serialization.
        int i = 2 % 2;
        int next = serializeCounter + 77;
        serializeMarker = next % 128;
        int parity = next % 2;
        byte[] bytes;
        try {
            String json = toString();
            byte mask = (byte) KeyEvent.getDeadChar(0, 0);
            short addend = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The comparison chain yields the sign of degrees (-1, 0 or 1), so checkValue is -7,
            // -6 or -5. For example, a result of 0.0 gives -6 - 0 = -6.
            int checkValue = -6 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The packed position's sign is subtracted here, so seed is 90860077, 90860078 or
            // 90860079.
            int seed = 90860078 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            // Uptime is not negative, so offset is -1962466165 when uptime is 0 and -1962466166
            // otherwise.
            int offset = -1962466165 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(mask, addend, checkValue, seed, offset, result);
            // The decoded string is used as the charset name. If the name is unknown, getBytes
            // throws, and the catch below logs the error and returns null instead of bytes.
            bytes = json.getBytes(((String) result[0]).intern());
        } catch (UnsupportedEncodingException e) {
            Log.e("AUTH", "Error serializing object.", e);
            return null;
        }
        int after = serializeCounter + 31;
        serializeMarker = after % 128;
        int afterParity = after % 2;
        return bytes;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(byte xorMask, short addend, int checkValue, int seed, int offset, Object[] result) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = baseKey;
            Throwable e;
            // A failure stores its throwable in e and breaks out of this block. That skips the
            // assignment to result[0] and falls through to the rethrow code after the block.
            failed: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = checkValue;
                    // Each reflective lookup is cached in methodCache under a fixed int key. So
                    // loadClass and getMethod run only on the first call with that key, and later
                    // calls reuse the stored Method.
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                + 58672), (ViewConfiguration.getTouchSlop() >> 8) + 77,
                                (ViewConfiguration.getTapTimeout() >> 16) + 14132)).getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    // Method B, applied to checkValue and baseKey, gives the character count. A
                    // value of -1 means the count must instead be read from the tables below.
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                int lookupFlag;
                if (charCount == -1) {
                    int next = flowCounter + 111;
                    flowMarker = next % 128;
                    int parity = next % 2;
                    lookupFlag = 1;
                } else {
                    lookupFlag = 0;
                }
                if (lookupFlag != 0) {
                    byte[] decoded = zzbz.encodedBytes;
                    if (decoded != null) {
                        int size = decoded.length;
                        byte[] buffer = new byte[size];
                        // Each element of encodedBytes is mapped through method A into a new
                        // buffer, and the static array itself is left unchanged. Both parity
                        // branches fetch the same cached method under key -63910087, so they
                        // produce the same bytes.
                        for (int j = 0; j < size; j++) {
                            int next = flowMarker + 103;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                byte value = decoded[j];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methodCache.get(-63910087);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("")
                                                + 37776), Color.green(0) + 61,
                                                ExpandableListView.getPackedPositionType(0L) + 71766))
                                                .getMethod("A", int.class);
                                        ReflectionCache.methodCache.put(-63910087, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break failed;
                                }
                                buffer[j] = byteValue;
                            } else {
                                byte value = decoded[j];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methodCache.get(-63910087);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (Drawable.resolveOpacity(0,
                                                0) + 37776), 61 - (android.os.Process.myTid() >> 22),
                                                71766 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("A", int.class);
                                        ReflectionCache.methodCache.put(-63910087, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break failed;
                                }
                                buffer[j] = byteValue;
                            }
                        }
                        // decoded now points at a freshly allocated buffer, so the null check
                        // below always takes the byte-table path.
                        decoded = buffer;
                    }
                    if (decoded != null) {
                        byte[] original = zzbz.encodedBytes;
                        int keyOffset = zzbz.offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyOffset;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 58720);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(c,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 76,
                                        14132 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            // Method B, applied this time to offset and offsetKey, picks the table
                            // index that holds the length.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // The (byte) and (int) casts keep only the low bits after each XOR with
                        // the 64-bit constant. The two terms are added and then truncated to a
                        // byte, so the count is signed and can come out zero or negative, which
                        // skips decoding.
                        charCount = (byte) ((byte) (int) (original[index] ^ 0x49ce085ffa4b28f3L)
                                + (int) (baseKey ^ 0x49ce085ffa4b28f3L));
                    } else {
                        charCount = (short) ((short) (int) (encodedShorts[offset + (int) (zzbz.offsetKey ^ 0x49ce085ffa4b28f3L)]
                                ^ 0x49ce085ffa4b28f3L) + (int) (baseKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                if (charCount > 0) {
                    // The read position starts at the end of the run and moves toward lower
                    // indexes, because the loop below post-decrements state.index. When lookupFlag
                    // is 1, it starts one entry further along.
                    state.index = offset + charCount - 2 + (int) (zzbz.offsetKey ^ 0x49ce085ffa4b28f3L) + lookupFlag;
                    int seedValue = charSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seed;
                        args[0] = state;
                        // Method C receives the state, seed, charSeed and the builder. Its return
                        // value is cast to StringBuilder, and state.current is appended to it as
                        // the first character.
                        Object method = ReflectionCache.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("",
                                    0, 0), 58 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    TextUtils.getOffsetAfter("", 0) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] decoded = zzbz.encodedBytes;
                    if (decoded != null) {
                        int size = decoded.length;
                        byte[] buffer = new byte[size];
                        for (int j = 0; j < size; j++) {
                            // This XORed copy is only checked for null. The loop reads
                            // zzbz.encodedBytes directly and applies the XOR itself.
                            buffer[j] = (byte) (int) (decoded[j] ^ 0x49ce085ffa4b28f3L);
                        }
                        decoded = buffer;
                    }
                    int useBytes;
                    if (decoded != null) {
                        int next = flowCounter + 53;
                        flowMarker = next % 128;
                        int parity = next % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    state.count = 1;
                    // The first character was already appended, so this loop runs charCount - 1
                    // times. For example, charCount 3 appends two more characters.
                    while (state.count < charCount) {
                        if (useBytes != 0) {
                            byte encoded = (byte) (int) (zzbz.encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus a step, where the step is
                            // the table entry plus addend, XORed with xorMask. With made-up
                            // numbers, a previous char of 97 and a step of 1 gives 98.
                            state.current = (char) (state.previous + ((byte) (encoded + addend) ^ xorMask));
                        } else {
                            // The short table path uses the same delta rule, but keeps 16 bits of
                            // each entry instead of 8.
                            short encoded = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (encoded + addend) ^ xorMask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int next = flowMarker + 59;
                        flowCounter = next % 128;
                        int parity = next % 2;
                    }
                }
                // On every path that reaches here without a failure, result[0] holds the built
                // string. That includes the empty string when charCount is zero or negative.
                result[0] = builder.toString();
                return;
            }
            // Unwrap reflective invocation failures before rethrowing.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // sneakyThrow itself throws, so this outer throw is never reached. It exists so the
            // compiler accepts that the method ends here.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T erases at run time, so any checked exception passes through
        // without a throws clause and without being wrapped.
        throw (T) thrown;
    }
}
