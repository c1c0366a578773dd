/*
 * Holds shared constants, including a UTF-8 Charset that the static initializer builds by running
 * decryptString. decryptString maps a character table through a reflectively resolved function and
 * gets a shift from a second one. It then reads an encoded array from its last element to its
 * first, turning each element into a table index and subtracting the shift. Resolved methods are
 * kept in ReflectionHelper.methodCache under fixed int keys, so each is looked up only once.
 * initStatics must run before the first decode, because it sets the table, the key and the mode
 * flags the decoder reads.
 */
package com.dortatra.mpesa.sms.communication.utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

import decoding.DecodeState;
import decoding.ReflectionHelper;

public class Constants {

    public static final String EMPTY_STRING = "";
    public static final int MSG_ENCRYPTION_LENGTH = 16;
    public static final int UDH_LENGTH = 8;
    public static final String UTF_8 = "UTF-8";
    /**
     * Set by initStatics and passed as the only argument to the reflective method whose int result
     * becomes the shift subtracted from every decoded character.
     */
    private static int cacheKeyMain;
    /**
     * Chooses the char-array path in decryptString, but only when useReverse is false.
     */
    private static boolean useForward;
    /**
     * Source table for decoding; decryptString maps each entry into a fresh copy on every call and
     * leaves this array unchanged.
     */
    private static char[] charTable;
    /**
     * Checked first in decryptString, so while it is true the byte-array path wins over
     * useForward.
     */
    private static boolean useReverse;
    private static final byte[] ENCODED_BYTES = {};
    private static final int STRING_KEY;
    /**
     * Both counters are only kept modulo 128 and feed parity checks; decodeIndexB is assigned only
     * in the static initializer, so it stays 1.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int stackIndexA;
    private static int stackIndexB;
    /**
     * Assigned once in the static initializer; QRCodeUtils uses it to measure entries in UTF-8
     * bytes.
     */
    public static final Charset UTF_8_CHARSET;

