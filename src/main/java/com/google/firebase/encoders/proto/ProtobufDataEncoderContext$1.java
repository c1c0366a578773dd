/*
 * Builds a static lookup array that maps the Protobuf.IntEncoding constants DEFAULT, SIGNED and
 * FIXED to the values 1, 2 and 3. Each value is stored at a position read from its constant when
 * the class loads. For each constant, the static initializer computes five arguments from literals
 * and Android platform calls and has decode rebuild a string from the byteData table. It then
 * invokes the no-argument Enum method of that name on the constant to get the index. decode needs
 * the keys that initData sets, so initData runs first, and failures are rethrown unchecked through
 * sneakyThrow.
 */
package com.google.firebase.encoders.proto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.setExtended;
import o.strsignal;

class ProtobufDataEncoderContext$1 {
    /**
     * Key passed as the second argument of the reflective "i" call at the start of decode; its XOR
     * with the long constant is also added to a table-derived length.
     */
    private static int charKey;
    /**
     * Added (after the XOR with the long constant) to the read position in decode, and passed to
     * the second "i" call.
     */
    private static int indexKey;
    /**
     * Passed as the third argument to the reflective "g" call that produces the first character of
     * a decoded string.
     */
    private static int builderKey;
    /**
     * Read only in the branches that decode takes when byteData is null; initData does not assign
     * it.
     */
    private static short[] shortData;
    /**
     * Source table for decoded characters, read backward from a computed start position.
     */
    private static byte[] byteData;
    /**
     * Sized to the number of IntEncoding constants; slots not set below keep Java's default of 0.
     */
    static final int[] $SwitchMap$com$google$firebase$encoders$proto$Protobuf$IntEncoding;

