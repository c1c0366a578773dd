/*
 * Builds a lookup table mapping each GeneratedMessageLite.MethodToInvoke constant to a case number
 * from 1 to 7, using an enum method whose name is produced at class-initialization time. The
 * static initializer first calls initState to set the shared static fields, then calls
 * decodeString to build that method name. decodeString reads a character table and a numeric key
 * from those fields, turns each index into a character through reflected helper methods, and
 * caches those methods in ReflectionSupport.methodCache. decodeBytes builds one helper method
 * name, and rethrow lets any failure leave the initializer unchanged.
 */
package com.google.geo.type;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionSupport;

class Viewport$1 {
    /**
     * Key passed to the reflected lookup in decodeString; the returned value is subtracted from
     * every decoded character.
     */
    private static int stackFrames;
    /**
     * Chooses the byte-index path in decodeString. It is tested before useChars, so it wins when
     * both are true.
     */
    private static boolean useBytes;
    /**
     * Holds encoded characters; decodeString converts each entry through a reflected helper before
     * using the table.
     */
    private static char[] charTable;
    private static boolean useChars;
    private static final byte[] encodedData = {};
    private static final int seed;
    /**
     * Indexed by the value the reflected enum method returns for each constant, and holds that
     * constant's case number 1 to 7. Slots that no constant fills stay 0.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        try {
            seed = 202;
            // Must run before decodeString, which reads charTable, stackFrames and both path flags
            // that this call sets.
            initState();
            byte[] encoded = {};
            long uptimeNanos = SystemClock.elapsedRealtimeNanos();
            // Adds the sign of the elapsed time to 126. The elapsed time is positive once the
            // device is running, so the sign is 1 and the offset is 127.
            int offset = (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) + 126;
            Object[] result = new Object[1];
            // Uses the byte-index path, because initState sets useBytes. The null int and char
            // arrays are never read on that path.
            decodeString(encoded, null, offset, null, result);
            String enumMethodName = (String) result[0];
            // Sized to the enum's current constant count, so any index the enum method returns for
            // a constant fits in the array.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                try {
                    // Invokes the named no-argument Enum method on the constant and uses the
                    // Integer it returns as the slot that receives case 1.
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[((Integer) Enum.class.getMethod(enumMethodName, null).invoke(value, null)).intValue()] = 1;
                } catch (Throwable error) {
                    // Reflection wraps a failure from the invoked method; throwing the cause
                    // surfaces the real error instead of the wrapper.
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
            } catch (NoSuchFieldError ignored) {
            }
            // The same pattern repeats for each later constant. Each block catches
            // NoSuchFieldError on its own, so a constant missing at runtime skips only its own
            // entry.
            try {
                GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[((Integer) Enum.class.getMethod(enumMethodName, null).invoke(value, null)).intValue()] = 2;
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[((Integer) Enum.class.getMethod(enumMethodName, null).invoke(value, null)).intValue()] = 3;
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[((Integer) Enum.class.getMethod(enumMethodName, null).invoke(value, null)).intValue()] = 4;
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[((Integer) Enum.class.getMethod(enumMethodName, null).invoke(value, null)).intValue()] = 5;
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[((Integer) Enum.class.getMethod(enumMethodName, null).invoke(value, null)).intValue()] = 6;
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
            } catch (NoSuchFieldError ignored) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[((Integer) Enum.class.getMethod(enumMethodName, null).invoke(value, null)).intValue()] = 7;
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }
            } catch (NoSuchFieldError ignored) {
            }
        } catch (Throwable error) {
            // A failure here stops class initialization. rethrow lets checked throwables pass
            // unchanged without being declared.
            throw rethrow(error);
        }
    }

    // Builds a string by reading the given indices in reverse and mapping them through the character table.
    private static void decodeString(byte[] byteIndices, int[] intIndices, int offset, char[] charIndices, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // With a non-null table, every entry is first converted through the cached helper, and
            // the converted copy replaces table for the steps below.
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char encodedChar = table[index];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encodedChar};
                        // Reflected methods are cached under fixed integer keys, so the class
                        // lookup and getMethod run only the first time each key is missed.
                        Object method = ReflectionSupport.methodCache.get(1383774819);
                        if (method == null) {
                            Class<?> helperClass = (Class<?>) ReflectionSupport.loadClass((char) (TextUtils.getCapsMode("",
                                    0, 0) + 54638), 15 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    1248 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            Object[] methodName = new Object[1];
                            // The helper method's name comes from decodeBytes. With a count of 0,
                            // the name is one character long.
                            decodeBytes((byte) 0, 0, (short) 0, methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class);
                            ReflectionSupport.methodCache.put(1383774819, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        throw cause != null ? cause : error;
                    }
                    decodedTable[index] = decodedChar;
                }
                table = decodedTable;
            }
            // The key passes through another cached reflected method, and the result becomes the
            // shift subtracted from each character.
            int key = stackFrames;
            int shift;
            try {
                Object[] args = {key};
                Object method = ReflectionSupport.methodCache.get(-1364280498);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.loadClass((char) (TextUtils.lastIndexOf("",
                            '0') + 62496), 99 - Color.argb(0, 0, 0, 0),
                            109591 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("", int.class);
                    ReflectionSupport.methodCache.put(-1364280498, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                throw cause != null ? cause : error;
            }
            // Each index array is read back to front: with length 3, position 0 takes index
            // element 2. The chosen table entry minus shift is stored at that position.
            if (useBytes) {
                cursor.length = byteIndices.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // The byte path adds offset to the index, while the char and int paths
                    // subtract it. With offset 127, byte index -120 selects table entry 7.
                    decoded[cursor.index] = (char) (table[byteIndices[cursor.length - 1 - cursor.index] + offset]
                            - shift);
                    try {
                        // Unlike the int path, this loop never increments cursor.index itself. It
                        // depends on this reflected call with the cursor to advance it, or the
                        // loop would not end.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionSupport.methodCache.get(-1557063294);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class<?>) ReflectionSupport.loadClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    91 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    -16751007 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionSupport.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        throw cause != null ? cause : error;
                    }
                }
                result[0] = new String(decoded);
            } else if (useChars) {
                // Mirrors the byte path but reads charIndices and subtracts offset. The same
                // cached method key, -1557063294, advances the cursor.
                cursor.length = charIndices.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (table[charIndices[cursor.length - 1 - cursor.index] - offset]
                            - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionSupport.methodCache.get(-1557063294);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class<?>) ReflectionSupport.loadClass((char) ((maxVolume
                                    > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    90 - TextUtils.lastIndexOf("", '0', 0),
                                    26209 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionSupport.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        throw cause != null ? cause : error;
                    }
                }
                result[0] = new String(decoded);
            } else {
                // The fallback path, taken when neither flag is set, reads intIndices and advances
                // the cursor directly without reflection.
                cursor.length = intIndices.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (table[intIndices[cursor.length - 1 - cursor.index] - offset] - shift);
                    cursor.index = cursor.index + 1;
                }
                result[0] = new String(decoded);
            }
        } catch (Throwable error) {
            // Funnels any failure, including reflection errors, back to the caller as the original
            // throwable.
            throw rethrow(error);
        }
    }

    /**
     * Sets the state decodeString reads; both flags are true, so the byte path is chosen.
     */
    static void initState() {
        charTable = new char[]{};
        stackFrames = -1831845589;
        useChars = true;
        useBytes = true;
    }

    private static void decodeBytes(byte start, int step, short count, Object[] result) {
        // The output holds count*4+1 bytes, so a count of 0 gives a single byte.
        int length = count * 4 + 1;
        // Sets the first byte from start. Each later byte adds the next data entry to the running
        // value.
        int value = start * 4 + 107;
        int position = 3 - step * 2;
        byte[] data = encodedData;
        byte[] decoded = new byte[length];
        int index = 0;
        // With no data array, the starting position is folded into the first value.
        if (data == null) {
            value += position;
            index = 0;
        }
        // Writes the current value before checking the length, so the first byte is stored without
        // reading data. Data is read only when more bytes remain.
        while (true) {
            position++;
            decoded[index] = (byte) value;
            if (++index == length) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes one character in the range 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            value += data[position];
        }
    }

    /**
     * The cast to the type parameter T is unchecked, so any throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