    static {
        STRING_KEY = 202;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stackIndexA = 0;
        stackIndexB = 1;
        // Must come before decryptString: until this runs, charTable is null and both flags are
        // false, so the decoder would take the int-array path with a null encodedInts.
        initStatics();
        byte[] encoded = {};
        // Color.argb(0, 0, 0, 0) is 0, so offset is 127.
        int offset = Color.argb(0, 0, 0, 0) + 127;
        Object[] result = new Object[1];
        // decryptString returns void and delivers its string through result[0].
        decryptString(encoded, null, offset, null, result);
        // Charset.forName throws if the decoded name is invalid or unsupported, which would fail
        // class initialization.
        UTF_8_CHARSET = Charset.forName(((String) result[0]).intern());
        int counter = stackIndexA + 23;
        stackIndexB = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Class constructor specifying that the class shall not be instantiated.
     */
    private Constants() {
        throw new AssertionError("This is not the Constants you are looking for");
    }

    // Decodes a string from one of the encoded inputs through reflectively resolved helpers.
    private static void decryptString(byte[] encodedBytes, int[] encodedInts, int offset, char[] encodedChars, Object[] result) {
        // Every Throwable, checked ones included, reaches the outer catch and leaves through
        // rethrow, so callers need no throws clause.
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = Constants.charTable;
            Throwable failure;
            // A reflective lookup that fails inside this labeled block stores its throwable in
            // failure and breaks out; the code after the block unwraps and rethrows it.
            decode: {
                if (table != null) {
                    // decodeIndexB stays 1, so counter is 124; that is even, so the mapping starts
                    // at position 0 and fills every slot of the copy.
                    int counter = decodeIndexB + 123;
                    decodeIndexA = counter % 128;
                    int length;
                    char[] decodedTable;
                    int position;
                    if (counter % 2 != 0) {
                        length = table.length;
                        decodedTable = new char[length];
                        position = 1;
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                        position = 0;
                    }
                    for (; position < length; position++) {
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The resolved Method is cached under this key, so reflective class
                            // loading and the name lookup happen only on the first call.
                            Object method = ReflectionHelper.methodCache.get(1383774819);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionHelper.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 54638), 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        1248 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                // decodeMethodName writes the method name into name[0]; the byte
                                // arguments widen to its short and int parameters.
                                decodeMethodName(zero, zeroCopy, zeroCopy, name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                ReflectionHelper.methodCache.put(1383774819, method);
                            }
                            // The null receiver means the resolved method must be static; its
                            // boxed result is unboxed into the table copy.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedTable[position] = charValue;
                    }
                    table = decodedTable;
                }
                // The shift is fetched once per call and then applied to every output character.
                int key = cacheKeyMain;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionHelper.methodCache.get(-1364280498);
                    if (method == null) {
                        char c = (char) (Color.rgb(0, 0, 0) + 16839711);
                        int classIndex = Color.alpha(0) + 99;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionHelper.loadClass(c, classIndex,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 109590))
                                .getMethod("", int.class);
                        ReflectionHelper.methodCache.put(-1364280498, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // initStatics sets both flags to true, so after it runs this byte-array path is
                // the one taken.
                if (useReverse) {
                    state.length = encodedBytes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    int counter = decodeIndexB + 109;
                    decodeIndexA = counter % 128;
                    int parity = counter % 2;
                    // Nothing in this loop increments state.index itself; the loop advances only
                    // if the reflected call, which receives state, changes that index.
                    while (state.index < state.length) {
                        // Output position i reads the input from its end: with length 3, position
                        // 0 takes encodedBytes[2]. The signed byte plus offset becomes the table
                        // index.
                        decoded[state.index] = (char) (table[encodedBytes[state.length - 1 - state.index] + offset]
                                - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionHelper.methodCache.get(-1557063294);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionHelper.loadClass(c,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 90,
                                        26208 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Unlike the other reflective calls, this catch unwraps the cause
                            // right away, so an exception from the invoked method surfaces instead
                            // of its InvocationTargetException wrapper.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (useForward) {
                    state.length = encodedChars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // This path subtracts offset from the char value instead of adding it, and
                        // reads from the end just as the byte path does.
                        decoded[state.index] = (char) (table[encodedChars[state.length - 1 - state.index] - offset]
                                - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionHelper.methodCache.get(-1557063294);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                int classIndex = Drawable.resolveOpacity(0, 0) + 91;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionHelper.loadClass(c, classIndex,
                                        26209 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Fallback when both flags are false: it uses encodedInts and advances the index
                // locally, with no reflective call per character.
                state.length = encodedInts.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[encodedInts[state.length - 1 - state.index] - offset] - shift);
                    state.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Rethrowing the cause gives callers the helper's own exception rather than the
            // reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow never returns normally; the throw statement only ends this path for flow
            // analysis.
            throw rethrow(t);
        }
    }

    static void initStatics() {
        // These four assignments decide which decode path runs and which key produces the shift.
        charTable = new char[]{};
        cacheKeyMain = -1831845485;
        useForward = true;
        useReverse = true;
    }

    // Builds a method name from the encoded byte table.
    private static void decodeMethodName(short seed, short halfLength, int start, Object[] result) {
        // The first output byte is the seed-derived value, and each later byte subtracts the next
        // source byte from the running value. When halfLength is 0, last is 0, so the method
        // returns one byte without reading the source array.
        int sourceIndex = 3 - start * 3;
        int value = seed * 3 + 107;
        int last = halfLength * 2;
        byte[] source = ENCODED_BYTES;
        byte[] decoded = new byte[last + 1];
        int position = -1;
        if (source == null) {
            value = -value + last;
            position = -1;
        }
        while (true) {
            position++;
            sourceIndex++;
            decoded[position] = (byte) value;
            if (position == last) {
                // This String constructor with a high byte of 0 turns each byte into the char with
                // the same low eight bits.
                result[0] = new String(decoded, 0);
                return;
            }
            value = -source[sourceIndex] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable propagates
        // unchanged without being declared.
        throw (T) thrown;
    }
}