    static {
        try {
            initData();
            // initData must come first, because each decode call below reads charKey, indexKey,
            // builderKey and byteData.
            $SwitchMap$com$google$firebase$encoders$proto$Protobuf$IntEncoding = new int[Protobuf.IntEncoding.values().length];
            // A NoSuchFieldError while handling one constant leaves that slot at 0 and moves on to
            // the next constant; any other throwable reaches the outer catch.
            try {
                Protobuf.IntEncoding encoding = Protobuf.IntEncoding.DEFAULT;
                int index;
                try {
                    int offset = ExpandableListView.getPackedPositionChild(0L) - 81;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // This term is the sign of the elapsed CPU time, so a positive reading gives a
                    // seed of 1567915976 + 1 = 1567915977.
                    int seed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1567915976;
                    short addend = (short) View.getDefaultSize(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The sign of the maximum volume is subtracted from 1, so a positive volume
                    // gives a key of 0 and a volume of zero gives 1.
                    byte xorKey = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int start = ExpandableListView.getPackedPositionGroup(0L) + 486813469;
                    Object[] result = new Object[1];
                    decode(offset, seed, addend, xorKey, start, result);
                    // The decoded text is a method name, looked up on Enum with no parameter types
                    // (null acts as an empty array) and invoked on the constant with no arguments;
                    // its result is unboxed as the array index.
                    index = (Integer) Enum.class.getMethod((String) result[0], null).invoke(encoding, null);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when there is one, and
                    // the throwable itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$firebase$encoders$proto$Protobuf$IntEncoding[index] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                Protobuf.IntEncoding encoding = Protobuf.IntEncoding.SIGNED;
                int index;
                try {
                    int offset = KeyEvent.keyCodeFromString("") - 82;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int seed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1567915976;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    short addend = (short) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    // For a touch slop below 256, shifting right by 8 gives a key of 0.
                    byte xorKey = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The packed position's sign is subtracted from the base, so a zero result
                    // keeps start at 486813469.
                    int start = 486813469 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decode(offset, seed, addend, xorKey, start, result);
                    index = (Integer) Enum.class.getMethod((String) result[0], null).invoke(encoding, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$firebase$encoders$proto$Protobuf$IntEncoding[index] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                Protobuf.IntEncoding encoding = Protobuf.IntEncoding.FIXED;
                int index;
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Compares against -1 rather than 0, so any non-negative thread time gives -81
                    // - 1 = -82.
                    int offset = -81 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    // The fading edge length shifted right by 16 adds 0 to the seed while the
                    // length is below 65536.
                    int seed = 1567915977 + (ViewConfiguration.getFadingEdgeLength() >> 16);
                    short addend = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte xorKey = (byte) Color.blue(0);
                    int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 486813469;
                    Object[] result = new Object[1];
                    decode(offset, seed, addend, xorKey, start, result);
                    index = (Integer) Enum.class.getMethod((String) result[0], null).invoke(encoding, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$firebase$encoders$proto$Protobuf$IntEncoding[index] = 3;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw only satisfies the compiler. A non-Error
            // throwable escaping a static initializer is wrapped by the JVM in
            // ExceptionInInitializerError.
            throw sneakyThrow(t);
        }
    }

    // Decodes a string from the static tables and stores it in out[0].
    private static void decode(int offset, int seed, short addend, byte xorKey, int start, Object[] out) {
        // Every failure inside the labeled block jumps out with e set and is rethrown after
        // unwrapping; a normal path stores the string and returns.
        try {
            // The fields of state are used as follows: isValidPerfMetric is the read position,
            // getAuthRequestContext the current character, CipherOutputStream the previous
            // character and getEmbeddedObjectRow the loop counter.
            strsignal state = new strsignal();
            StringBuilder builder = new StringBuilder();
            int key = charKey;
            Throwable e;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = offset;
                    // Resolved Method objects are cached in setExtended.updateHead under an
                    // integer key. The lookup further down shares this key, so whichever site
                    // resolves first supplies the method to both.
                    Object method = setExtended.updateHead.get(793242758);
                    if (method == null) {
                        method = ((Class) setExtended.isCompatVectorFromResourcesEnabled(183832 - Color.alpha(0),
                                (char) (44408 - Color.green(0)), 87 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("i", int.class, int.class);
                        setExtended.updateHead.put(793242758, method);
                    }
                    // "i"(offset, charKey) yields either the string length directly or -1, which
                    // means the length must be read from the table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int lengthFromTable;
                // The -1 flag also adds 1 to the start position computed further down.
                if (length == -1) {
                    lengthFromTable = 1;
                } else {
                    lengthFromTable = 0;
                }
                if (lengthFromTable != 0) {
                    byte[] data = byteData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        // Each byte is passed through the reflective "h" method; the resulting
                        // copy is only tested for null afterwards.
                        for (int j = 0; j < dataLength; j++) {
                            byte value = data[j];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = setExtended.updateHead.get(1172561446);
                                if (method == null) {
                                    int classId = Color.green(0) + 30054;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) setExtended.isCompatVectorFromResourcesEnabled(classId,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 14338), 93 - ImageFormat.getBitsPerPixel(0))).getMethod("h", int.class);
                                    setExtended.updateHead.put(1172561446, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            decoded[j] = decodedValue;
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        // Indexes the raw byteData, not the copy produced above, at a position
                        // returned by "i"(start, indexKey).
                        byte[] table = byteData;
                        int tableKey = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = start;
                            Object method = setExtended.updateHead.get(793242758);
                            if (method == null) {
                                method = ((Class) setExtended.isCompatVectorFromResourcesEnabled(183832
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (44408 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        87 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("i", int.class, int.class);
                                setExtended.updateHead.put(793242758, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // Only the low bits of each long XOR survive the int and byte casts, and
                        // the sum is narrowed to a byte, so a table-derived length lies in
                        // -128..127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xf143dd3506372c6bL)
                                + (int) (charKey ^ 0xf143dd3506372c6bL));
                    } else {
                        length = (short) ((short) (int) (shortData[start
                                + (int) (indexKey ^ 0xf143dd3506372c6bL)]
                                ^ 0xf143dd3506372c6bL) + (int) (charKey ^ 0xf143dd3506372c6bL));
                    }
                }
                // A length of zero or less skips decoding and yields an empty string.
                if (length > 0) {
                    // Reading starts here and moves downward by post-decrement, one element per
                    // loop pass.
                    state.isValidPerfMetric = start + length - 2
                            + (int) (indexKey ^ 0xf143dd3506372c6bL) + lengthFromTable;
                    int stateKey = builderKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stateKey;
                        args[1] = seed;
                        args[0] = state;
                        // "g"(state, seed, builderKey, builder) returns the builder to append to
                        // and leaves the first character in state.getAuthRequestContext.
                        Object method = setExtended.updateHead.get(-1529671995);
                        if (method == null) {
                            int classId = ExpandableListView.getPackedPositionGroup(0L) + 166313;
                            char c = (char) Gravity.getAbsoluteGravity(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) setExtended.isCompatVectorFromResourcesEnabled(classId, c,
                                    87 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("g", Object.class, int.class, int.class, Object.class);
                            setExtended.updateHead.put(-1529671995, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.getAuthRequestContext);
                    // Each next character is built from the previous one, so the previous
                    // character must be recorded before the loop starts.
                    state.CipherOutputStream = state.getAuthRequestContext;
                    byte[] data = byteData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        for (int j = 0; j < dataLength; j++) {
                            // Only the non-null state of this copy is used; the loop below
                            // re-applies the XOR to each byteData element it reads.
                            decoded[j] = (byte) (int) (data[j] ^ 0xf143dd3506372c6bL);
                        }
                        data = decoded;
                    }
                    int useBytes = data != null ? 1 : 0;
                    state.getEmbeddedObjectRow = 1;
                    // The counter starts at 1 because "g" already supplied one character, so a
                    // length of 3 gives 2 passes and 3 characters in total.
                    while (state.getEmbeddedObjectRow < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteData[state.isValidPerfMetric--]
                                    ^ 0xf143dd3506372c6bL);
                            // Each character is the previous one plus ((value + addend) narrowed,
                            // then XORed with xorKey). For example, a previous char of 100 and a
                            // term of 5 give 105.
                            state.getAuthRequestContext = (char) (state.CipherOutputStream
                                    + ((byte) (value + addend) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortData[state.isValidPerfMetric--]
                                    ^ 0xf143dd3506372c6bL);
                            state.getAuthRequestContext = (char) (state.CipherOutputStream
                                    + ((short) (value + addend) ^ xorKey));
                        }
                        builder.append(state.getAuthRequestContext);
                        state.CipherOutputStream = state.getAuthRequestContext;
                        state.getEmbeddedObjectRow++;
                    }
                }
                // When the length was zero or less, the builder is still empty here.
                out[0] = builder.toString();
                return;
            }
            // Reached only through a labeled break, after e has been set by a failed reflective
            // call.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The static initializer calls this before any decode call, and decode depends on these
     * values; shortData is left null.
     */
    static void initData() {
        indexKey = -456328056;
        builderKey = -1531138867;
        byteData = new byte[]{96, -104, 110, 110, -103, 104, 107};
        charKey = 104279090;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
